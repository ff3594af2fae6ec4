/*
 * Immutable load request; copy makes a new Request that mixes fields of an existing one with new
 * values.
 */
package app.codec.randomkey;

import data.Payload;

/**
 * A load request. copy(...) builds a new one field by field: a set bit of mask keeps the given
 * request's field, a clear bit takes the argument (1 flags, 4 mode, 8 tag, 32 payload).
 */
public final class Request {
    public final int flags;
    public final boolean mode;
    public final Object tag;
    public final Payload payload;

    public Request(int flags, boolean mode, Object tag, Payload payload) {
        this.flags = flags;
        this.mode = mode;
        this.tag = tag;
        this.payload = payload;
    }

    public static Request copy(Request request, int flags, boolean mode, Object tag, Payload payload, int mask) {
        // mask 5 (1 | 4) keeps flags and mode from request and takes tag and payload from the
        // arguments, and any other bits are ignored. With mask 0, request is never read, so it may
        // be null.
        return new Request(
                (mask & 1) != 0 ? request.flags : flags,
                (mask & 4) != 0 ? request.mode : mode,
                (mask & 8) != 0 ? request.tag : tag,
                (mask & 32) != 0 ? request.payload : payload);
    }
}
