package app.task;

import app.audio.Connection;
import app.net.Channel;
import app.net.Transport;
import app.owner.Owner;
import app.source.Source;
import app.text.table.Job;
import app.text.table.Message;
import app.text.table.Router;
import com.app.tasks.Step;

/**
 * Sends a message via the connection's router. Mode 0 sends the message looked up for the router's
 * owner once the caller's monitor is free; any other mode sends a new message for the caller.
 */

public final class ActionTask implements Runnable {

  public final Connection connection;
  public final Source  caller;
  public final int mode; // 0 selects the lookup path

  public ActionTask(Connection connection, Source caller, int mode) {
    this.mode = mode;
    this.connection = connection;
    this.caller  = caller;
  }

  @Override
  public final void run() {
    // Any mode other than 0 takes the default branch.
    switch (mode) {
    case 0: {
      // Wait for the caller's monitor, then send the message looked up
      // for the router's owner.
      synchronized (caller) {
        // empty: only waits until no other thread holds the monitor
      }

      Transport transport = connection.transport;
      Router router = transport.channel.router;
      // Throws ClassCastException if the owner is not an Owner.
      Owner owner = (Owner) router.state.owner;
      Message msg = router.lookup(owner);
      // Code 1020, with a Step carrying 16, the looked-up message and the caller.
      router.send(msg, 1020, new Step(16, msg, caller));
      break;
    }
    default: {
      // Send a new message for the caller through the channel's router.
      Channel channel = connection.transport.channel;
      Router router      = channel.router;
      Message msg = router.newMessage();
      Job job = new Job(msg, caller, 0);
      // Code 1015. The job ties the new message to the caller with 0.
      router.send(msg, 1015, job);
      break;
    }
    }
  }
}
