/*
 * Hears taps on video cards, sent here by VideoDelegate.
 */
package com.evtedor.livescores.presentation.ui.shared.video

import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent

interface VideosListener {
    fun onVideoCardClicked(videoContent: VideoContent)
}
