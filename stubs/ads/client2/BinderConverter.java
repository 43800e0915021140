// Stand-in for the Google Mobile Ads SDK: turns a creator binder into its typed interface.
package ads.client2;

import android.os.IBinder;

public interface BinderConverter {

    Object getCreator(IBinder binder);
}
