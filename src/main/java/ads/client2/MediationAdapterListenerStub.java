/*
 * Binder stub that receives mediation adapter events from another process and relays some of them
 * to a RemoteCallbackProxy, always passing the AdListener wrapped in an ObjectWrapper as the first
 * argument. onTransact decodes the incoming code and either calls one of the listener methods or
 * relays the event directly. Codes whose payload it does not use still read that payload to the
 * end, so enforceNoDataAvail sees a fully consumed parcel. Outgoing codes differ from incoming
 * ones: incoming 5 (loaded) goes out as 4, and incoming 3 (failed) goes out as 9 with the error
 * code. When remote is null, every event is acknowledged and dropped.
 */
package ads.client2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client.AdRequestParcel;
import dynamic.ObjectWrapper;
import mediation.AdListener;
import util.Unused;

public final class MediationAdapterListenerStub extends AbstractStub implements MediationAdapterListener {
    public final AdListener listener;
    public final RemoteCallbackProxy remote;

    public MediationAdapterListenerStub(AdListener listener, RemoteCallbackProxy remote) {
        // The descriptor is the interface token this stub answers for; asInterface queries the
        // same string.
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
        this.listener = listener;
        this.remote = remote;
    }

    /**
     * Returns the in-process implementation when the binder lives in this process, which avoids a
     * parcel round trip, and otherwise wraps the binder in a proxy; a null binder gives null.
     */
    public static MediationAdapterListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localBinder = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
        MediationAdapterListener proxy;
        if (localBinder instanceof MediationAdapterListener) {
            proxy = (MediationAdapterListener) localBinder;
        } else {
            proxy = new MediationAdapterListenerProxy(binder);
        }
        return proxy;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        IBinder binder;
        String str1;
        String str2;

        // Fields are copied to locals once, and the relaying cases check the local callback for
        // null.
        AdListener list = listener;
        RemoteCallback callback = remote;

        int err;
        int amount;

        IInterface localBinder;
        NativeCustomTemplateAd templateAd;
        RewardItem item;
        Bundle bundle;
        AdRequestParcel request2;

