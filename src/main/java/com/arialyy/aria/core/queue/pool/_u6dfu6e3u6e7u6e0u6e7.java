package com.arialyy.aria.core.queue.pool;

public class _u6dfu6e3u6e7u6e0u6e7 {
    public static int _۟ۦۣۦ = -147;
}
