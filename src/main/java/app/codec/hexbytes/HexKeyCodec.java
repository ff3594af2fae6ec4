/*
 * Holds one public mutable static int, key, initially 647.
 */
package app.codec.hexbytes;

public class HexKeyCodec {
    public static int key = 647;
}
