// Stand-in for the Google Mobile Ads SDK: base of local IAdOverlayCreator binders.
package ads.client2;

public abstract class AdOverlayCreatorStub extends AbstractStub implements IAdOverlayCreator {
    public static final int stubId = 0;

    public AdOverlayCreatorStub() {
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }
}
