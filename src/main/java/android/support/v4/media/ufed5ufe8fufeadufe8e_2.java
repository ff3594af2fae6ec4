package android.support.v4.media;

/** Message helper: the text followed by the number. */
public final class ufed5ufe8fufeadufe8e_2 {

    public static String ﻝجﻭق(int i, String str) {
        return str + i;
    }
}
