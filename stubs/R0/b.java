// Stand-in for the Google Mobile Ads SDK: a main-thread check.
package R0;

import android.os.Looper;

public final class b {

    private b() {
    }

    /** Throws unless called on the main thread. */
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main UI thread.");
        }
    }
}
