package ads.client;

import ads.client2.BaseProxy;

import android.os.IBinder;

/** Binder proxy for the remote video controller interface. */
public final class VideoControllerProxy extends BaseProxy implements IVideoController {

    /**
     * Wraps a remote binder, tagging calls with the IVideoController interface descriptor.
     */
    public VideoControllerProxy(IBinder iBinderParcelable) {
        super(iBinderParcelable, "com.google.android.gms.ads.internal.client.IVideoController", 0);
    }
}
