/*
 * Holds one process-wide flag that records whether a commentary video is playing.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.commentaries

object CommentaryBasketVideoStatus {

    private var isPlayingVideo = false

    fun videoHasStarted() {
        isPlayingVideo = true
    }

    fun videoHasStopped() {
        isPlayingVideo = false
    }
}
