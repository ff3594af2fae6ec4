/*
 * Immutable holder of a single transform object, set once at construction.
 */
package com.app.main;

/**
 * Holds its owner's transform (a loader's RequestHub).
 */
public final class OwnerRef {
    public final Object transform;

    public OwnerRef(Object transform) {
        this.transform = transform;
    }
}
