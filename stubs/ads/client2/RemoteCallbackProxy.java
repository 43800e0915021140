// Stand-in for the Google Mobile Ads SDK: binder proxy of a remote callback.
package ads.client2;

import android.os.IBinder;

public final class RemoteCallbackProxy extends BaseProxy implements RemoteCallback {

    public RemoteCallbackProxy(IBinder binder, String descriptor, int flags) {
        super(binder, descriptor, flags);
    }
}
