package com.arialyy.aria.core.manager;

public class _u6e1u6e1u6dfu6e1 {
    public static int _ۣۢۢ = 927;
}
