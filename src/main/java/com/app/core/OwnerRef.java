/*
 * Pairs a fixed value with a reassignable state. The two-argument constructor stores input as the
 * state. The five-argument constructor keeps only value and state and drops extra, flags and
 * enabled.
 */
package com.app.core;

/**
 * Holds what its owner hands on: a match's Matcher and input, a config's values, an audio owner's
 * output state.
 */
public final class OwnerRef {
    public final Object value;
    public Object state;

    public OwnerRef(Object value, String input) {
        this.value = value;
        this.state = input;
    }

    public OwnerRef(Object value, Object state, Object extra, int flags, boolean enabled) {
        this.value = value;
        this.state = state;
    }
}
