// Stand-in for the Google Mobile Ads SDK: listener of an ad's events; each does nothing unless overridden.
package ads.api;

public abstract class AdEventListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(AdLoadError loadError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
