/*
 * Abstract body whose subclasses report size(); the notifier is fixed at construction and takes
 * written and total counts.
 */
package app.sink;

/**
 * The body being sent: its size and the notifier that hears how much of it is written.
 */
public abstract class Stream {

  public final Notifier notifier;

  protected Stream(Notifier notifier) {
    this.notifier = notifier;
  }

  public abstract long size();

  public interface Notifier {
    void onProgress(long written, long total);
  }
}
