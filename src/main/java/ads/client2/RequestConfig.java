/*
 * Carries a request's date, mode, keywords, autoplay, threshold and mute settings and returns them
 * through the RequestConfigSource getters, casting the Object-typed date and keywords back to
 * their types.
 */
package ads.client2;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import mediation.RequestConfigSource;

public final class RequestConfig implements RequestConfigSource {
    public Object date;
    public int mode;
    public Object keywords;
    public boolean canAutoplay;
    public int threshold;
    public boolean hasMute;

    /**
     * Stores its arguments as given, so getKeywords returns this same HashSet instance.
     */
    public RequestConfig(Date date, int mode, HashSet keywords, boolean canAutoplay, int threshold, boolean hasMute) {
        this.date = date;
        this.mode = mode;
        this.keywords = keywords;
        this.canAutoplay = canAutoplay;
        this.threshold = threshold;
        this.hasMute = hasMute;
    }

    @Override
    public Date getDate() {
        return (Date) date;
    }

    @Override
    public boolean isCanAutoplay() {
        return canAutoplay;
    }

    @Override
    public Set getKeywords() {
        return (Set) keywords;
    }

    @Override
    public boolean isHasMute() {
        return hasMute;
    }

    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public int getThreshold() {
        return threshold;
    }

    /**
     * Leaves every field at its Java default: date and keywords are null, mode and threshold are
     * zero, and both flags are false.
     */
    public RequestConfig() {}
}
