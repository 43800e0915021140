// Stand-in for the Google Mobile Ads SDK: a video controller living in this process.
package ads.client;

public interface VideoController extends IVideoController {
}
