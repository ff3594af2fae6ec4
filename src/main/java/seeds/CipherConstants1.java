/*
 * Exposes one static int; being non-final, any class can reassign it at runtime.
 */
package seeds;

public class CipherConstants1 {
    public static int seedValue = -187;
}
