// Stand-in for the Google Mobile Ads SDK: binder proxy of a remote ad manager.
package ads.client;

import ads.client2.BaseProxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxies only getVideoController, as call 26, to a remote ad manager, whereas the SDK's
 * IAdManager proxy carries many more calls.
 */
public final class AdManagerProxy extends BaseProxy implements IAdManager {

    public AdManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManager", 0);
    }

    @Override
    public final IVideoController getVideoController() throws RemoteException {
        Parcel reply = transactAndReadReply(obtainData(), 26);
        IBinder binder = reply.readStrongBinder();
        IVideoController videoController;
        if (binder == null) {
            videoController = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
            videoController = localInterface instanceof IVideoController ? (IVideoController) localInterface : new VideoControllerProxy(binder);
        }
        reply.recycle();
        return videoController;
    }
}
