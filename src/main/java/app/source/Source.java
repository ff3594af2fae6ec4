package app.source;

/**
 * The caller a task sends for.
 */
public interface Source {
}
