/*
 * Plain data class with no methods: static fields shared across the process, and per-instance
 * String fields for mode, repeat rule, look, text and three buttons, which callers fill and read
 * directly.
 */
package jp.selvarel;

/**
 * Settings that NoticeTask reads from the notice page. The static ones (page body, versions,
 * button actions) are shared by every task of the package and read again by onClick.
 */
public class Notice {
    /**
     * One value for all instances; assigning it through any reference replaces it for every
     * reader.
     */
    public static String body;
    public static String noticeVersion;
    public static String storedVersion;
    public static String positiveAction;
    public static String negativeAction;
    public static String neutralAction;

    /**
     * Instance fields default to null, so a reader has to handle any it finds unset.
     */
    public String mode;
    public String repeatRule;
    public String keepOpen;
    public String cancelable;
    public String style;
    public String dimFlag;
    public String titleHtml;
    public String titleColor;
    public String messageHtml;
    public String messageColor;
    public String hasPositive;
    public String positiveLabel;
    public String positiveColor;
    public String hasNegative;
    public String negativeLabel;
    public String negativeColor;
    public String hasNeutral;
    public String neutralLabel;
    public String neutralColor;
}
