/*
 * Holds one public mutable static int; a reassignment is seen by all readers.
 */
package masks;

public class CipherConstants3 {
    public static int seedValue = 539;
}
