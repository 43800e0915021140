/*
 * Holds the targeting values of one mediation request and exposes most of them through the
 * MediationRequestSource getters. The constructor also parses the tag list: entries of the form
 * custom:key:true or custom:key:false become boolean entries in customTags, other entries starting
 * with custom: are dropped, and every tag without that prefix is appended to extras in order.
 */
package ads.client2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import mediation.MediationRequestSource;

public final class MediationRequest implements MediationRequestSource {
    public final Date date;
    public final int gender;
    public final Set keywords;
    public final boolean childDirected;
    public final int ageRating;
    public final ContentInfo contentInfo;
    public final boolean testing;
    public final ArrayList extras;
    public final HashMap customTags;

    public MediationRequest(Date date, int gender, HashSet keywords, boolean childDirected, int ageRating,
                     ContentInfo contentInfo, ArrayList tags, boolean testing) {

        this.date = date;
        this.gender = gender;
        this.keywords = keywords;
        this.childDirected = childDirected;
        this.ageRating = ageRating;
        this.contentInfo = contentInfo;
        this.testing = testing;
        // Both collections are created even when tags is null, so they are never null.
        this.extras = new ArrayList();
        this.customTags = new HashMap();

        if (tags != null) {
            for (Object text : tags) {
                // Each tag must be a String, or this cast throws ClassCastException.
                String textValue = (String) text;

                // "custom:<key>:<true|false>" entries become boolean tags, everything else is kept as is
                if (textValue.startsWith("custom:")) {
                    // Limit 3 keeps any further colons inside the value: custom:a:b:c gives key a
                    // and value b:c, which is neither true nor false and so is dropped, while
                    // custom:k:true maps k to true. A repeated key keeps the last boolean, and
                    // custom:k alone splits into two parts and is skipped.
                    String[] split = textValue.split(":", 3);
                    if (split.length == 3) {
                        String value = split[2];

                        if ("true".equals(value)) {
                            customTags.put(split[1], true);
                        }

                        if ("false".equals(value)) {
                            customTags.put(split[1], false);
                        }
                    }

                } else {
                    extras.add(textValue);
                }
            }
        }

    }

    @Override
    public final Date getDate() {
        return date;
    }

    @Override
    public final boolean isChildDirected() {
        return childDirected;
    }

    @Override
    public final Set getKeywords() {
        return keywords;
    }

    @Override
    public final boolean isTesting() {
        return testing;
    }

    @Override
    public final int getGender() {
        return gender;
    }

    @Override
    public final int getAgeRating() {
        return ageRating;
    }
}
