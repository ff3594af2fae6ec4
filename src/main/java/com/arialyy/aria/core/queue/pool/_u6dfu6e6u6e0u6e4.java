package com.arialyy.aria.core.queue.pool;

public class _u6dfu6e6u6e0u6e4 {
    public static int _ۣ۟۟ۧۨ = -268;
}
