// Stand-in for the Google Mobile Ads SDK: the ad manager a format gets when none could be created; it has no ad.
package ads.client;

import ads.client2.AbstractStub;
import ads.client2.ParcelUtils;

import android.os.Parcel;

public final class StubAdManager extends AbstractStub implements IAdManager {

    public StubAdManager() {
        super("com.google.android.gms.ads.internal.client.IAdManager");
    }

    @Override
    public final IVideoController getVideoController() {
        return null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 26) {
            return false;
        }
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, getVideoController());
        return true;
    }
}
