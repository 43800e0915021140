// Stand-in for the Google Mobile Ads SDK: what a mediation adapter reads of a request configuration.
package mediation;

import java.util.Date;
import java.util.Set;

public interface RequestConfigSource {

    Date getDate();

    boolean isCanAutoplay();

    Set getKeywords();

    boolean isHasMute();

    int getMode();

    int getThreshold();
}
