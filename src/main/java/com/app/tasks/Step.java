/*
 * Immutable step payload. The two public constructors both feed the private one: the kind form
 * sets delayMs to 0 and the delay form sets kind to 0. A reader therefore finds 0 in whichever
 * field the chosen form does not set.
 */
package com.app.tasks;

/**
 * What a sent message carries for a step: a kind or a delay, the message and a value.
 */
public final class Step {

    public final int kind;
    public final Object message;
    public final Object value;
    public final long delayMs;

    public Step(int kind, Object message, Object value) {
        this(kind, message, value, 0L);
    }

    public Step(Object message, Object value, long delayMs) {
        this(0, message, value, delayMs);
    }

    private Step(int kind, Object message, Object value, long delayMs) {
        this.kind = kind;
        this.message = message;
        this.value = value;
        this.delayMs = delayMs;
    }
}
