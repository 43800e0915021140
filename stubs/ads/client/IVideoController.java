// Stand-in for the Google Mobile Ads SDK: an ad's video controller, local or remote.
package ads.client;

import android.os.IInterface;

public interface IVideoController extends IInterface {
}
