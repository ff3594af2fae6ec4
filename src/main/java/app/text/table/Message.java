/*
 * Mutable holder of an int code and an Object payload, which Router.send overwrites before
 * queueing the message.
 */
package app.text.table;

/**
 * A message a router sends: its code and what it carries.
 */
public final class Message {

    public int code;
    public Object payload;
}
