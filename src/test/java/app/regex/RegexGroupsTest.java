/*
 * Checks a regex's match at a fixed index and a list view of that match's groups. Group 0 is the
 * whole match and the groups follow in order. A group that took no part in the match reads as an
 * empty string. Lookups in the list match only String arguments. A pattern with bad syntax is
 * checked to throw when it is built.
 */
package app.regex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.regex.PatternSyntaxException;
import kotlin.jvm.internal.Regex;
import org.junit.Test;

public class RegexGroupsTest {

    @Test
    public void matchAtIndexGivesItsGroups() {
        Regex regex = new Regex("(\\d+)-(\\w+)");
        // toString gives back the pattern source unchanged.
        assertEquals("(\\d+)-(\\w+)", regex.toString());
        // Index 3 is where "12" begins in "ab 12-xy!", so the match starts exactly there.
        MatcherGroupList groups = new MatcherGroupList(regex.matchAt(3, "ab 12-xy!"));
        assertEquals(Arrays.asList("12-xy", "12", "xy"), groups);
        // indexOf returns the list position, and here that equals the group number: "xy" is group
        // 2.
        assertEquals(2, groups.indexOf("xy"));
        assertTrue(groups.contains("12"));
    }

    @Test
    public void missesOddGroupsAndBadInput() {
        // A match further on is no match at the index.
        assertNull(new Regex("\\d+").matchAt(0, "a1"));
        // A group that took no part reads as "".
        MatcherGroupList groups = new MatcherGroupList(new Regex("(a)|(b)").matchAt(0, "b"));
        assertEquals(Arrays.asList("b", "", "b"), groups);
        // "b" appears at positions 0 and 2, so lastIndexOf gives 2 where indexOf would give 0.
        assertEquals(2, groups.lastIndexOf("b"));
        // Only Strings are looked up.
        assertFalse(groups.contains('b'));
        // A Character does not equal any String element, so both searches give -1.
        assertEquals(-1, groups.indexOf('b'));
        assertEquals(-1, groups.lastIndexOf('b'));
        // The unbalanced parenthesis fails when the Regex is constructed, not when it is matched.
        assertThrows(PatternSyntaxException.class, () -> new Regex("("));
    }
}
