// Stand-in for the Google Mobile Ads SDK: the client's log.
package ads.client2;

import android.util.Log;

public final class AdLog {

    public static final String TAG = "Ads";

    public static void warn(Throwable throwable) {
        Log.w(TAG, throwable);
    }
}
