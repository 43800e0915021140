// Stand-in for the Google Mobile Ads SDK: loads creators from the ads module (there is none here).
package ads.remote;

import ads.client2.CreatorLoadException;
import ads.creator.CreatorConverter;

import android.content.Context;

public final class DynamiteLoader {

    /** No ads module is installed beside the stand-in, so no creator class can be loaded. */
    public static Object loadCreator(Context context, String className, CreatorConverter converter) throws CreatorLoadException {
        throw new CreatorLoadException("No ads module holds " + className);
    }
}
