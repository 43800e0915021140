// Stand-in for the Google Mobile Ads SDK: what a mediation adapter reads of a request.
package mediation;

import java.util.Date;
import java.util.Set;

public interface MediationRequestSource {

    Date getDate();

    boolean isChildDirected();

    Set getKeywords();

    boolean isTesting();

    int getGender();

    int getAgeRating();
}
