package com.bumptech.glide.integration.okhttp3;

public class _u6e0u6e1u6e1u6e5 {
    public static int ۦۣۣۧ = 205;
}
