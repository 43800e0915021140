/*
 * Reacts to full-screen ad callbacks according to kind. Kinds 0 and 1 come from the activity
 * constructor and treat the target as the monthly or weekly result screen: on dismissal they drop
 * its interstitial reference and return to TabActivityHome. Kind 2 is set only by the adapter
 * constructor and forwards both dismissal and showing to the wrapped listener's field a.
 */
package app.listeners;

import X0.N0_2;
import X0.Y0_2;
import X0.i0_2;

import ads.FullScreenContentCallback;

import android.content.Intent;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.norrino.android.ResultGajiBulanan;
import com.norrino.android.ResultGajiMingguan;
import com.norrino.android.TabActivityHome;

public final class AdEventForwarder extends FullScreenContentCallback 
{
    public final int kind;
    public final Object target;
    /**
     * Pass kind 0 only with a ResultGajiBulanan and kind 1 only with a ResultGajiMingguan, because
     * the dismissal handler casts target to that class.
     */
    public AdEventForwarder(ConnectivityBaseActivity connectivitybaseactivity, int kind)
    {
        this.kind = kind;
        target = connectivitybaseactivity;
    } 

    public AdEventForwarder(AbstractAdViewAdapter abstractadviewadapter, K0.j_2 listener)
    {
        kind = 2;
        target = listener;
    } 

    @Override
    public final void onAdDismissedFullScreenContent() 
    {
        switch(kind)
        {
            case 0: 
                ResultGajiBulanan resultgajibulanan = (ResultGajiBulanan)target;
                // Nulling the field drops the activity's reference to the ad that was just
                // dismissed.
                resultgajibulanan.interstitialAd = null;
                Intent intent = new Intent(resultgajibulanan, TabActivityHome.class);
                // FLAG_ACTIVITY_CLEAR_TOP returns to an existing
                // TabActivityHome and clears the activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                resultgajibulanan.startActivity(intent);
                break;

            case 1:
                ResultGajiMingguan resultgajimingguan = (ResultGajiMingguan)target;
                resultgajimingguan.interstitialAd = null;
                Intent intent2 = new Intent(resultgajimingguan, TabActivityHome.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                resultgajimingguan.startActivity(intent2);
                break;

            default:
                // Any kind other than 0 and 1 lands here, so target must then be the listener
                // given to the second constructor. It is cast through K0.j_2 to N0_2.
                N0_2 forwarder = (N0_2)(K0.j_2)target;
                R0.b.a();
                Y0_2.b("Adapter called onAdClosed.");
                // A RemoteException from this call is passed to Y0_2.g and not rethrown.
                try {
                    ((i0_2)forwarder.a).d();
                }
                catch(RemoteException remoteexception) {
                    Y0_2.g(remoteexception);
                }
                break;
        }
    } // end onAdDismissedFullScreenContent()

    @Override
    public void onAdShowedFullScreenContent() 
    {
        // Only kind 2 reacts when the ad is shown; kinds 0 and 1 do nothing here.
        switch(kind)
        {
            case 2: 
                N0_2 forwarder = (N0_2)(K0.j_2)target;
                R0.b.a();
                Y0_2.b("Adapter called onAdOpened.");
                try 
                {
                    ((i0_2)forwarder.a).I();
                    return;
                }
                catch(RemoteException remoteexception)
                {
                    Y0_2.g(remoteexception);
                }
                break;
        }
    } // end onAdShowedFullScreenContent()
}
