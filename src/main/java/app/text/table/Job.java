/*
 * Immutable bundle of a Message, a Source and int flags. All three are set once in the
 * constructor, without null checks, and exposed as public final fields.
 */
package app.text.table;

import app.source.Source;

/**
 * Ties a message to the caller it was made for, with flags.
 */
public final class Job {

    public final Message message;
    public final Source source;
    public final int flags;

    public Job(Message message, Source source, int flags) {
        this.message = message;
        this.source = source;
        this.flags = flags;
    }
}
