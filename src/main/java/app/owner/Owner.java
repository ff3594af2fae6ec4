package app.owner;

/**
 * The party a router serves; the router keeps one message for each.
 */
public interface Owner {
}
