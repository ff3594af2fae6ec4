package androidx.core.accessibilityservice;

public class _u6dfu6e3u6e1u6e5u6e4 {
    public static int _ۢ۠ۥۦ = 311;
}
