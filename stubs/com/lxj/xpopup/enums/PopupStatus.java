/*
 * Stand-in for XPopup's PopupStatus enum (no registry here serves it as a jar), with only the
 * constant this project reads.
 */
package com.lxj.xpopup.enums;

/**
 * Lacks the real enum's Show, Dismiss and Dismissing.
 */
public enum PopupStatus {
    Showing
}
