/*
 * Stand-in for AndroidX ViewBinding's ViewBinding interface (no registry here serves it as a jar).
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
