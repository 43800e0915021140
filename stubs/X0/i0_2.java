// Stand-in for the Google Mobile Ads SDK: the remote side of a mediation listener.
package X0;

import android.os.RemoteException;

public interface i0_2 {

    /** The ad was closed. */
    void d() throws RemoteException;

    /** The ad was opened. */
    void I() throws RemoteException;
}
