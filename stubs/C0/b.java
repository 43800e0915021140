// Stand-in for the Google Mobile Ads SDK: an ad listener.
package C0;

public abstract class b {

    /** The ad failed to load. */
    public void c(k_2 error) {
    }
}