        switch (code) {
            case 1:
                onRewardedAdClosed();
                break;
            case 2:
                onAdLeftApplication();
                break;
            case 3:
                // The error code is read before enforceNoDataAvail so that the check sees the
                // parcel fully consumed.
                err = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                onAdFailedToLoad(err);
                break;
            case 4:
            // These codes carry no payload here and have no effect beyond the empty reply.
            case 8:
            case 11:
            case 15:
            case 20:
                break;
            case 5:
                onAdLoaded();
                break;
            case 6:
                onAdClicked();
                break;
            case 7:
                // The metadata binder is read and type-checked only so the parcel is consumed;
                // nothing is kept.
                binder = data.readStrongBinder();
                if (binder != null) {
                    localBinder = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
                    if (localBinder instanceof MediationResponseMetadata) {
                        Unused.ignore(localBinder);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                break;
            case 9:
                str1 = data.readString();
                str2 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                break;
            case 10:
                binder = data.readStrongBinder();
                if (binder != null) {
                    localBinder = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
                    if (localBinder instanceof NativeCustomTemplateAd) {
                        templateAd = (NativeCustomTemplateAd) localBinder;
                    }
                }
                // The string that follows the template binder must be read too before the no-data
                // check passes.
                str1 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                break;
            case 12:
                str1 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                break;
            case 13:
                // Relays outgoing code 5 with only the wrapped listener as its argument.
                if (callback != null) {
                    ObjectWrapper wrapper = new ObjectWrapper(list);
                    Parcel parcel = callback.obtainParcel();
                    ParcelUtils.writeStrongInterface(parcel, wrapper);
                    callback.transact(parcel, 5);
                    break;
                }
                break;
            case 14:
                // The reward is parsed from the parcel and then discarded; the reward that does
                // get relayed comes from code 16.
                item = (RewardItem) ParcelUtils.readParcelable(data, RewardItem.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                break;
            case 16:
                // A null binder leaves rewardItem null; a local instance is used directly, and
                // otherwise a proxy is built over the binder.
                binder = data.readStrongBinder();
                RewardItemProxy rewardItem;
                if (binder == null) {
                    rewardItem = null;
                } else {
                    localBinder = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
                    if (localBinder instanceof RewardItemProxy) {
                        rewardItem = (RewardItemProxy) localBinder;
                    } else {
                        rewardItem = new RewardItemProxy(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem", 0);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                if (callback != null) {
                    ObjectWrapper wrapper = new ObjectWrapper(list);
                    // copy the remote reward's type and amount into a local parcelable
                    Parcel typeReply = rewardItem.transactAndReadReply(rewardItem.obtainParcel(), 1);
                    String type = typeReply.readString();
                    typeReply.recycle();
                    // The amount comes from a second call, code 2, on the same remote item, and
                    // each reply parcel is recycled once read; a type followed by an amount of 10
                    // gives RewardItem(type, 10).
                    Parcel amountReply = rewardItem.transactAndReadReply(rewardItem.obtainParcel(), 2);
                    amount = amountReply.readInt();
                    amountReply.recycle();
                    RewardItem reward = new RewardItem(type, amount);
                    Parcel parcel = callback.obtainParcel();
                    ParcelUtils.writeStrongInterface(parcel, wrapper);
                    // The reward is written after the wrapped listener and goes out as code 7.
                    ParcelUtils.writeParcelable(parcel, reward);
                    callback.transact(parcel, 7);
                }
                break;
            case 17:
                data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                break;
            case 18:
                if (callback != null) {
                    ObjectWrapper wrapper = new ObjectWrapper(list);
                    Parcel parcel = callback.obtainParcel();
                    ParcelUtils.writeStrongInterface(parcel, wrapper);
                    // Incoming 18 is relayed as outgoing 11 with only the wrapped listener.
                    callback.transact(parcel, 11);
                }
                break;
            case 19:
                bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                break;
            case 21:
                str1 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                break;
            case 22:
                // The int is read and discarded so that the string after it lines up and the
                // parcel is consumed.
                data.readInt();
                str1 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                break;
            case 23:
                request2 = (AdRequestParcel) ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                break;
            case 24:
                request2 = (AdRequestParcel) ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                break;
            default:
                // Unknown codes return before any reply is written.
                return false;
        }

        reply.writeNoException();
        return true;
    }

    @Override
    public final void onAdLoaded() {
        RemoteCallback callback = remote;
        if (callback != null) {
            ObjectWrapper wrapper = new ObjectWrapper(listener);
            Parcel dataParcel = callback.obtainParcel();
            ParcelUtils.writeStrongInterface(dataParcel, wrapper);
            callback.transact(dataParcel, 4);
        }
    }

    @Override
    public final void onAdFailedToLoad(int errCode) {
        RemoteCallback callback = remote;
        if (callback != null) {
            ObjectWrapper obj = new ObjectWrapper(listener);
            Parcel dataParcel = callback.obtainParcel();
            ParcelUtils.writeStrongInterface(dataParcel, obj);
            // The error code follows the wrapper, so the receiver reads the listener first and the
            // int second.
            dataParcel.writeInt(errCode);
            callback.transact(dataParcel, 9);
        }
    }

    @Override
    public final void onRewardedAdClosed() {
        // Incoming code 1 lands here and goes out as code 8.
        RemoteCallback callback = remote;
        if (callback != null) {
            ObjectWrapper wrapper = new ObjectWrapper(listener);
            Parcel dataParcel = callback.obtainParcel();
            ParcelUtils.writeStrongInterface(dataParcel, wrapper);
            callback.transact(dataParcel, 8);
        }
    }

    @Override
    public final void onAdImpression() {

    }

    @Override
    public final void onAppEvent(String name, String info) {

    }

    @Override
    public final void onAdError(String message, int code) {

    }

    @Override
    public final void onAdLeftApplication() {
        // Incoming code 2 lands here and goes out as code 6.
        RemoteCallback callback = remote;
        if (callback != null) {
            ObjectWrapper wrapper = new ObjectWrapper(listener);
            Parcel dataParcel = callback.obtainParcel();
            ParcelUtils.writeStrongInterface(dataParcel, wrapper);
            callback.transact(dataParcel, 6);
        }
    }

    @Override
    public final void onAdClicked() {
        // Incoming code 6 lands here and goes out as code 3.
        RemoteCallback callback = remote;
        if (callback != null) {
            ObjectWrapper wrapper = new ObjectWrapper(listener);
            Parcel dataParcel = callback.obtainParcel();
            ParcelUtils.writeStrongInterface(dataParcel, wrapper);
            callback.transact(dataParcel, 3);
        }
    }

    @Override
    public final void onCustomTemplateAd(NativeCustomTemplateAd customTemplateAd, String info) {

    }

    @Override
    public final void setListener(AdRequestParcel request) {

    }
}
