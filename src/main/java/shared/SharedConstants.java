/*
 * Holds the static int that XorStringCodec.getConstant reads on every call.
 */
package shared;

public class SharedConstants {
    public static int SHARED_VALUE = 433;
}
