/*
 * Keeps one process-wide controller that wraps an AdRadioStreamController created with the fixed
 * code "en". The match-ID checks are forwarded to that stream controller unchanged. stopAudio
 * marks the player as not playing, stops the stream and then runs the screen-specific stop
 * handling.
 */
package com.evtedor.livescores.audio

import android.annotation.SuppressLint
import android.content.Context
import com.evtedor.livescores.radiostream.AdRadioNotificationReceiver
import com.evtedor.livescores.radiostream.AdRadioStreamController

@SuppressLint("StaticFieldLeak")
class AdAudioController(private val context: Context) {
    private val radioStreamController: AdRadioStreamController
    /**
     * The receiver is built only on first access and shares the same stream controller.
     */
    private val radioNotificationReceiver: AdRadioNotificationReceiver by lazy {
        AdRadioNotificationReceiver(radioStreamController)
    }
    private var hasNotificationReceiver: Boolean = false
    /**
     * Only this class can change the screen, and nothing shown here moves it away from IDLE.
     */
    var currentPodcastScreen = PodcastScreen.IDLE
        private set

    init {
        radioStreamController = AdRadioStreamController.instance(context, "en")
    }

    fun stopAudio() {
        if (hasNotificationReceiver) {
            hasNotificationReceiver = false
        }

        radioStreamController.setPlayerIsPlaying(false)
        radioStreamController.stop()
        triggerAudioListenersForStop()
    }

    fun checkPlayer(matchID: String): Boolean {
        return radioStreamController.checkPlayer(matchID)
    }

    fun checkPlayerPlay(matchID: String): Boolean {
        return radioStreamController.checkPlayerPlay(matchID)
    }

    fun checkDifferentMatchPlaying(matchID: String): Boolean {
        return radioStreamController.checkDifferentMatchPlaying(matchID)
    }

    private fun triggerAudioListenersForStop() {
        when (currentPodcastScreen) {
            PodcastScreen.SUMMARY -> {

            }
            PodcastScreen.FORUM -> {

            }
            PodcastScreen.IDLE -> {

            }
        }
    }

    enum class PodcastScreen {
        SUMMARY,
        FORUM,
        IDLE
    }

    companion object {
        private var audioController: AdAudioController? = null

        /**
         * The first call creates the controller and keeps its context for the rest of the process.
         * Contexts passed on later calls are ignored.
         */
        fun instance(context: Context): AdAudioController {
            return if (audioController != null) {
                audioController
            } else {
                audioController = AdAudioController(context)
                audioController
            }!!
        }
    }
}
