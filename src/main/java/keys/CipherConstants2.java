/*
 * Holds a mutable static int that TextDecoder.mask reads on every call.
 */
package keys;

public class CipherConstants2 {
    public static int seedValue = 651;
}
