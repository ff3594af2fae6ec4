package kotlin.jvm.internal;

import com.app.core.OwnerRef;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ufed5ufe8fufeadufe8e_2 implements Serializable {

    public Object ﺙلﺩج;
    // 0: holds any value, 1: holds a compiled Pattern
    public final int ثيغه;

    public ufed5ufe8fufeadufe8e_2() {
        ثيغه = 0;
    }

    public ufed5ufe8fufeadufe8e_2(String regex) {
        ثيغه = 1;
        // An invalid regex throws PatternSyntaxException out of the constructor.
        Pattern pattern = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        this.ﺙلﺩج = pattern;
    }

    @Override
    public final String toString() {
        switch (ثيغه) {
            case 0:
                // A null value comes back as the text "null".
                return String.valueOf(ﺙلﺩج);
            default:
                String pattern = ((Pattern) this.ﺙلﺩج).toString();
                Intrinsics.checkNotNullExpressionValue(pattern, "toString(...)");
                return pattern;
        }
    }

    public OwnerRef ﻝبـق(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "input");
        // Needs a Pattern in the field. Matching must start exactly at i, lookaround can see text
        // before i, and ^ does not match at i.
        Matcher matcher = ((Pattern) ﺙلﺩج).matcher(str).useAnchoringBounds(false).useTransparentBounds(true).region(i, str.length());
        if (matcher.lookingAt()) {
            return new OwnerRef(matcher, str);
        }
        // No match beginning at i gives null.
        return null;
    }
}
