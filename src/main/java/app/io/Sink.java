/*
 * Base for sinks that pass each write straight to their Buffer; subclasses may override write.
 */
package app.io;

/**
 * Takes written chunks and forwards them to the Buffer it was built with.
 */
public abstract class Sink {
    protected final Buffer buffer;

    protected Sink(Buffer buffer) {
        this.buffer = buffer;
    }

    public void write(Chunk chunk, long byteCount) {
        buffer.write(chunk, byteCount);
    }
}
