/*
 * Links to another Provider through store and carries a Payload; both start null.
 */
package data;

/**
 * Gives the store, if any, and the payload that a store holds.
 */
public class Provider {
    public Provider store;
    public Payload payload;
}
