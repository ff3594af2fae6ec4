/*
 * A single mutable Session reference, null until something assigns it.
 */
package app.audio;

import media.Session;

/**
 * Holds the session an audio output serves, if any.
 */
public final class SessionHost {
  public Session sessionRef;
}
