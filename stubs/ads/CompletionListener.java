// Stand-in for the Google Mobile Ads SDK: a completion listener.
package ads;

public interface CompletionListener {
    void onComplete();
}
