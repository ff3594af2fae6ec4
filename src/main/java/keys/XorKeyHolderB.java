/*
 * Holds one public, non-final static int; any reassignment is seen process-wide.
 */
package keys;

public class XorKeyHolderB {
    public static int key = -734;
}
