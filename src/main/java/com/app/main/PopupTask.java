/*
 * Runnable posted to a view and chosen by kind. Kind 22 casts target to View and lifts it by
 * PopupShift.pendingHeight; other kinds do nothing.
 */
package com.app.main;

import android.view.View;

import app.ui.keyboard.PopupShift;

/** Popup work posted to a view; kind 22 moves the popup up by PopupShift.pendingHeight. */
public final class PopupTask implements Runnable {
    public final int kind;
    public final Object target;

    public PopupTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 22) {
            ((View) target).setTranslationY(-PopupShift.pendingHeight);
        }
    }
}
