// Stand-in for the Google Mobile Ads SDK: a creator class could not be loaded.
package ads.client2;

public final class CreatorLoadException extends Exception {

    public CreatorLoadException(String message) {
        super(message);
    }
}
