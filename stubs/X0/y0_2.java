// Stand-in for the Google Mobile Ads SDK: the loaded native ad, reached through its binder a.
package X0;

public final class y0_2 extends N0.b {

    public final a_2 a;

    public y0_2() {
        this.a = new a_2(this);
    }
}
