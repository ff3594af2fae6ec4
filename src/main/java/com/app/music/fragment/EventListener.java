/*
 * Callback interface that receives a uri together with its opened DataSource.
 */
package com.app.music.fragment;

import app.download.DataSource;

/**
 * Told on the loader's handler when a track's source is open.
 */
public interface EventListener {

    void onSourceReady(String uri, DataSource source);
}
