package com.arialyy.aria.core.command;

public class u6e5u6e3u6e8u6e0 {
    public static int _۟ۦۦۦ۠ = -742;
}
