/*
 * Session keeps a final Player, and each Player creates its own Controller once; setState only
 * stores the int, with no range check, so any value is kept.
 */
package media;

/**
 * A playback session: its player, whose controller takes the state it is asked to enter.
 */
public final class Session {

    public final Player owner;

    public Session(Player owner) {
        this.owner = owner;
    }

    public static final class Player {
        public final Controller controller = new Controller();
    }

    public static final class Controller {
        public int state;

        public void setState(int state) {
            this.state = state;
        }
    }
}
