/*
 * Holds a single public static int, value, that any class may read or overwrite.
 */
package masks;

public class MaskHolder {
    public static int value = -971;
}
