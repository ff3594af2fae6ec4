/*
 * Stand-in for XPopup's listener of a popup's soft-input (keyboard) changes, a class with no public
 * name (no registry here serves XPopup as a jar): it holds the popup whose keyboard changes are
 * watched.
 */
package com.lxj.xpopup.core;

public final class PopupSoftInputListener {
    public final BasePopupView popupView;

    public PopupSoftInputListener(BasePopupView popupView) {
        this.popupView = popupView;
    }
}
