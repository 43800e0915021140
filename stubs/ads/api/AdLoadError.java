// Stand-in for the Google Mobile Ads SDK: the error an ad failed to load with.
package ads.api;

/**
 * Empty here, unlike the SDK's load error, which carries a code, message and domain.
 */
public class AdLoadError {
}
