package androidx.constraintlayout.core.motion.parse;

public class _u6e0u6e0u6e6u6e8 {
    public static int _ۡۨۥۦ = 382;
}
