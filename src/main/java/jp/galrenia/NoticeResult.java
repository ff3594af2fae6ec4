/*
 * Holds a notice's settings as text. The static fields are shared by all instances and threads
 * without locking, so a later write replaces an earlier one; the instance fields belong to one
 * result. Every field is a String starting null, so flags, colors and links stay text until code
 * reading them parses them, and a setting left out stays null.
 */
package jp.galrenia;

/**
 * Settings that NoticeTask reads from the notice page. The static ones (page body, versions,
 * button actions) are shared by every task of the package and read again by onClick.
 */
public class NoticeResult {
    public static String noticeBody;
    public static String noticeVersion;
    public static String storedVersion;
    public static String positiveLink;
    public static String negativeLink;
    public static String neutralLink;

    public String displayFlag;
    public String dismissMode;
    public String keepOpen;
    public String cancelable;
    public String style;
    public String dimmed;
    public String title;
    public String titleColor;
    public String message;
    public String messageColor;
    public String positiveEnabled;
    public String positiveText;
    public String positiveColor;
    public String negativeEnabled;
    public String negativeText;
    public String negativeColor;
    public String neutralEnabled;
    public String neutralText;
    public String neutralColor;
}
