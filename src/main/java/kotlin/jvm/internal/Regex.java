/*
 * Wraps either any value or a compiled Pattern, recorded in kind by whichever constructor ran.
 * matchAt runs a match that must begin exactly at a given index and returns the Matcher with its
 * input in an OwnerRef, or null.
 */
package kotlin.jvm.internal;

import com.app.core.OwnerRef;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Regex implements Serializable {

    /**
     * For kind 1 this must stay a Pattern; toString and matchAt cast it and throw
     * ClassCastException otherwise.
     */
    public Object value;
    // 0: holds any value, 1: holds a compiled Pattern
    public final int kind;

    /**
     * Leaves value null, so matchAt on this form fails with NullPointerException while value is
     * null.
     */
    public Regex() {
        kind = 0;
    }

    public Regex(String regex) {
        kind = 1;
        // An invalid regex throws PatternSyntaxException out of the constructor.
        Pattern pattern = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        this.value = pattern;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                // A null value comes back as the text "null".
                return String.valueOf(value);
            default:
                // Pattern.toString returns the source expression, so new Regex("a+") prints a+.
                String pattern = ((Pattern) this.value).toString();
                Intrinsics.checkNotNullExpressionValue(pattern, "toString(...)");
                return pattern;
        }
    }

    public OwnerRef matchAt(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "input");
        // Needs a Pattern in the field. Matching must start exactly at i, lookaround can see text
        // before i, and ^ does not match at i.
        Matcher matcher = ((Pattern) value).matcher(str).useAnchoringBounds(false).useTransparentBounds(true).region(i, str.length());
        if (matcher.lookingAt()) {
            return new OwnerRef(matcher, str);
        }
        // No match beginning at i gives null.
        return null;
    }
}
