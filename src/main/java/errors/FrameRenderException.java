/*
 * Checked exception that carries a message only, with no cause.
 */
package errors;

/**
 * A rendered frame could not be taken into the render state.
 */
public class FrameRenderException extends Exception {

    public FrameRenderException(String message) {
        super(message);
    }
}
