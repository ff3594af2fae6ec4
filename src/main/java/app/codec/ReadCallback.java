package app.codec;

/**
 * Handed to each extractor read; the pass-through extractor asks nothing of it.
 */
public final class ReadCallback {
}
