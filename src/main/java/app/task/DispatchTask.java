package app.task;

import app.audio.Connection;
import app.net.Channel;
import app.text.table.Event;
import app.text.table.Message;
import app.text.table.Router;
import com.app.tasks.Step;

/**
* Sends a new message carrying the payload through the connection's router and, when the payload is
* the channel's current one, dispatches event 28.
*/
public final class DispatchTask implements Runnable {

  public final Connection connection;
  public final Object     payload;
  public final long       delayMs; 

  public DispatchTask(Connection connection, Object payload, long delayMs) {
    this.connection = connection;
    this.payload    = payload;
    this.delayMs    = delayMs; 
  }

  @Override
  public final void run() {
    Channel channel = connection.transport.channel;
    Router router = channel.router;

    // Send a new message carrying the payload.
    Message message = router.newMessage();
    // The message goes under code 26, and the Step carries the payload and delay.
    router.send(message, 26, new Step(message, payload, delayMs));
    // This compares references, so an equal but distinct payload sends no event.
    if (channel.current == payload) {
      Event event = new Event(28);
      // Event 28 goes out under code 26, after the send above.
      channel.dispatcher.dispatch(26, event);
    }
  }
}
