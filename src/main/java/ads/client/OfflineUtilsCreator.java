/*
 * Obtains an offline-utilities object rather than an ad manager, so it needs only a context and an
 * adapter creator. The local path loads a creator class dynamically through DynamiteLoader, using
 * the offline-utils CreatorDispatcher to type the binder. The remote path makes a binder call on
 * the shared client. The fallback returns null, so any of the three paths can produce null.
 */
package ads.client;

import ads.client2.AdapterCreator;
import ads.client2.BaseProxy;
import ads.client2.CreatorLoadException;
import ads.client2.IAdapterCreator;
import ads.client2.IOfflineUtils;
import ads.client2.OfflineUtilsCreatorProxy;
import ads.client2.OfflineUtilsProxy;
import ads.client2.OfflineUtilsStub;
import ads.client2.ParcelHelper;
import ads.dynamic.ObjectBinder;
import ads.remote.DynamiteLoader;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class OfflineUtilsCreator extends ClientApiCall {

    public final Context context;

    public final IAdapterCreator adRequest;

    public OfflineUtilsCreator(Context context, AdapterCreator adapterCreator) {
        this.context = context;
        this.adRequest = adapterCreator;
    }

    @Override
    public final Object createLocal() {
        Context context = this.context;
        ObjectBinder wrappedContext = new ObjectBinder(context);
        try {
            // Loads the named creator class, converts its binder with OFFLINE_UTILS_TYPE, then
            // asks it for a new offline-utils object bound to the wrapped context.
            return ((OfflineUtilsCreatorProxy) DynamiteLoader.loadCreator(context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl", CreatorDispatcher.OFFLINE_UTILS_TYPE)).newOfflineUtils(wrappedContext, this.adRequest);
        } catch (CreatorLoadException | RemoteException | NullPointerException e) {
            return null;
        }
    }

    @Override
    public final Object createRemote() throws RemoteException {
        ObjectBinder wrappedContext = new ObjectBinder(this.context);
        BaseProxy client = ClientApiCall.remoteClient;
        Parcel data = client.obtainData();
        // Writes only the context, the adapter creator and a fixed int, in that order; there is no
        // size or ad unit id.
        ParcelHelper.writeStrongInterface(data, wrappedContext);
        ParcelHelper.writeStrongInterface(data, adRequest);
        data.writeInt(234310000);
        // Transaction code 15; the reply binder is typed as IOfflineUtils, not IAdManager.
        Parcel reply = client.transactAndReadReply(data, 15);
        IBinder iBinderParcelable = reply.readStrongBinder();
        int stubId = OfflineUtilsStub.stubId;
        IOfflineUtils offlineUtils;
        // A null binder gives null; otherwise the same-process IOfflineUtils or a new
        // OfflineUtilsProxy.
        if (iBinderParcelable == null) {
            offlineUtils = null;
        } else {
            IInterface queryLocalInterface = iBinderParcelable.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
            offlineUtils = queryLocalInterface instanceof IOfflineUtils ? (IOfflineUtils) queryLocalInterface : new OfflineUtilsProxy(iBinderParcelable);
        }
        // Recycled after the binder has been read.
        reply.recycle();
        return offlineUtils;
    }

    @Override
    public final Object createFallback() {
        // Unlike the ad manager creators, there is no stub here; callers get null.
        return null;
    }
}
