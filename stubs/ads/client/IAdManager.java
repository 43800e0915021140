// Stand-in for the Google Mobile Ads SDK: an ad manager.
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdManager extends IInterface {

    /** The controller of the current ad's video, or null when it has none (code 26). */
    IVideoController getVideoController() throws RemoteException;
}
