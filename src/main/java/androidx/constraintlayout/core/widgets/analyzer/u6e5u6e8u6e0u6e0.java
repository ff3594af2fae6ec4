package androidx.constraintlayout.core.widgets.analyzer;

public class u6e5u6e8u6e0u6e0 {
    public static int _۠ۧ۟ = 457;
}
