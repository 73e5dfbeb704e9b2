package com.evtedor.livescores.presentation.ui.football.match.commentaries

object CommentaryVideoStatus {

    /**
     * Single process-wide flag, shared by every caller since this is an object.
     */
    private var isPlayingVideo = false

    /**
     * When the video starts, set the boolean to true.
     */
    fun videoHasStarted() {
        isPlayingVideo = true
    }

    /**
     * When the video finishes, set the boolean to false.
     */
    fun videoHasStopped() {
        isPlayingVideo = false
    }
}
