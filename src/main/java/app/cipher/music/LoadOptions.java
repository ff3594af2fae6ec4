/*
 * Immutable holder of a single boolean mode, read through mode().
 */
package app.cipher.music;

/**
 * Options of a load: the mode that the request is copied with.
 */
public final class LoadOptions {
    private final boolean mode;

    public LoadOptions(boolean mode) {
        this.mode = mode;
    }

    public boolean mode() {
        return mode;
    }
}
