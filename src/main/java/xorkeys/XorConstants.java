/*
 * Holds one public static int that callers read and may reassign at run time.
 */
package xorkeys;

public class XorConstants {
    public static int key = 57;
}
