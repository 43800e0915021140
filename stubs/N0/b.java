// Stand-in for the Google Mobile Ads SDK: a native ad.
package N0;

import android.content.Context;

import ads.AdRequest;
import ads.StandIn;
import ads.client.CreatorDispatcher;

public abstract class b {

    public interface OnLoadedListener {
        void onLoaded(b ad);
    }

    public boolean destroyed;

    public static void load(Context context, AdRequest request, final OnLoadedListener listener, final C0.b adListener) {
        CreatorDispatcher.buildAdRequest(context, request.info);
        final C0.k_2 error = StandIn.takeError();
        StandIn.answer(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    adListener.c(error);
                } else {
                    listener.onLoaded(new X0.y0_2());
                }
            }
        });
    }

    public String getHeadline() {
        return "Iklan";
    }

    public void destroy() {
        destroyed = true;
    }
}
