package com.evtedor.livescores.audio.new_podcast

/**
 * The screen a podcast session plays on; a match has one session per screen.
 */
enum class PodcastScreenType {
    SUMMARY,
    FORUM
}
