// Stand-in for the Google Mobile Ads SDK: the remote side a mediation listener forwards to.
package ads.client2;

import android.os.Parcel;

public interface RemoteCallback {

    Parcel obtainParcel();

    void transact(Parcel data, int code);
}
