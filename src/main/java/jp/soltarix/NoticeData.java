/*
 * Holds notice settings as Strings only: static fields shared by every user of the class, and
 * instance fields for an enabled flag, version tag, look, text and three buttons.
 */
package jp.soltarix;

/**
 * Settings that NoticeTask reads from the notice page. The static ones (page body, versions,
 * button actions) are shared by every task of the package and read again by onClick.
 */
public class NoticeData {
    /**
     * Static, so it belongs to the class and a write is seen by all instances.
     */
    public static String content;
    public static String newVersion;
    public static String storedVersion;
    public static String positiveAction;
    public static String negativeAction;
    public static String neutralAction;

    /**
     * Even flag-like fields such as this one hold text, and start null until assigned.
     */
    public String enabled;
    public String versionTag;
    public String keepOpen;
    public String cancelOnTouchOutside;
    public String style;
    public String dimFlag;
    public String title;
    public String titleColor;
    public String message;
    public String messageColor;
    public String positiveFlag;
    public String positiveLabel;
    public String positiveColor;
    public String negativeFlag;
    public String negativeLabel;
    public String negativeColor;
    public String neutralFlag;
    public String neutralLabel;
    public String neutralColor;
}
