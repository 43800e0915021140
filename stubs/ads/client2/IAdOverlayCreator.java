// Stand-in for the Google Mobile Ads SDK: binder interface IAdOverlayCreator.
package ads.client2;

import android.os.IInterface;

public interface IAdOverlayCreator extends IInterface {
}
