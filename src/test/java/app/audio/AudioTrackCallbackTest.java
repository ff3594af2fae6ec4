/*
 * Drives an AudioTrack callback with real Robolectric tracks. It checks that a data request
 * reaches the session's controller only while the output is active, and that tear-down reaches it
 * too. A callback given a track other than its output's current one is checked to throw.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.media.AudioFormat;
import android.media.AudioTrack;
import com.app.core.OwnerRef;
import media.Session;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.MatchHolder;

@RunWith(RobolectricTestRunner.class)
public class AudioTrackCallbackTest {

    /**
     * Each call builds a separate 44.1 kHz 16-bit stereo track with a 4096-byte buffer, so a
     * second call gives a different instance.
     */
    static AudioTrack track() {
        return new AudioTrack.Builder()
                .setAudioFormat(new AudioFormat.Builder().setSampleRate(44100)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build())
                .setBufferSizeInBytes(4096).build();
    }

    @Test
    public void dataRequestAndTearDownOnTheCurrentTrack() {
        AudioTrack track = track();
        SessionHost sessionHost = new SessionHost();
        Session session = new Session(new Session.Player());
        sessionHost.sessionRef = session;
        AudioOutput output = new AudioOutput(track, new MatchHolder(sessionHost));
        AudioTrackCallback callback = new AudioTrackCallback(new OwnerRef(null, output, null, 0, true));

        // an output that does not play changes nothing
        callback.onDataRequest(track, 512);
        // The controller starts in state 0; that this request left it there is what shows it was
        // ignored.
        assertEquals(0, session.owner.controller.state);
        output.active = true;
        callback.onDataRequest(track, 512);
        // Once the output is marked active, the same request drives the controller to state 2.
        assertEquals(2, session.owner.controller.state);

        // Resetting to 0 first shows that tear-down sets state 2 by itself and is not just
        // leftover from the data request.
        session.owner.controller.setState(0);
        callback.onTearDown(track);
        assertEquals(2, session.owner.controller.state);

        // a callback for another track fails the check
        AudioTrack other = track();
        assertThrows(IllegalStateException.class, () -> callback.onDataRequest(other, 512));
        assertThrows(IllegalStateException.class, () -> callback.onTearDown(other));
    }
}
