package app.sink;

import app.concurrent.Executor;
import app.hub.Hub;
import app.io.Buffer;
import app.io.Chunk;
import app.io.Sink;
import com.app.tasks.ProgressTask;

/**
 * Forwards writes to the buffer and reports the running byte count together with the owner's size.
 */
public final class CountingSink extends Sink {

  public final Stream owner;
  public long bytesWritten; 

  public CountingSink(Stream owner, Buffer buffer) {
    super(buffer);
    this.owner        = owner;
    this.bytesWritten = 0L;
  }

  @Override
  public final void write(final Chunk chunk, final long byteCount) {
    // The buffer is written first, so a throwing write leaves the count unchanged.
    this.buffer.write(chunk, byteCount);

    // The count adds up over all calls on this sink.
    bytesWritten += byteCount;
    long total = owner.size();
    Executor exec = Hub.get(null).executor;
    // Each write queues one progress task, which runs on the executor and not on the writing
    // thread.
    exec.executor().execute(new ProgressTask(owner.notifier, bytesWritten, total));
  }
}
