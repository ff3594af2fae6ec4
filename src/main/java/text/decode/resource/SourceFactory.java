/*
 * A one-method interface, so a lambda can open a DataSource for a track index.
 */
package text.decode.resource;

import java.io.IOException;

import app.download.DataSource;

/**
 * Opens the data source of a track.
 */
public interface SourceFactory {

    DataSource createDataSource(int trackIndex) throws IOException;
}
