// Stand-in for the Google Mobile Ads SDK: log helpers.
package X0;

import android.util.Log;

public final class Y0_2 {

    private static final String TAG = "Ads";

    private Y0_2() {
    }

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void g(Throwable error) {
        Log.w(TAG, "", error);
    }

    public static void d(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
