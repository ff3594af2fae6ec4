/*
 * Groups a fixed AudioTrack and MatchHolder with a mutable active flag.
 */
package app.audio;

import android.media.AudioTrack;

import player.MatchHolder;

/**
 * An audio owner's output state: its current track, whether it plays, and the holder of its
 * session host.
 */
public final class AudioOutput {
  public final AudioTrack audioTrack;
  public final MatchHolder matchHolder;
  /**
   * Starts false, since the constructor does not set it.
   */
  public boolean active;

  public AudioOutput(AudioTrack audioTrack, MatchHolder matchHolder) {
    this.audioTrack = audioTrack;
    this.matchHolder = matchHolder;
  }
}
