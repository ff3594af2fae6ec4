/*
 * Stand-in for XPopup's obfuscated popup task (no registry here serves it as a jar): kind 1 moves
 * the held popup back down.
 */
package com.lxj.xpopup.core;

public final class ufeddu628u640u642_2 implements Runnable {
    private final int kind;
    private final Object target;

    public ufeddu628u640u642_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((u641u645u636ufe9d_2) target).ﺯﺵتﻝ.setTranslationY(0);
        }
    }
}
