/*
 * Holds one public static int that callers read and may reassign at run time.
 */
package text.decoder.tertiary;

public class TertiaryDecoderA {
    public static int value = -612;
}
