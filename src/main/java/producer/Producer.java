/*
 * A single abstract method, so a lambda or method reference can implement it.
 */
package producer;

/**
 * Gives a value each time it is invoked.
 */
public interface Producer {
    Object invoke();
}
