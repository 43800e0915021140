package app.listeners;

import ads.AdLoadCallback;
import ads.api.AdLoadError;

import com.norrino.android.ResultGajiBulanan;
import com.norrino.android.ResultGajiMingguan;

/**
 * Ad load callback: onAdFailedToLoad runs on failure and onAdLoaded on success. Kind 0 writes
 * ResultGajiBulanan.interstitialAd, and any other kind writes ResultGajiMingguan.adConsentForm.
 */
public final class FontSetter extends AdLoadCallback 
{
    public final int kind;
    public final ConnectivityBaseActivity activity;
    public FontSetter(ConnectivityBaseActivity connectivitybaseactivity, int kind)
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
                ((ResultGajiMingguan)activity).adConsentForm = null;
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
                interstitial.InterstitialAd loadedAd = (interstitial.InterstitialAd)obj;
                ResultGajiMingguan resultgajimingguan = (ResultGajiMingguan)activity;
                resultgajimingguan.adConsentForm = loadedAd; 
                break;

        }
    }
}
