package com.google.gson.reflect;

public class _u6dfu6e0u6e4u6e8u6e4 {
    public static int _۠ۦۥ۟ = -439;
}
