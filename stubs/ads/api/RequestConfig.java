// Stand-in for the Google Mobile Ads SDK: the request configuration every ad request uses.
package ads.api;

import java.util.ArrayList;

public final class RequestConfig {
    // Hashed device ids (AdUtil.getHashedDeviceId) that get test ads.
    public final ArrayList testDeviceIds = new ArrayList();
    // Highest content rating ads may have (see ContentRatings), null when unset.
    public String contentRating;
}
