package com.davemorrissey.labs.subscaleview.decoder;

public class _u6dfu6e7u6e6u6e1u6e2 {
    public static int _ۣ۟۠ۨۤ = 529;
}
