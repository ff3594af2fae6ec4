/*
 * Plain holder with no methods: callers assign and read its public fields directly, and every
 * value, flags and colors included, stays a String until some reader parses it.
 */
package jp.galtenor;

/**
 * Settings that NoticeTask reads from the notice page. The static ones (page body, versions,
 * button actions) are shared by every task of the package and read again by onClick.
 */
public class NoticeInfo {
    /**
     * Static, so one assignment is visible to every instance and every reader in the process.
     */
    public static String body;
    public static String noticeVersion;
    public static String savedVersion;
    public static String positiveAction;
    public static String negativeAction;
    public static String neutralAction;

    /**
     * Instance fields start null and stay null until assigned.
     */
    public String status;
    public String repeatRule;
    public String keepOpen;
    public String lockOutsideTouch;
    public String style;
    public String noDim;
    public String title;
    public String titleColor;
    public String message;
    public String messageColor;
    public String hasPositive;
    public String positiveText;
    public String positiveColor;
    public String hasNegative;
    public String negativeText;
    public String negativeColor;
    public String hasNeutral;
    public String neutralText;
    public String neutralColor;
}
