// Stand-in for the Google Mobile Ads SDK: binder proxy of a remote IAdOverlayCreator.
package ads.client2;

import android.os.IBinder;

public final class AdOverlayCreatorProxy extends BaseProxy implements IAdOverlayCreator {

    public AdOverlayCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator", 0);
    }
}
