// Stand-in for the Google Mobile Ads SDK: a local binder for a native ad; code 13 destroys it.
package ads.nativead;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeAdDelegate extends Binder {

    private final NativeAd ad;

    public NativeAdDelegate(NativeAd ad) {
        this.ad = ad;
    }

    /** A new request parcel. */
    public Parcel obtainData() {
        return Parcel.obtain();
    }

    /** Sends the request with the given code to this binder, then recycles the parcels. */
    public void transactAndRecycle(Parcel data, int code) throws RemoteException {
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
