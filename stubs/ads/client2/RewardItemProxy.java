// Stand-in for the Google Mobile Ads SDK: binder proxy of a remote reward item (code 1 type, 2 amount).
package ads.client2;

import android.os.IBinder;

public final class RewardItemProxy extends BaseProxy {

    public RewardItemProxy(IBinder binder, String descriptor, int flags) {
        super(binder, descriptor, flags);
    }
}
