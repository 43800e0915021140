/*
 * Builds the ad manager for the banner format through one of three paths: a remote binder call,
 * the provider's local factory, or a stub that logs the fallback. The remote and local paths carry
 * the same context, ad size, ad unit id and adapter creator.
 */
package ads.client;

import ads.client2.BaseProxy;
import ads.client2.IAdapterCreator;
import ads.client2.ParcelHelper;
import ads.dynamic.ObjectBinder;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BannerAdCreator extends ClientApiCall {

    public final ClientProvider loader;
    public final Context context;

    public final AdSizeParcel adSize;

    public final String adUnitId;

    public final IAdapterCreator adRequest;

    public BannerAdCreator(ClientProvider provider, Context context, AdSizeParcel adSize, String str, IAdapterCreator adapterCreator) {
        this.loader = provider;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = str;
        this.adRequest = adapterCreator;
    }

    @Override
    public final Object createFallback() {
        ClientProvider.logFallback(this.context, "banner");
        return new StubAdManager();
    }

    @Override
    public final Object createRemote() throws RemoteException {
        ObjectBinder wrappedContext = new ObjectBinder(this.context);
        BaseProxy client = ClientApiCall.remoteClient;
        // The write order of context, size, unit id, adapter creator and the trailing fixed int
        // must match what the receiver reads.
        Parcel data = client.obtainData();
        ParcelHelper.writeStrongInterface(data, wrappedContext);
        ParcelHelper.writeParcelable(data, adSize);
        data.writeString(this.adUnitId);
        ParcelHelper.writeStrongInterface(data, adRequest);
        data.writeInt(234310000);
        // Uses transaction code 1, unlike the codes 13, 2 and 10 used by the other ad manager
        // creators.
        Parcel reply = client.transactAndReadReply(data, 1);
        IBinder iBinderParcelable = reply.readStrongBinder();
        IAdManager adManager;
        // A null reply binder becomes a null result; a non-null one becomes the in-process object
        // when one exists, else an AdManagerProxy.
        if (iBinderParcelable == null) {
            adManager = null;
        } else {
            IInterface queryLocalInterface = iBinderParcelable.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            adManager = queryLocalInterface instanceof IAdManager ? (IAdManager) queryLocalInterface : new AdManagerProxy(iBinderParcelable);
        }
        // Recycled after the binder has been read, so the returned manager does not depend on the
        // reply parcel.
        reply.recycle();
        return adManager;
    }

    @Override
    public final Object createLocal() {
        AdManagerFactory factory = (AdManagerFactory) this.loader.factory;
        Context context = this.context;
        AdSizeParcel size = this.adSize;
        String str = this.adUnitId;
        IAdapterCreator adapterCreator = this.adRequest;

        // Format code 1 tells the shared factory which kind of manager to build.
        return factory.createAdManager(context, size, str, adapterCreator, 1);
    }
}
