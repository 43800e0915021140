// Stand-in for the Google Mobile Ads SDK: binder interface IAdapterCreator.
package ads.client2;

import android.os.IInterface;

public interface IAdapterCreator extends IInterface {
}
