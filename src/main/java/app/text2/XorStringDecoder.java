package app.text2;

public class XorStringDecoder {
    public static int mask = 368;
    public static int key = -677;
}
