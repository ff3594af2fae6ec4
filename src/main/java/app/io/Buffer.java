/*
 * A ByteArrayOutputStream that also accepts Chunk writes by copying a prefix of the chunk's array.
 */
package app.io;

import java.io.ByteArrayOutputStream;

/**
 * Takes what is written: the first byteCount bytes of each chunk.
 */
public class Buffer extends ByteArrayOutputStream {

    // A count past the chunk's end throws IndexOutOfBoundsException and takes nothing.
    public void write(Chunk chunk, long byteCount) {
        // Math.toIntExact throws ArithmeticException for a byteCount outside the int range, before
        // anything is copied.
        write(chunk.data, 0, Math.toIntExact(byteCount));
    }
}
