/*
 * Holds one public mutable static int shared by the whole process.
 */
package salts;

public class SaltHolder {
    public static int value = 225;
}
