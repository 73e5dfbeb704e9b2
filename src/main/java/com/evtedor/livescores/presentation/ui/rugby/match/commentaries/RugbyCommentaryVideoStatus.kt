/*
 * Holds one process-wide flag marking a commentary video as playing; the presenter skips row
 * rebuilds while it is set.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.commentaries

object RugbyCommentaryVideoStatus {
    private var isPlayingVideo = false

    fun isVideoPlaying() = isPlayingVideo
    fun videoHasStarted() {
        isPlayingVideo = true
    }

    fun videoHasStopped() {
        isPlayingVideo = false
    }
}
