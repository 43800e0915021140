// Stand-in for the Google Mobile Ads SDK: binder proxy of a remote offline utils creator.
package ads.client2;

import ads.dynamic.ObjectBinder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class OfflineUtilsCreatorProxy extends BaseProxy implements IOfflineUtilsCreator {

    public OfflineUtilsCreatorProxy(IBinder binder, String descriptor, int flags) {
        super(binder, descriptor, flags);
    }

    /** Code 1: sends the wrapped context and the adapter creator, answers the new offline utils. */
    public final IOfflineUtils newOfflineUtils(ObjectBinder wrappedContext, IAdapterCreator adapterCreator) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, wrappedContext);
        ParcelUtils.writeStrongInterface(data, adapterCreator);
        Parcel reply = transactAndReadReply(data, 1);
        IBinder binder = reply.readStrongBinder();
        IOfflineUtils offlineUtils;
        if (binder == null) {
            offlineUtils = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
            offlineUtils = localInterface instanceof IOfflineUtils ? (IOfflineUtils) localInterface : new OfflineUtilsProxy(binder);
        }
        reply.recycle();
        return offlineUtils;
    }
}
