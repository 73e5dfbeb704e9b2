/*
 * A process-wide singleton wraps one AdRadioStreamController so screens can start, pause, resume
 * and stop a match's ad-plus-stream audio. Starting registers a non-exported receiver for
 * notification actions and launches AdRadioStreamService with the URLs and match details as
 * extras. Stopping unregisters that receiver, stops the controller and clears the singleton.
 * Status checks are passed to the controller by match ID, and listeners are told of playback
 * changes.
 */
package com.evtedor.livescores.radiostream

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ui.PlayerView

class AdAudioController(private val context: Context) {

    private val radioStreamController = AdRadioStreamController.instance(context, "en")
    /**
     * This flag lets stopAudio unregister only after startAudio has registered. Unregistering a
     * receiver that is not registered throws IllegalArgumentException.
     */
    private var hasNotificationReceiver = false
    /**
     * The receiver is built on first use and then reused, so the object that is registered is the
     * same one that is later unregistered.
     */
    private val radioNotificationReceiver by lazy { AdRadioNotificationReceiver(radioStreamController) }
    private var audioEventListener: AudioEventListener? = null
    private var csbAudioEventListener: AudioEventListener? = null

    init {
        audioEventListener?.let {
            radioStreamController.setAudioEventListener(it)
        }
    }

    fun startAudio(adUrl: String?, streamUrl: String?, matchID: String, title: String, description: String) {
        ContextCompat.registerReceiver(context, radioNotificationReceiver, RadioNotificationReceiver.intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        hasNotificationReceiver = true

        val intent = Intent(context, AdRadioStreamService::class.java).also {
            it.putExtra("SERVICE_AD_URL", adUrl)
            it.putExtra("SERVICE_STREAM_URL", streamUrl)
            it.putExtra("SERVICE_MATCH_ID", matchID)
            it.putExtra("SERVICE_TITLE", title)
            it.putExtra(
                "SERVICE_DESCRIPTION",
                description
            )
        }
        context.applicationContext.startService(intent)

        audioEventListener?.onPlay()
        csbAudioEventListener?.onPlay()
    }

    fun setPlayerView(playerView: PlayerView) {
        val radioStreamController: AdRadioStreamController =
            AdRadioStreamController.instance(context, "fr")
        radioStreamController.setPlayerView(playerView)
    }

    fun resumeAudio() {
        radioStreamController.play()

        audioEventListener?.onResume()
        csbAudioEventListener?.onPlay()
    }

    fun pauseAudio() {
        radioStreamController.pause()

        audioEventListener?.onPause()
    }

    fun stopAudio() {
        if (hasNotificationReceiver) {
            context.unregisterReceiver(radioNotificationReceiver)
            hasNotificationReceiver = false
        }

        radioStreamController.setPlayerIsPlaying(false)
        radioStreamController.stop()

        audioEventListener?.onStop()
        // After the singleton is cleared, the next instance() call creates a new wrapper. Any
        // references still held keep pointing at the stopped object.
        audioController = null
    }

    fun checkPlayer(matchID: String): Boolean {
        return radioStreamController.checkPlayer(matchID)
    }

    fun checkPlayerPlaying(matchID: String): Boolean {
        return radioStreamController.checkPlayerPlaying(matchID)
    }

    fun checkPlayerPlay(matchID: String): Boolean {
        return radioStreamController.checkPlayerPlay(matchID)
    }

    fun checkPlayerPause(matchID: String): Boolean {
        return radioStreamController.checkPlayerPause(matchID)
    }

    fun checkDifferentMatchPlaying(matchID: String): Boolean {
        return radioStreamController.checkDifferentMatchPlaying(matchID)
    }

    fun checkDifferentMatchPaused(matchID: String): Boolean {
        return radioStreamController.checkDifferentMatchPaused(matchID)
    }

    /**
     * The listener is stored here and also handed to the controller, so both this wrapper's calls
     * and the controller can notify it.
     */
    fun setAudioEventListenerListener(listener: AudioEventListener) {
        audioEventListener = listener
        radioStreamController.setAudioEventListener(listener)
    }

    companion object {
        /**
         * Returns the current instance, or null if there is none, without creating one.
         */
        fun self() = audioController

        private var audioController: AdAudioController? = null

        /**
         * This check is not synchronized. The first context passed in is kept until stopAudio
         * clears the instance, and later contexts are ignored.
         */
        fun instance(context: Context): AdAudioController {
            return if (audioController != null) {
                audioController as AdAudioController

            } else {
                audioController = AdAudioController(context)
                audioController as AdAudioController
            }
        }
    }
}
