package loading;

import java.io.IOException;

import loaddata.LoadData;

/**
 * Loads a model (a buffer, a descriptor, a stream, a Uri...) into a LoadData at a requested size.
 */
public interface ModelLoader {

    /** Loads the model at the given width and height; null when nothing was loaded. */
    LoadData decode(Object model, int width, int height, Options options) throws IOException;

    /** Whether this loader takes the model. */
    boolean handles(Object model, Options options) throws IOException;
}
