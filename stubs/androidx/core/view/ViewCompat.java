/*
 * Stand-in for AndroidX core's ViewCompat (no registry here serves it as a jar), with only the
 * members this project calls.
 */
package androidx.core.view;

import android.view.View;

public final class ViewCompat {

    /** The view's resolved layout direction: 0 for LTR, 1 for RTL. */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
