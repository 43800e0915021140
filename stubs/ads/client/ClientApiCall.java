// Stand-in for the Google Mobile Ads SDK: one call of the client API, done remotely, locally or as a fallback.
package ads.client;

import ads.client2.BaseProxy;

import android.os.RemoteException;

public abstract class ClientApiCall {

    // The remote ads client; there is none beside the stand-in, so it stays null.
    public static BaseProxy remoteClient;

    public abstract Object createRemote() throws RemoteException;

    public abstract Object createLocal();

    public abstract Object createFallback();
}
