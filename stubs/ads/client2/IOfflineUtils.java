// Stand-in for the Google Mobile Ads SDK: binder interface IOfflineUtils.
package ads.client2;

import android.os.IInterface;

public interface IOfflineUtils extends IInterface {
}
