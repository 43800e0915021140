// Stand-in for the Google Mobile Ads SDK: a local binder for a native ad; code 13 destroys it.
package X0;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public final class a_2 extends Binder {

    private final N0.b ad;

    public a_2(N0.b ad) {
        this.ad = ad;
    }

    /** A new request parcel. */
    public Parcel e0() {
        return Parcel.obtain();
    }

    /** Sends the request with the given code to this binder, then recycles the parcels. */
    public void g0(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            transact(code, data, reply, 0);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 13) {
            ad.destroy();
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
