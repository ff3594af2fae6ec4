/*
 * Carries notice settings as Strings and has no behaviour: six static fields that one assignment
 * changes process-wide, and per-instance fields for kind, repeat rule, look, text and three
 * buttons.
 */
package jp.selnedor;

/**
 * Settings that NoticeTask reads from the notice page. The static ones (page body, versions,
 * button actions) are shared by every task of the package and read again by onClick.
 */
public class NoticeResult {
    /**
     * Shared by all instances, so the last write wins for every reader.
     */
    public static String body;
    public static String ignoreValue;
    public static String storedVersion;
    public static String positiveUrl;
    public static String negativeUrl;
    public static String neutralUrl;

    public String kind;
    public String repeatRule;
    public String keepOpen;
    public String cancelable;
    public String style;
    public String dimBackground;
    public String title;
    public String titleColor;
    public String message;
    public String messageColor;
    /**
     * A flag held as text, not a boolean; its meaning depends on how the reader compares it.
     */
    public String positiveShown;
    public String positiveLabel;
    public String positiveColor;
    public String negativeShown;
    public String negativeLabel;
    public String negativeColor;
    public String neutralShown;
    public String neutralLabel;
    public String neutralColor;
}
