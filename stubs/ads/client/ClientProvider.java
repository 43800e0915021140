// Stand-in for the Google Mobile Ads SDK: provides the local factory the ad manager creators use.
package ads.client;

import ads.client2.AdLog;

import android.content.Context;
import android.util.Log;

public final class ClientProvider {

    // The local AdManagerFactory.
    public Object factory;

    /** Logs that the ad format got the stub ad manager. */
    public static void logFallback(Context context, String format) {
        Log.i(AdLog.TAG, "No ad manager could be created for " + format + " ads, using a stub ad manager");
    }
}
