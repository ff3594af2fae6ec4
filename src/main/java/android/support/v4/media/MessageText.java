/*
 * Joins text and number with no separator: ("id", 7) gives "id7".
 */
package android.support.v4.media;

/** Message helper: the text followed by the number. */
public final class MessageText {

    public static String withNumber(int number, String text) {
        return text + number;
    }
}
