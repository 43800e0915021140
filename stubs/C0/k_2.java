// Stand-in for the Google Mobile Ads SDK: an ad load error.
package C0;

public class k_2 {

    private final int code;

    private final String message;

    public k_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
