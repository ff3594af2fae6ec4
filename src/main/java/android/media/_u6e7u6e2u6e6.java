package android.media;

public class _u6e7u6e2u6e6 {
    public static int _۟ۡۧ۟ۥ = 73;
}
