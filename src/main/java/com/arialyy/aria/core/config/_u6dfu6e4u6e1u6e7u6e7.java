package com.arialyy.aria.core.config;

public class _u6dfu6e4u6e1u6e7u6e7 {
    public static int _ۡۤۦۧ = -531;
}
