/*
 * Robolectric unit test for AdListenerWrapper's forwarding of the six ad events. sendAll fires
 * every event once in a fixed order. It runs first with no listener set, then again after a
 * recording listener is assigned to the wrapper's public field. The assertion checks that each
 * event reaches the matching method, in order, with the same error object.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import ads.api.AdEventListener;
import ads.api.AdLoadError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdListenerWrapperTest {

    /**
     * This order defines the expected list in the assertion; changing one means changing the
     * other.
     */
    static void sendAll(AdListenerWrapper wrapper, AdLoadError error) {
        wrapper.onAdClicked();
        wrapper.onAdClosed();
        wrapper.onAdFailedToLoad(error);
        wrapper.onAdImpression();
        wrapper.onAdLoaded();
        wrapper.onAdOpened();
    }

    // Events are dropped while the listener is null and forwarded once one is set.
    @Test
    public void dropsEventsWhileListenerIsNull() {
        AdListenerWrapper wrapper = new AdListenerWrapper(new BaseAdController());
        // One error instance is used in both passes, so the assertion can find that same object in
        // the list.
        AdLoadError error = new AdLoadError();
        sendAll(wrapper, error);

        List<Object> heard = new ArrayList<>();
        wrapper.listener = new AdEventListener() {
            public void onAdClicked() { heard.add("clicked"); }
            public void onAdClosed() { heard.add("closed"); }
            public void onAdFailedToLoad(AdLoadError loadError) { heard.add(loadError); }
            public void onAdImpression() { heard.add("impression"); }
            public void onAdLoaded() { heard.add("loaded"); }
            public void onAdOpened() { heard.add("opened"); }
        };
        sendAll(wrapper, error);
        // heard is created after the first pass, so that pass is checked only by not throwing.
        assertEquals(Arrays.asList("clicked", "closed", error, "impression", "loaded", "opened"), heard);
    }
}
