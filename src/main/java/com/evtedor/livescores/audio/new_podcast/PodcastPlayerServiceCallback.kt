package com.evtedor.livescores.audio.new_podcast

/**
 * Player events passed from the player manager up to the session's view model.
 */
interface PodcastPlayerServiceCallback {
    fun onIsPlayingChanged(isPlaying: Boolean)

    /** Both values in milliseconds; duration is 0 while unknown. */
    fun updatePlayerProgress(duration: Long, position: Long)
}
