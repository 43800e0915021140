// Stand-in for the Google Mobile Ads SDK: base of the client's binder stubs.
package ads.client2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A local Binder registered under its interface descriptor. A call's interface token is checked
 * before the call goes to the subclass's onTransact(code, data, reply).
 */
public abstract class AbstractStub extends Binder implements IInterface {

    public AbstractStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Binder's own codes (interface, dump, ping ...) are answered by Binder itself.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return onTransact(code, data, reply);
    }

    public abstract boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException;
}
