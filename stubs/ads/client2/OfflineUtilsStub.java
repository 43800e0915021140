// Stand-in for the Google Mobile Ads SDK: base of local IOfflineUtils binders.
package ads.client2;

public abstract class OfflineUtilsStub extends AbstractStub implements IOfflineUtils {
    public static final int stubId = 0;

    public OfflineUtilsStub() {
        super("com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }
}
