/*
 * Immutable value object carrying one int id, set once by the constructor.
 */
package app.text.table;

/**
 * A numbered event a channel dispatches.
 */
public final class Event {

    public final int id;

    public Event(int id) {
        this.id = id;
    }
}
