package com.evtedor.livescores.presentation.ui.shared.video.overlay

import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent

/** Hears taps on the video cards of the overlay player's lists. */
interface VideosOverlayListener {
    fun onVideoOverlayCardClicked(content: VideoContent?)
}
