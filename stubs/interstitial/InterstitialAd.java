// Stand-in for the Google Mobile Ads SDK: an interstitial ad shown as a full-screen placeholder dialog.
package interstitial;

import android.content.Context;

import ads.AdLoadCallback;
import ads.AdRequest;
import ads.FullScreenAd;

public final class InterstitialAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        // adUnitId is ignored in this stub; the SDK's InterstitialAd.load requests an ad for that
        // unit.
        answerLoad(context, request, loadCallback, new InterstitialAd());
    }
}
