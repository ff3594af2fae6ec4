package data;

/**
 * What a store holds for a request.
 */
public class Payload {
}
