/*
 * Checks how CreatorDispatcher.buildAdRequest turns an AdRequestInfo wrapping an AdRequestBuilder
 * into an AdRequestParcel. The first test compares three builds: an empty builder, a filled
 * builder, and an empty builder while the shared MobileAdsManager configuration lists the device.
 * The second test runs the build on a thread whose reported stack trace is replaced, so the
 * requesting class is one the test chooses. The global test device list is state shared beyond one
 * test, so the test that adds to it empties it again before returning.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ads.client2.AdUtil;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreatorDispatcherTest {

    // No birthday is sent as -1 and no keywords as null; the device is a test device when its
    // hashed id is in the request's test devices or in the global configuration's.
    @Test
    public void buildAdRequestMergesRequestAndConfiguration() {
        Context context = RuntimeEnvironment.getApplication();
        // The id is hashed from the same context later passed to buildAdRequest, which is why
        // adding it to a test device list marks this device.
        String deviceId = AdUtil.getHashedDeviceId(context);
        AdRequestBuilder builder = new AdRequestBuilder();
        AdRequestParcel plain = CreatorDispatcher.buildAdRequest(context, new AdRequestInfo(builder));
        assertEquals(-1L, plain.birthday);
        assertNull(plain.keywords);
        assertFalse(plain.isTestDevice);

        // 86400000 ms is one day after the epoch; the parcel carries the Date's millisecond value
        // unchanged.
        builder.birthday = new Date(86400000L);
        builder.keywords.add("gaji");
        builder.testDevices.add(deviceId);
        AdRequestParcel full = CreatorDispatcher.buildAdRequest(context, new AdRequestInfo(builder));
        assertEquals(86400000L, full.birthday);
        assertEquals(List.of("gaji"), full.keywords);
        assertTrue(full.isTestDevice);

        // requestConfig is reached through the MobileAdsManager singleton, so this list lives past
        // the test; the raw List type lets a String be added to it.
        List testDeviceIds = MobileAdsManager.getInstance().requestConfig.testDeviceIds;
        testDeviceIds.add(deviceId);
        assertTrue(CreatorDispatcher.buildAdRequest(context, new AdRequestInfo(new AdRequestBuilder())).isTestDevice);
        // Cleared so the device id does not stay in the shared configuration for code run after
        // this test.
        testDeviceIds.clear();
    }

    // Builds a request on a thread whose stack shows caller asking ads.BannerAdView.loadAd for an
    // ad, in an app whose package is appPackage; answers the request package sent.
    static String requestPackage(String appPackage, String caller) throws Exception {
        // The wrapper answers itself as the application context, so the overridden package name is
        // seen whichever of the two contexts buildAdRequest reads.
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public String getPackageName() {
                return appPackage;
            }
        };
        // A one-element array lets the lambda hand its result back; join makes that write visible
        // to this thread before it is read.
        AdRequestParcel[] built = new AdRequestParcel[1];
        // Only getStackTrace is replaced, and the request is built on this thread so that the
        // faked stack, with the caller frame right after ads.BannerAdView.loadAd, is the one seen.
        Thread thread = new Thread(() -> built[0] = CreatorDispatcher.buildAdRequest(context, new AdRequestInfo(new AdRequestBuilder()))) {
            @Override
            public StackTraceElement[] getStackTrace() {
                return new StackTraceElement[] {new StackTraceElement("ads.BannerAdView", "loadAd", null, 1),
                        new StackTraceElement(caller, "onCreate", null, 1)};
            }
        };
        thread.start();
        thread.join();
        return built[0].requestPackage;
    }

    // The app package is cut to its first three parts; a caller inside it is not reported, a
    // caller from elsewhere is.
    @Test
    public void callerInsideTheTrimmedAppPackageIsNotReported() throws Exception {
        // com.norrino.android.gaji.debug trims to com.norrino.android, which contains
        // com.norrino.android.ResultGajiBulanan, so no package is sent.
        assertNull(requestPackage("com.norrino.android.gaji.debug", "com.norrino.android.ResultGajiBulanan"));
        assertEquals("org.other.Caller", requestPackage("com.norrino.android.gaji.debug", "org.other.Caller"));
    }
}
