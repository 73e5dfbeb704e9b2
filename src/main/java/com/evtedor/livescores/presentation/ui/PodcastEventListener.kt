package com.evtedor.livescores.presentation.ui

/** Taps on a podcast card. */
interface PodcastEventListener {
    fun onPodcastPromoImageClicked(url: String)

    fun onPodcastPlay()
}
