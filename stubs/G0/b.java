// Stand-in for the Google Mobile Ads SDK: a completion listener.
package G0;

public interface b {
    void a();
}
