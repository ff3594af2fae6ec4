package androidx.core.database;

public class _u6dfu6e5u6dfu6e7 {
    public static int _ۨۥ۠ = 613;
}
