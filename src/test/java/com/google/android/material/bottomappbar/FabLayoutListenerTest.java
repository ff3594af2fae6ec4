/*
 * Checks that a FabLayoutListener on a FloatingActionButton inside a CoordinatorLayout sets the
 * button's margins from the BottomAppBar that a shared BottomAppBar.Behavior holds through its
 * viewRef. Each lay-out of the button fires the listener, which reads the bar's insets, measured
 * height, anchor mode and end offset. When the bar reference is empty, or the child is not a
 * FloatingActionButton, the listener unregisters itself instead.
 */
package com.google.android.material.bottomappbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.lang.ref.WeakReference;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FabLayoutListenerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final CoordinatorLayout parent = new CoordinatorLayout(context);
    private final BottomAppBar.Behavior behavior = new BottomAppBar.Behavior();

    /**
     * Measuring and then laying out at 0,0 with an exact size is what fires the view's
     * layout-change listeners.
     */
    private static void layOut(View child, int size) {
        int spec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        child.measure(spec, spec);
        child.layout(0, 0, size, size);
    }

    /**
     * Reads View's private listener list by reflection. The list exists once a listener has been
     * added, so an empty list means the listener removed itself.
     */
    private static List<?> layoutListeners(View view) {
        Object info = ReflectionHelpers.getField(view, "mListenerInfo");
        return ReflectionHelpers.getField(info, "mOnLayoutChangeListeners");
    }

    @Test
    public void setsMarginsForEachAnchorMode() {
        BottomAppBar bar = new BottomAppBar(context);
        // Left 4, right 6 and bottom 10 are the insets that the margin values below add in.
        bar.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(4, 0, 6, 10)).build());
        // The bar's measured height of 80 is what CRADLE mode centres the button against.
        bar.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        bar.fabOffsetEndMode = 24;
        behavior.viewRef = new WeakReference<>(bar);
        FloatingActionButton fab = new FloatingActionButton(context);
        fab.setPadding(8, 8, 8, 8);
        parent.addView(fab);
        fab.addOnLayoutChangeListener(new FabLayoutListener(behavior));
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) fab.getLayoutParams();

        bar.fabAnchorMode = BottomAppBar.FAB_ANCHOR_MODE_EMBED;
        layOut(fab, 56);
        // 16dp margin less half of 56 - 40, plus the bottom inset; the end offset goes right in LTR.
        assertEquals(18, params.bottomMargin);
        assertEquals(4, params.leftMargin);
        assertEquals(30, params.rightMargin);

        bar.fabAnchorMode = BottomAppBar.FAB_ANCHOR_MODE_CRADLE;
        // Without FLAG_SUPPORTS_RTL in the application info, the view keeps resolving to LTR, so
        // this has to come before the RTL direction is set.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        fab.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        layOut(fab, 56);
        // Centred on the bar with its inset; the end offset goes left in RTL.
        assertEquals((10 + 80 - 56) / 2, params.bottomMargin);
        // 28 is the 24 end offset plus the 4 left inset, while the right margin keeps only the 6
        // right inset.
        assertEquals(28, params.leftMargin);
        assertEquals(6, params.rightMargin);
    }

    @Test
    public void removesItselfWhenBarIsGoneOrChildIsNoButton() {
        View plain = new View(context);
        FloatingActionButton fab = new FloatingActionButton(context);
        parent.addView(plain);
        parent.addView(fab);
        // A bar is present here, so the plain View alone is what makes the listener remove itself.
        behavior.viewRef = new WeakReference<>(new BottomAppBar(context));
        plain.addOnLayoutChangeListener(new FabLayoutListener(behavior));
        layOut(plain, 56);
        assertTrue(layoutListeners(plain).isEmpty());

        // An empty reference means the bar is gone, and the listener then unregisters even from a
        // real button.
        behavior.viewRef = new WeakReference<>(null);
        fab.addOnLayoutChangeListener(new FabLayoutListener(behavior));
        layOut(fab, 56);
        assertTrue(layoutListeners(fab).isEmpty());
    }
}
