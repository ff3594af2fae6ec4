/*
 * Inflates the speed popup's generated view binding and checks that its fields point to the
 * matching views in the inflated tree. After one required view is detached, binding the same root
 * again is checked to fail with an error naming that view's resource ID.
 */
package com.app.xhxha35at1hv.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.app.xhxha35at1hv.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PopupSpeedBindingTest {

    @Test
    public void bindsTheLayoutsViewsAndNamesAMissingOne() {
        PopupSpeedBinding binding = PopupSpeedBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        // The root view is also exposed as the Linear field.
        assertSame(binding.getRoot(), binding.Linear);
        assertSame(binding.linear1, binding.getRoot().findViewById(R.id.linear1));
        assertSame(binding.cardview3, binding.getRoot().findViewById(R.id.cardview3));
        // textview5 is checked to be the first child of cardview5.
        assertSame(binding.textview5, binding.cardview5.getChildAt(0));

        ((ViewGroup) binding.textview3.getParent()).removeView(binding.textview3);
        // With textview3 detached, bind cannot find it and throws a NullPointerException whose
        // message holds the full resource name of the missing ID.
        assertEquals("Missing required view with ID: com.app.xhxha35at1hv:id/textview3",
                assertThrows(NullPointerException.class,
                        () -> PopupSpeedBinding.bind(binding.getRoot())).getMessage());
    }
}
