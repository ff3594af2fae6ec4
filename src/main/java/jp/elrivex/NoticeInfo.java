/*
 * Holds a notice's settings as text. The static fields are shared by all instances and threads
 * with no locking, so a later write replaces an earlier one, while the instance fields belong to
 * one result. Every field is a String starting null, so flags, colors and modes stay text until
 * code reading them parses them, and a missing setting stays null.
 */
package jp.elrivex;

/**
 * Settings that NoticeTask reads from the notice page. The static ones (page body, versions,
 * button actions) are shared by every task of the package and read again by onClick.
 */
public class NoticeInfo {
    public static String content;
    public static String latestVersion;
    public static String storedVersion;
    public static String positiveAction;
    public static String negativeAction;
    public static String neutralAction;

    public String enabled;
    public String updateMode;
    public String lockBack;
    public String lockOutside;
    public String style;
    public String dimBackground;
    public String title;
    public String titleColor;
    public String message;
    public String messageColor;
    public String positiveVisible;
    public String positiveText;
    public String positiveColor;
    public String negativeVisible;
    public String negativeText;
    public String negativeColor;
    public String neutralVisible;
    public String neutralText;
    public String neutralColor;
}
