/*
 * Links a Router and a Dispatcher, both fixed at construction, with a mutable current payload.
 */
package app.net;

import app.text.table.Event;
import app.text.table.Router;

/**
 * A channel: the router its messages go through, its current payload, and the dispatcher its
 * events go to.
 */
public final class Channel {

    public final Router router;
    public final Dispatcher dispatcher;
    /**
     * Any object; it starts null and can be replaced by any holder of the channel, since the field
     * is public.
     */
    public Object current;

    public Channel(Router router, Dispatcher dispatcher) {
        this.router = router;
        this.dispatcher = dispatcher;
    }

    /** Takes a channel's events under a code. */
    public interface Dispatcher {
        void dispatch(int code, Event event);
    }
}
