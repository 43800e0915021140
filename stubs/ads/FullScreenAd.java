// Stand-in for the Google Mobile Ads SDK: an ad shown as a full-screen placeholder dialog
// (the interstitial and the app-open ad).
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import ads.api.AdLoadError;
import ads.client.CreatorDispatcher;

public abstract class FullScreenAd {

    private FullScreenContentCallback callback;

    /** Answers the load with ad, or with the error set by failNextLoad. */
    protected static void answerLoad(Context context, AdRequest request, final AdLoadCallback loadCallback, final FullScreenAd ad) {
        CreatorDispatcher.buildAdRequest(context, request.info);
        final AdLoadError error = StandIn.takeError();
        StandIn.answer(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    loadCallback.onAdFailedToLoad(error);
                } else {
                    loadCallback.onAdLoaded(ad);
                }
            }
        });
    }

    /** On dismiss, calls onAdDismissedFullScreenContent() of the callback set at that time. */
    public void show(Activity activity) {
        StandIn.showFullScreen(activity).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
