// Stand-in for the Google Mobile Ads SDK: a full-screen content callback.
package ads;

/**
 * Lacks the SDK's failed-to-show, impression and click callbacks.
 */
public abstract class FullScreenContentCallback {

    /** The ad was closed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** The ad was shown. */
    public void onAdShowedFullScreenContent() {
    }
}
