/*
 * Stand-in for XPopup's obfuscated holder of the popup whose keyboard changes are watched (no
 * registry here serves it as a jar).
 */
package com.lxj.xpopup.core;

public final class u641u645u636ufe9d_2 {
    public final BasePopupView ﺯﺵتﻝ;

    public u641u645u636ufe9d_2(BasePopupView popupView) {
        this.ﺯﺵتﻝ = popupView;
    }
}
