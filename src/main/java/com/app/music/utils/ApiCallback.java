/*
 * Base class for music API callers. Each call to request starts a new thread. That thread fetches
 * the base URL from a system property with the path appended and reads the whole body. It then
 * posts either the body text to handleResult or any exception to handleError through a main-looper
 * handler. Subclasses implement both handlers and can update the UI from them directly.
 */
package com.app.music.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import api.ApiException;

/**
 * Receives the answer of one music API request. The request runs off the main thread; its answer
 * text goes to handleResult, a failure to handleError, both on the main thread.
 */
public abstract class ApiCallback
{
    /**
     * System property holding the music API's base URL, e.g. "http://host:port"; request paths are
     * appended to it.
     */
    public static final String BASE_URL_PROPERTY = "music.api.url";

    /**
     * One handler shared by all instances. Both outcomes go through it, so subclass code runs on
     * the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * type is the request kind that callers pass; nothing here reads it.
     */
    protected ApiCallback(int type)
    {
    }

    public abstract void handleResult(Object result);

    public abstract void handleError(Exception exception);

    /**
     * Sends a GET for path (with its query) to the API named by BASE_URL_PROPERTY on a background
     * thread. A status other than 200 becomes an ApiException.
     */
    public final void request(String path)
    {
        new Thread(() ->
        {
            try
            {
                // An unset property turns into the text null before path, so the URL is malformed
                // and the MalformedURLException reaches handleError.
                HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(BASE_URL_PROPERTY) + path).openConnection();
                try
                {
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                    {
                        // The second getResponseCode call returns the same cached status, so the
                        // message carries the code that failed the check.
                        throw new ApiException("HTTP " + connection.getResponseCode());
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream())
                    {
                        in.transferTo(body);
                    }
                    // The body is read as UTF-8 whatever charset the server declares.
                    String text = body.toString(StandardCharsets.UTF_8.name());
                    MAIN.post(() -> handleResult(text));
                }
                finally
                {
                    connection.disconnect();
                }
            }
            catch (Exception e)
            {
                // Every exception ends here, including ApiException, I/O and URL errors; e is
                // captured by the posted lambda.
                MAIN.post(() -> handleError(e));
            }
        }).start();
    }
}
