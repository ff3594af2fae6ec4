package androidx.core.widget;

public class _u6e1u6dfu6e3u6e1 {
    public static int _ۢۨ۟ۤ = -905;
}
