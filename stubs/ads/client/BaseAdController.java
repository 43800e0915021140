// Stand-in for the Google Mobile Ads SDK: an ad's current ad manager and its video control.
package ads.client;

import ads.api.VideoControl;

public class BaseAdController {
    public IAdManager adManager;
    public final VideoControl videoController = new VideoControl();
}
