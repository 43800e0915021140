// Stand-in for the Google Mobile Ads SDK: binder proxy of a remote INativeAdViewDelegateCreator.
package ads.client2;

import android.os.IBinder;

public final class NativeAdViewDelegateCreatorProxy extends BaseProxy implements INativeAdViewDelegateCreator {

    public NativeAdViewDelegateCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator", 0);
    }
}
