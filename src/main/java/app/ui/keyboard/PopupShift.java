/*
 * A mutable static int that PopupTask reads at run time.
 */
package app.ui.keyboard;

/** The keyboard height that the posted move-up of a popup reads. */
public final class PopupShift {
    public static int pendingHeight;
}
