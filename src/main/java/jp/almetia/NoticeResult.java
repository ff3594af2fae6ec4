/*
 * Holds the settings of a notice as text. The static fields are shared by every instance and
 * thread without locking, so a later write replaces an earlier one; the instance fields belong to
 * one result. Every field is a String that starts null, so flags, colors and choices stay text
 * until code that reads them parses them.
 */
package jp.almetia;

/**
 * Settings that NoticeTask reads from the notice page. The static ones (page body, versions,
 * button actions) are shared by every task of the package and read again by onClick.
 */
public class NoticeResult {
    public static String body;
    public static String noticeId;
    public static String storedId;
    public static String positiveAction;
    public static String negativeAction;
    public static String neutralAction;

    /**
     * Each instance field starts null; a reader must handle a setting that the page left out.
     */
    public String status;
    public String repeatRule;
    public String keepOpen;
    public String cancelOnTouchOutside;
    public String style;
    public String dimBackground;
    public String titleHtml;
    public String titleColor;
    public String messageHtml;
    public String messageColor;
    public String positiveShown;
    public String positiveText;
    public String positiveColor;
    public String negativeShown;
    public String negativeText;
    public String negativeColor;
    public String neutralShown;
    public String neutralText;
    public String neutralColor;
}
