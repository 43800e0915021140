// Stand-in for the Google Mobile Ads SDK: the content ratings an ad may have, lowest first.
package ads.client;

import java.util.Arrays;
import java.util.List;

public final class ContentRatings {
    public static final ContentRatings INSTANCE = new ContentRatings();
    public final List ratings = Arrays.asList("G", "PG", "T", "MA");

    /** The rating's rank from 0 (G) to 3 (MA), or -1 when unset or unknown. */
    public final int toRequestValue(String rating) {
        return this.ratings.indexOf(rating);
    }
}
