/*
 * Immutable holder of the one Channel given at construction.
 */
package app.net;

/**
 * Carries a connection's traffic over its channel.
 */
public final class Transport {

    public final Channel channel;

    public Transport(Channel channel) {
        this.channel = channel;
    }
}
