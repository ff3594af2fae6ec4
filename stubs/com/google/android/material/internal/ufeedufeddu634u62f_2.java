/*
 * Stand-in for Material Components' obfuscated internal view helper (no registry here serves it as
 * a jar), with only the members this project calls.
 */
package com.google.android.material.internal;

import android.view.View;

public final class ufeedufeddu634u62f_2 {

    /** Whether the view is laid out right to left. */
    public static boolean ﺵﺱﻭع(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
