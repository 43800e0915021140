// Stand-in for the Google Mobile Ads SDK: turns a loaded creator binder into its typed interface.
package ads.creator;

import android.os.IBinder;

public interface CreatorConverter {

    Object getCreator(IBinder binder);
}
