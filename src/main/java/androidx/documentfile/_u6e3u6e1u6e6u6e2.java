package androidx.documentfile;

public class _u6e3u6e1u6e6u6e2 {
    public static int _ۧۧۡ۠ = -614;
}
