package com.arialyy.aria.core.common;

public class _u6e0u6e2u6e4u6e3 {
    public static int _۟۟۠ۨ = -406;
}
