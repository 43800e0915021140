// Stand-in for the Google Mobile Ads SDK: base of local INativeAdViewDelegateCreator binders.
package ads.client2;

public abstract class NativeAdViewDelegateCreatorStub extends AbstractStub implements INativeAdViewDelegateCreator {
    public static final int stubId = 0;

    public NativeAdViewDelegateCreatorStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }
}
