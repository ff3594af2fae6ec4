package androidx.customview.view;

public class _u6dfu6e3u6dfu6e3u6df {
    public static int _ۢۦۦۤ = 164;
}
