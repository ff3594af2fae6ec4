/*
 * Stand-in for Material Components' FloatingActionButton (no registry here serves it as a jar): an
 * image button whose padding surrounds its round body, with only the members this project calls.
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.Rect;
import android.widget.ImageButton;

import com.google.android.material.shape.ShapeAppearanceModel;

public class FloatingActionButton extends ImageButton {
    private final ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel(0.5f);

    public FloatingActionButton(Context context) {
        super(context);
    }

    /** Sets rect to the measured bounds less the padding: the button's visible body. */
    public void getMeasuredContentRect(Rect rect) {
        // Insets by the view's own padding, whereas the real button insets by its shadow padding.
        rect.set(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(),
                getMeasuredHeight() - getPaddingBottom());
    }

    public ShapeAppearanceModel getShapeAppearanceModel() {
        return shapeAppearanceModel;
    }
}
