/*
 * Reacts to AudioTrack stream events: on a data request and on tear-down alike, it moves the
 * current session's controller to state 2. Each handler first checks that the event's track is the
 * one held by the AudioOutput in owner.state. It then follows output.matchHolder to its
 * SessionHost's session. The event is ignored if the holder or session is null, or if the output
 * is not active.
 */
package app.audio;

import android.media.AudioTrack;

import com.app.core.OwnerRef;

import player.MatchHolder;

import media.Session;

import app.cipher.AssertUtil;

public final class AudioTrackCallback extends AudioTrack.StreamEventCallback {
  public final OwnerRef owner;

  public AudioTrackCallback(OwnerRef owner) {
    this.owner = owner;
  }

  @Override
  public final void onDataRequest(AudioTrack track, int size) {
    // owner.state must hold an AudioOutput, or this cast throws before any state change.
    AssertUtil.check(track == ((AudioOutput) owner.state).audioTrack);
    AudioOutput output = (AudioOutput) owner.state;
    MatchHolder holder = output.matchHolder;
    if (holder != null && output.active) {
      Session session = ((SessionHost) holder.value).sessionRef;
      if (session != null) {
        session.owner.controller.setState(2);
      }
    }
  }

  @Override
  public final void onTearDown(AudioTrack track) {
    AssertUtil.check(track == ((AudioOutput) owner.state).audioTrack);
    AudioOutput output = (AudioOutput) owner.state;
    MatchHolder holder = output.matchHolder;
    if (holder != null && output.active) {
      Session session = ((SessionHost) holder.value).sessionRef;
      if (session != null) {
        session.owner.controller.setState(2);
      }
    }
  }
}
