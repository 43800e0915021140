// Stand-in for the Google Mobile Ads SDK: binder interface INativeAdViewDelegateCreator.
package ads.client2;

import android.os.IInterface;

public interface INativeAdViewDelegateCreator extends IInterface {
}
