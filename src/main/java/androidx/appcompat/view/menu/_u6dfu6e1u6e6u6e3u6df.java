package androidx.appcompat.view.menu;

public class _u6dfu6e1u6e6u6e3u6df {
    public static int _ۣ۠ۡ۠ = 748;
}
