// Stand-in for the Google Mobile Ads SDK: the SDK's start and its request configuration.
package ads.client;

import ads.api.RequestConfig;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAdsManager {
    public static final MobileAdsManager INSTANCE = new MobileAdsManager();
    public final RequestConfig requestConfig = new RequestConfig();

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    /** The stand-in has nothing to start; the listener hears so on the main looper. */
    public final void initialize(Context context, final G0.b listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a();
            }
        });
    }
}
