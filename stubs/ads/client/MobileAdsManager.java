// Stand-in for the Google Mobile Ads SDK: the SDK's start and its request configuration.
package ads.client;

import ads.CompletionListener;
import ads.StandIn;
import ads.api.RequestConfig;

import android.content.Context;

public final class MobileAdsManager {
    public static final MobileAdsManager INSTANCE = new MobileAdsManager();
    public final RequestConfig requestConfig = new RequestConfig();

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    /** The stand-in has nothing to start; the listener hears so on the main looper. */
    public final void initialize(Context context, final CompletionListener listener) {
        StandIn.answer(new Runnable() {
            @Override
            public void run() {
                listener.onComplete();
            }
        });
    }
}
