/*
 * Immutable holder pairing a connection with the Transport given at construction.
 */
package app.audio;

import app.net.Transport;

/**
 * A connection and the transport it sends over.
 */
public final class Connection {
  public final Transport transport;

  public Connection(Transport transport) {
    this.transport = transport;
  }
}
