package app.listeners;

import com.norrino.android.ResultGajiBulanan;
import com.norrino.android.ResultGajiMingguan;

/**
 * Ad load callback: m runs on failure and n on success. Kind 0 writes
 * ResultGajiBulanan.interstitialAd, and any other kind writes ResultGajiMingguan.adConsentForm.
 */
public final class FontSetter extends J0.b 
{
    public final int kind;
    public final ConnectivityBaseActivity activity;
    public FontSetter(ConnectivityBaseActivity connectivitybaseactivity, int kind)
    {
        this.kind = kind;
        activity = connectivitybaseactivity;
    } 

    @Override
    public final void m(C0.k_2 error)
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
    public final void n(Object obj)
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
