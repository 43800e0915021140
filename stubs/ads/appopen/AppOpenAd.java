// Stand-in for the Google Mobile Ads SDK: an app-open ad shown as a full-screen placeholder dialog.
package ads.appopen;

import android.content.Context;

import ads.AdLoadCallback;
import ads.AdRequest;
import ads.FullScreenAd;

public final class AppOpenAd extends FullScreenAd {

    /**
     * Ignores adUnitId, which the SDK loads an ad for.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        answerLoad(context, request, loadCallback, new AppOpenAd());
    }
}
