package androidx.core.hardware.fingerprint;

public class u6e5u6e1u6e6u6df {
    public static int _ۣۥۢۨ = 519;
}
