/*
 * Stand-in for Material Components' internal ViewUtils (no registry here serves it as a jar), with
 * only the members this project calls.
 */
package com.google.android.material.internal;

import android.view.View;

public final class ViewUtils {

    /** Whether the view is laid out right to left. */
    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
