package jp.selnedor;

/**
 * Settings that NoticeTask reads from the notice page. The static ones (page body, versions,
 * button actions) are shared by every task of the package and read again by onClick.
 */
public class NoticeResult {
    public static String body;
    public static String ignoreValue;
    public static String versionName;
    public static String positiveUrl;
    public static String negativeUrl;
    public static String neutralUrl;

    public String kind;
    public String action;
    public String dismissable;
    public String cancelable;
    public String style;
    public String dimBackground;
    public String title;
    public String titleColor;
    public String message;
    public String messageColor;
    public String positiveAction;
    public String positiveLabel;
    public String positiveColor;
    public String negativeAction;
    public String negativeLabel;
    public String negativeColor;
    public String neutralAction;
    public String neutralLabel;
    public String neutralColor;
}
