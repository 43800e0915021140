/*
 * Checks how MediationRequest splits its keyword list into plain extras and a map of boolean
 * custom tags. The constructor's other arguments are left empty or false.
 */
package ads.client2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediationRequestTest {

    // "custom:<key>:true|false" become boolean tags (the last value of a key wins); other prefixed
    // entries are dropped, the rest stay extras; no tags leave both empty.
    @Test
    public void customTagsAreParsedOutOfTheExtras() {
        // custom:c:TRUE is dropped, so only lowercase true and false count; custom:d:x:true has
        // one part too many and custom:e one too few.
        ArrayList tags = new ArrayList(Arrays.asList("sports", "custom:a:true", "custom:b:false", "custom:b:true",
                "custom:c:TRUE", "custom:d:x:true", "custom:e", "news"));
        MediationRequest request = new MediationRequest(null, -1, new HashSet(), false, 0, null, tags, false);
        assertEquals(Arrays.asList("sports", "news"), request.extras);
        assertEquals(Map.of("a", true, "b", true), request.customTags);

        // A null list gives empty collections rather than null ones.
        MediationRequest none = new MediationRequest(null, -1, new HashSet(), false, 0, null, null, false);
        assertTrue(none.extras.isEmpty() && none.customTags.isEmpty());
    }
}
