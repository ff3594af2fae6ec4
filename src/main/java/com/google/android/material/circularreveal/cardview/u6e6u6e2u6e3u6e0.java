package com.google.android.material.circularreveal.cardview;

public class u6e6u6e2u6e3u6e0 {
    public static int ۥۦۡۢ = -829;
}
