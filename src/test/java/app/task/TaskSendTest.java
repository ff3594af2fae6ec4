/*
 * Runs action and dispatch tasks over a connection built from transport, channel and router. Each
 * run is checked to queue one message in the router's outbox with its code and payload. The
 * channel's listener records an event code and id. That listener is checked to fire only when the
 * dispatched payload is the channel's current one.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.audio.Connection;
import app.net.Channel;
import app.net.Transport;
import app.owner.Owner;
import app.source.Source;
import app.text.table.Event;
import app.text.table.Job;
import app.text.table.Message;
import app.text.table.Router;
import com.app.tasks.Step;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskSendTest {

    final Owner owner = new Owner() { };
    final Source caller = new Source() { };
    final Router router = new Router(owner);
    final List<Object> events = new ArrayList<>();
    /**
     * Records each event as its code followed by its id, so events holds them in pairs.
     */
    final Channel channel = new Channel(router, (code, event) -> {
        events.add(code);
        events.add(event.id);
    });
    final Connection connection = new Connection(new Transport(channel));

    @Test
    public void actionTaskSendsUnderItsCodes() {
        // Kind 0 reuses the router's looked-up message for the owner and sends it with code 1020
        // and a Step payload.
        new ActionTask(connection, caller, 0).run();
        Message looked = router.outbox.poll();
        assertSame(router.lookup(owner), looked);
        assertEquals(1020, looked.code);
        Step step = (Step) looked.payload;
        assertEquals(16, step.kind);
        assertSame(looked, step.message);
        assertSame(caller, step.value);

        // Kind 3 builds a new message with code 1015 and a Job payload, not the looked-up one.
        new ActionTask(connection, caller, 3).run();
        Message fresh = router.outbox.poll();
        assertNotSame(looked, fresh);
        assertEquals(1015, fresh.code);
        Job job = (Job) fresh.payload;
        assertSame(fresh, job.message);
        assertSame(caller, job.source);
        assertEquals(0, job.flags);
        // Each run queues exactly one message, so two polls empty the outbox.
        assertTrue(router.outbox.isEmpty());
    }

    @Test
    public void dispatchTaskSendsAndDispatchesEventForTheCurrentPayload() {
        String payload = "track";
        channel.current = payload;
        new DispatchTask(connection, payload, 250L).run();
        Message sent = router.outbox.poll();
        assertEquals(26, sent.code);
        Step step = (Step) sent.payload;
        assertSame(sent, step.message);
        assertSame(payload, step.value);
        assertEquals(250L, step.delayMs);
        // The send is followed by one event: code 26 with id 28.
        assertEquals(List.of(26, 28), events);

        // an equal payload that is not the current one is sent without an event
        events.clear();
        // The String is equal but a new instance, so the current-payload check compares
        // references.
        new DispatchTask(connection, new String(payload), 0L).run();
        assertEquals(26, router.outbox.poll().code);
        assertTrue(events.isEmpty());
    }
}
