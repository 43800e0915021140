// Stand-in for the Google Mobile Ads SDK: an ad's video control, delegating to the current ad manager's video controller.
package ads.api;

import ads.client.IVideoController;

public final class VideoControl {
    public final Object lock = new Object();
    public IVideoController delegate;
}
