package app.render;

/**
 * What a frame listener renders for (the codec's output); the listener only keeps it.
 */
public interface FrameTarget {
}
