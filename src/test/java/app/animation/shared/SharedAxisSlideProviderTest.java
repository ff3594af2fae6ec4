/*
 * Runs a shared-axis slide provider's appear and disappear animators under Robolectric. It reads
 * each animator's start and end translation and checks that the values flip sign when the layout
 * is right-to-left. It also checks that the provider resets the view's translation when the
 * animator ends. A gravity that is not a slide direction is checked to throw when either animator
 * is created.
 */
package app.animation.shared;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedAxisSlideProviderTest {

    /** The animator's start and end values, then runs it; its listener puts the translation back. */
    private static float[] run(Animator animator, View view) {
        // The cast assumes the provider returns a ValueAnimator whose animated value is a Float.
        ValueAnimator values = (ValueAnimator) animator;
        // Setting the fraction to 0 and then to 1 reads the first and last values without playing
        // the animation.
        values.setCurrentFraction(0);
        float start = (float) values.getAnimatedValue();
        values.setCurrentFraction(1);
        float end = (float) values.getAnimatedValue();
        // Calling start and then end jumps to the final frame and fires the end listeners, which
        // must clear the translation.
        animator.start();
        animator.end();
        assertEquals(0, view.getTranslationX(), 0);
        return new float[] {start, end};
    }

    @Test
    public void slidesEndByTheDistanceMirroredInRtl() {
        Context context = RuntimeEnvironment.getApplication();
        // Without this application flag the platform ignores RTL, so the RTL half of the test
        // would still measure left-to-right.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        FrameLayout parent = new FrameLayout(context);
        View view = new View(context);
        parent.addView(view);
        SharedAxisSlideProvider provider = new SharedAxisSlideProvider(Gravity.END);
        // With END gravity in left-to-right layout, appear slides in from +30 to 0 and disappear
        // slides out from 0 to -30.
        assertArrayEquals(new float[] {30, 0}, run(provider.createAppear(parent, view), view), 0);
        assertArrayEquals(new float[] {0, -30}, run(provider.createDisappear(parent, view), view), 0);
        // The child inherits the parent's layout direction, so only the parent is switched.
        parent.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        assertArrayEquals(new float[] {-30, 0}, run(provider.createAppear(parent, view), view), 0);
        assertArrayEquals(new float[] {0, 30}, run(provider.createDisappear(parent, view), view), 0);
    }

    @Test
    public void invalidDirectionThrows() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        View view = new View(context);
        SharedAxisSlideProvider provider = new SharedAxisSlideProvider(Gravity.CENTER);
        // Gravity.CENTER is 17, and the message echoes that raw value back.
        assertEquals("Invalid slide direction: 17", assertThrows(IllegalArgumentException.class,
                () -> provider.createAppear(parent, view)).getMessage());
        assertEquals("Invalid slide direction: 17", assertThrows(IllegalArgumentException.class,
                () -> provider.createDisappear(parent, view)).getMessage());
    }
}
