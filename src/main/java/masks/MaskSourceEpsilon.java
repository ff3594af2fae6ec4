/*
 * Exposes one non-final static int, so readers always see its latest value.
 */
package masks;

public class MaskSourceEpsilon {
    public static int offset = -558;
}
