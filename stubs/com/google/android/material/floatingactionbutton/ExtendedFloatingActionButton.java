/*
 * Stand-in for Material Components' ExtendedFloatingActionButton (no registry here serves it as a
 * jar): a plain button.
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.Button;

/**
 * A plain Button with no extend or shrink animation.
 */
public class ExtendedFloatingActionButton extends Button {

    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }
}
