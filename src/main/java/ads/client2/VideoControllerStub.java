/*
 * Binder stub for a video controller in which only two transactions do any work: code 8 stores a
 * lifecycle callbacks binder and code 11 returns the stored one. Every other listed code throws
 * RemoteException, and unknown codes return false. The stored callbacks are written and read under
 * lock and the field is also volatile, so a set made on one binder thread is seen by a later get
 * on another; until code 8 arrives, the stored value is null.
 */
package ads.client2;

import ads.client.BinderProxy;
import ads.client.VideoController;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class VideoControllerStub extends AbstractStub implements VideoController {
    public static final int defaultCode;
    public final Object lock = new Object();
    public volatile BinderProxy lifecycleCallbacks;

    static {
        // Passed as the last argument of the BinderProxy built in case 8.
        defaultCode = 0;
    }

    public VideoControllerStub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        boolean result = true;
        switch (code) {
            case 1:
                throw new RemoteException();
            case 2:
                throw new RemoteException();
            case 3:
                ParcelUtils.enforceInterface(data);
                ParcelUtils.enforceNoDataAvail(data);
                throw new RemoteException();
            case 4:
                throw new RemoteException();
            case 5:
                throw new RemoteException();
            case 6:
                throw new RemoteException();
            case 7:
                throw new RemoteException();
            case 8:
                IBinder binder = data.readStrongBinder();
                BinderProxy lifecycleCallback;
                // A null binder clears the stored callbacks; a local implementation is stored
                // directly, and otherwise a proxy is built over the binder.
                if (binder == null) {
                    lifecycleCallback = null;
                } else {
                    IInterface localBinder = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    if (localBinder instanceof BinderProxy) {
                        lifecycleCallback = (BinderProxy) localBinder;
                    } else {
                        lifecycleCallback = new BinderProxy(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", defaultCode);
                    }
                }
                // The payload is checked before the stored callbacks are replaced, so a parcel
                // with extra data does not get as far as the store.
                ParcelUtils.enforceNoDataAvail(data);
                synchronized (lock) {
                    this.lifecycleCallbacks = lifecycleCallback;
                }
                reply.writeNoException();
                break;
            case 9:
                throw new RemoteException();
            case 10:
                throw new RemoteException();
            case 11:
                BinderProxy lifecycleCallbacks;
                synchronized (lock) {
                    lifecycleCallbacks = this.lifecycleCallbacks;
                }
                // The no-exception header is written before the binder, which is the order a
                // reader of the reply expects.
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, lifecycleCallbacks);
                break;
            case 12:
                throw new RemoteException();
            case 13:
                throw new RemoteException();
            default:
                result = false;
        }
        return result;
    }
}
