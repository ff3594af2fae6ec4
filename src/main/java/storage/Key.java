package storage;

/**
 * Names what a hub loads.
 */
public class Key {
}
