/*
 * Stand-in for XPopup's popup task posted when the keyboard hides, a class with no public name (no
 * registry here serves XPopup as a jar): kind 1 moves the held popup back down.
 */
package com.lxj.xpopup.core;

public final class PopupMoveDownTask implements Runnable {
    private final int kind;
    private final Object target;

    public PopupMoveDownTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((PopupSoftInputListener) target).popupView.setTranslationY(0);
        }
    }
}
