/*
 * Stand-in for XPopup's BasePopupView (no registry here serves it as a jar): a frame layout that
 * carries the popup's status and keyboard state, with only the members this project calls.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupStatus;

/**
 * popupStatus starts null here; XPopup starts it at PopupStatus.Dismiss.
 */
public class BasePopupView extends FrameLayout {
    /** The popup's status; null until it is shown. */
    public PopupStatus popupStatus;
    /** Whether the popup is moved up above the keyboard. */
    public boolean hasMoveUp;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Told each new keyboard height; subclasses react to it. */
    public void onKeyboardHeightChange(int height) {
    }
}
