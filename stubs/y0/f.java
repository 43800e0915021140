// Stand-in for the Google Mobile Ads SDK: a full-screen content callback.
package y0;

public abstract class f {

    /** The ad was closed. */
    public void q() {
    }

    /** The ad was shown. */
    public void s() {
    }
}
