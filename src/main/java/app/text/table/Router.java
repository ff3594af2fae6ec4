/*
 * Queues messages for a transport and keeps one reusable message per owner. send writes the code
 * and payload onto the given message and appends that same instance to outbox. lookup creates a
 * message the first time an owner is seen and returns that instance afterwards. The key is matched
 * through Owner's equals and hashCode.
 */
package app.text.table;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import app.owner.Owner;

/**
 * Sends messages: each send gives the message its code and payload and queues it in the outbox,
 * oldest first, for the transport to take. Keeps one message for each owner.
 */
public final class Router {

    public final State state;
    public final ArrayDeque<Message> outbox = new ArrayDeque<>();
    private final Map<Owner, Message> byOwner = new HashMap<>();

    public Router(Object owner) {
        this.state = new State(owner);
    }

    public Message newMessage() {
        return new Message();
    }

    /** The message kept for owner, made on first use. */
    public Message lookup(Owner owner) {
        return byOwner.computeIfAbsent(owner, o -> new Message());
    }

    public void send(Message message, int code, Object payload) {
        message.code = code;
        message.payload = payload;
        // Only the reference is queued, so the same message sent twice sits in outbox twice and
        // both entries show the latest code and payload.
        outbox.add(message);
    }

    /** The router's state: the owner it serves. */
    public static final class State {
        public final Object owner;

        State(Object owner) {
            this.owner = owner;
        }
    }
}
