// Stand-in for the Google Mobile Ads SDK: binder proxy of a remote mediation adapter listener.
package ads.client2;

import ads.client.AdRequestParcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Each event is the code and argument layout MediationAdapterListenerStub reads. */
public final class MediationAdapterListenerProxy extends BaseProxy implements MediationAdapterListener {

    public MediationAdapterListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener", 0);
    }

    @Override
    public final void onRewardedAdClosed() throws RemoteException {
        transactAndReadReply(obtainData(), 1).recycle();
    }

    @Override
    public final void onAdLeftApplication() throws RemoteException {
        transactAndReadReply(obtainData(), 2).recycle();
    }

    @Override
    public final void onAdFailedToLoad(int errCode) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(errCode);
        transactAndReadReply(data, 3).recycle();
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        transactAndReadReply(obtainData(), 5).recycle();
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        transactAndReadReply(obtainData(), 6).recycle();
    }

    @Override
    public final void onAdImpression() throws RemoteException {
        transactAndReadReply(obtainData(), 8).recycle();
    }

    @Override
    public final void onAppEvent(String name, String info) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(name);
        data.writeString(info);
        transactAndReadReply(data, 9).recycle();
    }

    @Override
    public final void onCustomTemplateAd(NativeCustomTemplateAd customTemplateAd, String info) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, customTemplateAd);
        data.writeString(info);
        transactAndReadReply(data, 10).recycle();
    }

    @Override
    public final void onAdError(String message, int code) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(code);
        data.writeString(message);
        transactAndReadReply(data, 22).recycle();
    }

    @Override
    public final void setListener(AdRequestParcel request) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, request);
        transactAndReadReply(data, 23).recycle();
    }
}
