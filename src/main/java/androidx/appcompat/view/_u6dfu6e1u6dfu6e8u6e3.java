package androidx.appcompat.view;

public class _u6dfu6e1u6dfu6e8u6e3 {
    public static int _۟ۥۥ۠ۦ = 348;
}
