/*
 * Playback events a video player reports to a listener: play, pause, resume, completion and error.
 */
package com.evtedor.livescores.presentation.videoPlayer;

public interface VideoPlayer$PlayerCallback {
  void onCompleted();

  void onError();

  void onPause();

  void onPlay();

  void onResume();
}
