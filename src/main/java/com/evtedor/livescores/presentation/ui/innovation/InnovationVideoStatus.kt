/*
 * One flag shared across the whole process: it starts false, becomes true after videoHasStarted
 * and stays true until videoHasStopped.
 */
package com.evtedor.livescores.presentation.ui.innovation

object InnovationVideoStatus {
    private var isPlayingVideo = false

    fun isVideoPlaying() = isPlayingVideo
    fun videoHasStarted() {
        isPlayingVideo = true
    }

    fun videoHasStopped() {
        isPlayingVideo = false
    }
}
