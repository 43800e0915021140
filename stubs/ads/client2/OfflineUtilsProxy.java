// Stand-in for the Google Mobile Ads SDK: binder proxy of a remote IOfflineUtils.
package ads.client2;

import android.os.IBinder;

public final class OfflineUtilsProxy extends BaseProxy implements IOfflineUtils {

    public OfflineUtilsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtils", 0);
    }
}
