/*
 * Holds the static int that XorStringDecoder.getConstant reads on every call.
 */
package other;

public class OtherConstants {
    public static int OTHER_VALUE = -170;
}
