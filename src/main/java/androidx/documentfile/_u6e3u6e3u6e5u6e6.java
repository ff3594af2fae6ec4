package androidx.documentfile;

public class _u6e3u6e3u6e5u6e6 {
    public static int ۦۨۥ = 702;
}
