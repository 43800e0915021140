// Stand-in for the Google Mobile Ads SDK: mediation adapter events (codes as MediationAdapterListenerStub reads them).
package ads.client2;

import ads.client.AdRequestParcel;

import android.os.IInterface;
import android.os.RemoteException;

public interface MediationAdapterListener extends IInterface {

    void onRewardedAdClosed() throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAdFailedToLoad(int errCode) throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAppEvent(String name, String info) throws RemoteException;

    void onCustomTemplateAd(NativeCustomTemplateAd customTemplateAd, String info) throws RemoteException;

    void onAdError(String message, int code) throws RemoteException;

    void setListener(AdRequestParcel request) throws RemoteException;
}
