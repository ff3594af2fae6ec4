package xyz.doikki.videoplayer.render;

public class _u6dfu6e6u6dfu6e5u6e7 {
    public static int _ۨ۟ۦ۠ = -95;
}
