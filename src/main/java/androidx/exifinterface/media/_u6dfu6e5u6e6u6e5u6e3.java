package androidx.exifinterface.media;

public class _u6dfu6e5u6e6u6e5u6e3 {
    public static int _۟۠ۧ۟ۥ = -254;
}
