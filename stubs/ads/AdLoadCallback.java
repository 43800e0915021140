// Stand-in for the Google Mobile Ads SDK: a full-screen ad load callback.
package ads;

import ads.api.AdLoadError;

public abstract class AdLoadCallback {

    /** The ad failed to load. */
    public void onAdFailedToLoad(AdLoadError error) {
    }

    /** The ad loaded. */
    public void onAdLoaded(Object ad) {
    }
}
