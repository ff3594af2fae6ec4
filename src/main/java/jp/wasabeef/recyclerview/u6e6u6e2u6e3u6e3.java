package jp.wasabeef.recyclerview;

public class u6e6u6e2u6e3u6e3 {
    public static int _۟ۡۨۤۡ = 734;
}
