package com.scwang.smart.refresh.footer.classics;

public class _u6e2u6e2u6e7u6e5 {
    public static int _ۣ۟ۨۢۢ = 584;
}
