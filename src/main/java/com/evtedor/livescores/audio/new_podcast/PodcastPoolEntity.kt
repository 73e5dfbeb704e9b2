package com.evtedor.livescores.audio.new_podcast

/**
 * One podcast session of the pool: a match on one screen, with its own view model and player
 * controller. canAutoContinue marks a session paused to be resumed later.
 */
data class PodcastPoolEntity(
    val matchId: String,
    val fromScreenType: PodcastScreenType,
    val playerViewModel: NewPodcastPlayerViewModel,
    val playerController: NewPodcastPlayerController,
    var canAutoContinue: Boolean
)
