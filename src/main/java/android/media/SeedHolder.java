/*
 * Holds one public mutable static int, seed, which telephony.mbms.TextCodec.mask() XORs with 0x62.
 */
package android.media;

public class SeedHolder {
    public static int seed = 73;
}
