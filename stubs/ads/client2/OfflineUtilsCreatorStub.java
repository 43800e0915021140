// Stand-in for the Google Mobile Ads SDK: base of local IOfflineUtilsCreator binders.
package ads.client2;

public abstract class OfflineUtilsCreatorStub extends AbstractStub implements IOfflineUtilsCreator {
    public static final int stubId = 0;

    public OfflineUtilsCreatorStub() {
        super("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }
}
