package com.arialyy.aria.http.upload;

public class _u6dfu6e2u6e2u6e1u6e2 {
    public static int _ۧۢ۟ۨ = 266;
}
