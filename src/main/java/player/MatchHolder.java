/*
 * Stores one value in a final field set once by the constructor.
 */
package player;

/**
 * Holds the value a match found.
 */
public final class MatchHolder {

    public final Object value;

    public MatchHolder(Object value) {
        this.value = value;
    }
}
