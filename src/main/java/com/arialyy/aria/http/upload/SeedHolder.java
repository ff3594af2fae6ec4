package com.arialyy.aria.http.upload;

public class SeedHolder {
    public static int seed = 266;
}
