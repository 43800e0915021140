/*
 * Stores the outcome of one interstitial load in the owning activity's interstitialAd field, where
 * onBackPressed later checks it for null. Both callbacks downcast the activity, so the activity
 * passed must match the kind.
 */
package app.listeners;

import ads.AdLoadCallback;
import ads.api.AdLoadError;

import com.norrino.android.ResultGajiBulanan;
import com.norrino.android.ResultGajiMingguan;

/**
 * Interstitial load callback. Kind 0 writes ResultGajiBulanan.interstitialAd, and any other kind
 * writes ResultGajiMingguan.interstitialAd.
 */
public final class InterstitialLoadCallback extends AdLoadCallback 
{
    public final int kind;
    public final ConnectivityBaseActivity activity;
    /**
     * Kind 0 expects a ResultGajiBulanan. Kind 1, which ResultGajiMingguan passes, and any other
     * kind expect a ResultGajiMingguan.
     */
    public InterstitialLoadCallback(ConnectivityBaseActivity connectivitybaseactivity, int kind)
    {
        this.kind = kind;
        activity = connectivitybaseactivity;
    } 

    @Override
    public final void onAdFailedToLoad(AdLoadError error)
    {
        switch(kind)
        {
            // Clearing on failure leaves no ad from an earlier load in the field.
            case 0:
                ((ResultGajiBulanan)activity).interstitialAd = null; 
                break;

            default:
                ((ResultGajiMingguan)activity).interstitialAd = null;
                break;
        }
    } 

    @Override
    public final void onAdLoaded(Object obj)
    {
        switch(kind)
        {
            case 0:
                // obj must be an interstitial.InterstitialAd, otherwise the cast throws.
                interstitial.InterstitialAd interstitialad = (interstitial.InterstitialAd)obj;
                ResultGajiBulanan resultgajibulanan = (ResultGajiBulanan)activity;
                resultgajibulanan.interstitialAd = interstitialad; 
                break;

            default:
                // Same cast rule as kind 0: obj must be an interstitial.InterstitialAd.
                interstitial.InterstitialAd loadedAd = (interstitial.InterstitialAd)obj;
                ResultGajiMingguan resultgajimingguan = (ResultGajiMingguan)activity;
                resultgajimingguan.interstitialAd = loadedAd; 
                break;

        }
    }
}
