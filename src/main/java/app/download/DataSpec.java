/*
 * Immutable spec that holds only the format string an extractor is built for.
 */
package app.download;

/**
 * What a track load reads: the format its extractor is made for.
 */
public final class DataSpec {

    public final String format;

    public DataSpec(String format) {
        this.format = format;
    }
}
