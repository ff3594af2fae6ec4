package androidx.core.transition;

public class _u6dfu6e2u6e0u6e8u6e4 {
    public static int _ۣۧۦ۠ = -93;
}
