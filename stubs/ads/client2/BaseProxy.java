// Stand-in for the Google Mobile Ads SDK: base of the client's binder proxies.
package ads.client2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls a remote binder under one interface descriptor. flags are the binder flags of the two-way
 * calls (0 for a plain call).
 */
public class BaseProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;
    public final int flags;

    public BaseProxy(IBinder binder, String descriptor, int flags) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.flags = flags;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    /** A new parcel holding the interface token, ready for the call's arguments. */
    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public final Parcel obtainParcel() {
        return obtainData();
    }

    /**
     * Sends data (recycled here) and returns the reply past its exception header; a remote
     * exception in the header is thrown here. The caller recycles the reply.
     */
    public final Parcel transactAndReadReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, this.flags);
            reply.readException();
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** One-way call: sends data (recycled here) without waiting for a reply. */
    public final void transact(Parcel data, int code) {
        try {
            this.binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException remoteException) {
            AdLog.warn(remoteException);
        } finally {
            data.recycle();
        }
    }
}
