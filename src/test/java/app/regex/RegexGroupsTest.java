package app.regex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.regex.PatternSyntaxException;
import kotlin.jvm.internal.ufed5ufe8fufeadufe8e_2;
import org.junit.Test;

public class RegexGroupsTest {

    @Test
    public void matchAtIndexGivesItsGroups() {
        ufed5ufe8fufeadufe8e_2 regex = new ufed5ufe8fufeadufe8e_2("(\\d+)-(\\w+)");
        assertEquals("(\\d+)-(\\w+)", regex.toString());
        MatcherGroupList groups = new MatcherGroupList(regex.ﻝبـق(3, "ab 12-xy!"));
        assertEquals(Arrays.asList("12-xy", "12", "xy"), groups);
        assertEquals(2, groups.indexOf("xy"));
        assertTrue(groups.contains("12"));
    }

    @Test
    public void missesOddGroupsAndBadInput() {
        // A match further on is no match at the index.
        assertNull(new ufed5ufe8fufeadufe8e_2("\\d+").ﻝبـق(0, "a1"));
        // A group that took no part reads as "".
        MatcherGroupList groups = new MatcherGroupList(new ufed5ufe8fufeadufe8e_2("(a)|(b)").ﻝبـق(0, "b"));
        assertEquals(Arrays.asList("b", "", "b"), groups);
        assertEquals(2, groups.lastIndexOf("b"));
        // Only Strings are looked up.
        assertFalse(groups.contains('b'));
        assertEquals(-1, groups.indexOf('b'));
        assertEquals(-1, groups.lastIndexOf('b'));
        assertThrows(PatternSyntaxException.class, () -> new ufed5ufe8fufeadufe8e_2("("));
    }
}
