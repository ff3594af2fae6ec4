package androidx.drawerlayout;

public class _u6e4u6e6u6e4u6e1 {
    public static int _۠۟ۧۢ = 455;
}
