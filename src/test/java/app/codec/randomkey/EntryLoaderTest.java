/*
 * Runs an entry loader with an owner whose request hub answers only for one key instance. It
 * checks that the loaded request takes its payload from the provider's store. Flags and tag are
 * carried over from the original request, and mode comes back true. A missing store is checked to
 * give a null payload, and an owner that does not hold a hub is checked to fail.
 */
package app.codec.randomkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.cipher.music.LoadOptions;
import com.app.main.OwnerRef;
import data.Payload;
import data.Provider;
import hub.RequestHub;
import org.junit.Test;
import storage.Key;

public class EntryLoaderTest {
    private final Key key = new Key();
    /**
     * The hub compares keys by identity, so only this exact Key object gets the request back; any
     * other key gets null.
     */
    private final OwnerRef holder = new OwnerRef((RequestHub) (k, request) -> k == key ? request : null);
    private final Request request = new Request(7, false, "tag", new Payload());
    private final Provider provider = new Provider();

    private Request load(OwnerRef owner) {
        // invoke returns Object, so the result is cast back to Request.
        return (Request) new EntryLoader(owner, key, request, provider, new LoadOptions(true)).invoke();
    }

    @Test
    public void loadsMergedRequestThroughHolderHub() {
        provider.store = new Provider();
        provider.store.payload = new Payload();
        Request loaded = load(holder);
        assertSame(provider.store.payload, loaded.payload);
        // Mode is true here even though the original request was built with false.
        assertTrue(loaded.mode);
        assertEquals(7, loaded.flags);
        assertEquals("tag", loaded.tag);
    }

    @Test
    public void nullStoreAndWrongHub() {
        // The provider's store is never set in this test, so the loader gives a null payload
        // rather than failing.
        assertNull(load(holder).payload);
        // An OwnerRef built around a String cannot be read as a RequestHub, so the load throws a
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> load(new OwnerRef("not a hub")));
    }
}
