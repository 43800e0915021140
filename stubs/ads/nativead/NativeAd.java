// Stand-in for the Google Mobile Ads SDK: a native ad.
package ads.nativead;

import android.content.Context;

import ads.AdRequest;
import ads.StandIn;
import ads.api.AdEventListener;
import ads.api.AdLoadError;
import ads.client.CreatorDispatcher;

public abstract class NativeAd {

    public interface OnLoadedListener {
        void onLoaded(NativeAd ad);
    }

    public boolean destroyed;

    public static void load(Context context, AdRequest request, final OnLoadedListener listener, final AdEventListener adListener) {
        CreatorDispatcher.buildAdRequest(context, request.info);
        final AdLoadError error = StandIn.takeError();
        StandIn.answer(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    adListener.onAdFailedToLoad(error);
                } else {
                    listener.onLoaded(new NativeAdImpl());
                }
            }
        });
    }

    /**
     * Always one fixed text in this stub; the SDK's NativeAd returns the loaded ad's headline
     * asset.
     */
    public String getHeadline() {
        return "Iklan";
    }

    public void destroy() {
        destroyed = true;
    }
}
