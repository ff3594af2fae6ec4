package kotlin.jvm.internal;

/**
 * Null checks that the compiled code calls before it uses a value.
 */
public final class ufeb9ufec5ufecdu632_2 {

    // An expression's value: throws naming the expression that gave null.
    public static void ثيغه(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    // A parameter: throws naming the parameter that was null.
    public static void ﺙلﺩج(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
