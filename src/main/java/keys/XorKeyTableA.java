/*
 * Exposes a single public static int that any class can read or reassign.
 */
package keys;

public class XorKeyTableA {
    public static int offset = 742;
}
