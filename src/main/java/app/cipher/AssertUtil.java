/*
 * Static-only helper that turns a false condition into an IllegalStateException with no message.
 */
package app.cipher;

public final class AssertUtil {

    private AssertUtil() {
    }

    /** Throws IllegalStateException when expression is false. */
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
