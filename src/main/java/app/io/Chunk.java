/*
 * Immutable wrapper whose constructor stores the given byte array directly, without copying it.
 */
package app.io;

/**
 * Bytes handed to a sink's write.
 */
public final class Chunk {
    public final byte[] data;

    public Chunk(byte[] data) {
        this.data = data;
    }
}
