// Stand-in for the Google Mobile Ads SDK: an ad shown as a full-screen placeholder dialog
// (the interstitial and the app-open ad).
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import ads.client.CreatorDispatcher;

public abstract class FullScreenAd {

    private y0.f callback;

    /** Answers the load with ad, or with the error set by failNextLoad. */
    protected static void answerLoad(Context context, AdRequest request, final J0.b loadCallback, final FullScreenAd ad) {
        CreatorDispatcher.buildAdRequest(context, request.info);
        final C0.k_2 error = StandIn.takeError();
        StandIn.answer(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    loadCallback.m(error);
                } else {
                    loadCallback.n(ad);
                }
            }
        });
    }

    /** On dismiss, calls q() of the callback set at that time. */
    public void show(Activity activity) {
        StandIn.showFullScreen(activity).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (callback != null) {
                    callback.q();
                }
            }
        });
        if (callback != null) {
            callback.s();
        }
    }

    public void setFullScreenContentCallback(y0.f callback) {
        this.callback = callback;
    }
}
