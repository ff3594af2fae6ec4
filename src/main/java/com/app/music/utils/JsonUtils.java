/*
 * Creates one Gson when the class loads and returns that same instance to every caller.
 */
package com.app.music.utils;

import com.google.gson.Gson;

/**
 * Holds the one Gson instance that reads and writes the music API's JSON.
 */
public final class JsonUtils
{
    private static final Gson GSON = new Gson();

    public static Gson getGson()
    {
        return GSON;
    }
}
