/*
 * Builds the ad manager for the search format by a remote binder call, the local factory, or a
 * logged stub. It takes no adapter creator, so both real paths carry only the context, ad size and
 * ad unit id.
 */
package ads.client;

import ads.client2.BaseProxy;
import ads.client2.ParcelHelper;
import ads.dynamic.ObjectBinder;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SearchAdCreator extends ClientApiCall {

    public final ClientProvider loader;
    public final Context context;

    public final AdSizeParcel adSize;

    public final String adUnitId;

    public SearchAdCreator(ClientProvider provider, Context context, AdSizeParcel adSize, String str) {
        this.loader = provider;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = str;
    }

    @Override
    public final Object createFallback() {
        ClientProvider.logFallback(this.context, "search");
        return new StubAdManager();
    }

    @Override
    public final Object createRemote() throws RemoteException {
        ObjectBinder wrappedContext = new ObjectBinder(this.context);
        BaseProxy client = ClientApiCall.remoteClient;
        Parcel data = client.obtainData();
        // The parcel omits the adapter creator that the other ad manager creators write, so the
        // fixed int follows the unit id directly.
        ParcelHelper.writeStrongInterface(data, wrappedContext);
        ParcelHelper.writeParcelable(data, this.adSize);
        data.writeString(this.adUnitId);
        data.writeInt(234310000);
        // Uses transaction code 10.
        Parcel reply = client.transactAndReadReply(data, 10);
        IBinder iBinderParcelable = reply.readStrongBinder();
        IAdManager adManager;
        // A null reply binder gives a null manager, not a stub; a non-null one gives the local
        // IAdManager or a proxy.
        if (iBinderParcelable == null) {
            adManager = null;
        } else {
            IInterface queryLocalInterface = iBinderParcelable.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            adManager = queryLocalInterface instanceof IAdManager ? (IAdManager) queryLocalInterface : new AdManagerProxy(iBinderParcelable);
        }
        // Recycled after the binder has been read.
        reply.recycle();
        return adManager;
    }

    @Override
    public final Object createLocal() {
        // Passes null for the adapter creator, together with format code 3.
        return ((AdManagerFactory) this.loader.factory).createAdManager(this.context, this.adSize, this.adUnitId, null, 3);
    }
}
