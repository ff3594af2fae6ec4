/*
 * Single-method interface: given a Key and a Request, returns the loaded Object.
 */
package hub;

import app.codec.randomkey.Request;
import storage.Key;

/**
 * Loads what a key names with the given request.
 */
public interface RequestHub {
    Object load(Key key, Request request);
}
