// Stand-in for the Google Mobile Ads SDK: a banner size in dp.
package ads;

import android.content.Context;

public final class AdSizeUtil {

    public final int width;

    public final int height;

    private AdSizeUtil(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Keeps the given width; the height is 50 dp under 468 dp wide, 60 dp under 728 dp, else 90 dp.
     */
    public static AdSizeUtil getAdSize(Context context, int widthDp) {
        int height = widthDp < 468 ? 50 : widthDp < 728 ? 60 : 90;
        return new AdSizeUtil(widthDp, height);
    }
}
