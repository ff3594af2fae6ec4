/*
 * Data holder without methods: static fields for page body, acknowledgement value, version and
 * three links, shared process-wide, and per-instance Strings for status, repeat rule, theme, text
 * and buttons.
 */
package jp.weltator;

/**
 * Settings that NoticeTask reads from the notice page. The static ones (page body, versions,
 * button actions) are shared by every task of the package and read again by onClick.
 */
public class NoticeResult {
    /**
     * Static, so every instance and reader shares this single value.
     */
    public static String body;
    public static String ackValue;
    public static String version;
    public static String positiveLink;
    public static String negativeLink;
    public static String neutralLink;

    /**
     * Instance fields are null until a caller assigns them.
     */
    public String status;
    public String repeatRule;
    public String noDismiss;
    public String cancelable;
    public String theme;
    public String dim;
    public String title;
    public String titleColor;
    public String message;
    public String messageColor;
    public String showPositive;
    public String positiveText;
    public String positiveColor;
    public String showNegative;
    public String negativeText;
    public String negativeColor;
    public String showNeutral;
    public String neutralText;
    public String neutralColor;
}
