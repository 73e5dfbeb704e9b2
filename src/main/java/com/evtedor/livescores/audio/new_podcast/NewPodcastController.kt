package com.evtedor.livescores.audio.new_podcast

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ui.PlayerView

// Singleton that keeps a pool of match and screen specific podcast sessions,
// each with its own player controller and player view model
class NewPodcastController(
    private val context: Context
) {
    /**
     * getInstance keeps the controller built on the first call, and later calls return it whatever
     * context they pass.
     */
    companion object
    {
        // The lint check is suppressed because the static instance holds a Context.
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: NewPodcastController

        fun getInstance(context: Context): NewPodcastController {
            if (::instance.isInitialized) return instance
            instance = NewPodcastController(context)
            return instance
        }
    }

    private var podcastNotificationReceiver: NewPodcastNotificationReceiver? = null
    /**
     * Sessions are keyed by the pair of match id and screen type. This class only ever adds
     * entries and never removes them.
     */
    private val podcastPool = arrayListOf<PodcastPoolEntity>()

    fun initPodcast(
        matchId: String,
        fromScreen: PodcastScreenType,
        adUrl: String?,
        streamUrl: String?,
        playerView: PlayerView,
        podcastTitle: String,
        podcastDescription: String
    ) {

        // Instantiate broadcast receiver and register it
        // The broadcast receiver uses the match and screen specific podcast pool session
        // to handle media controller callbacks
        // The context may be an activity that has since been destroyed, which already dropped its
        // receivers; unregistering again would throw.
        podcastNotificationReceiver?.let { runCatching { context.unregisterReceiver(it) } }
        podcastNotificationReceiver = NewPodcastNotificationReceiver(
            getPodcastSessionFromPool(matchId, fromScreen).playerController
        )
        ContextCompat.registerReceiver(
            context,
            podcastNotificationReceiver,
            NewPodcastNotificationReceiver.intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Start notification service
        val serviceIntent: Intent = Intent(context, NewPodcastStreamService::class.java)
        serviceIntent.putExtra("SERVICE_AD_URL", "Test")
        serviceIntent.putExtra("SERVICE_STREAM_URL", "Test")
        serviceIntent.putExtra("SERVICE_MATCH_ID", "Test")
        serviceIntent.putExtra("SERVICE_TITLE", "Test")
        serviceIntent.putExtra("SERVICE_DESCRIPTION", "Test")
        context.applicationContext.startService(serviceIntent)

        // Using match id and from screen, instantiate podcast pool session and creates
        // match specific new session if session does not exist
        val session: PodcastPoolEntity =
            getPodcastSessionFromPool(matchId = matchId, fromScreen = fromScreen)
        // The controller gets the view model from the same pooled session. Its callbacks then
        // update the isPlayingData and positionData that playOrResume, forward and rewind read.
        session.playerController.initPodcastPlayerController(
            adUrl = adUrl,
            streamUrl = streamUrl,
            matchId = matchId,
            podcastPlayerViewModel = session.playerViewModel,
            playerView = playerView,
            podcastTitle = podcastTitle,
            podcastDescription = podcastDescription
        )
    }

    /**
     * Toggles the session. Pausing here clears canAutoContinue so resumeLastPlayingAudio will not
     * restart it. Starting it first pauses every other session so only one plays. A null playing
     * status is treated as not playing.
     */
    fun playOrResume(matchId: String, fromScreen: PodcastScreenType) {
        getPodcastSessionFromPool(matchId, fromScreen).playerViewModel.isPlayingData.value?.let { isPlaying ->
            if (isPlaying) {
                getPodcastSessionFromPool(matchId, fromScreen).canAutoContinue = false
                getPodcastSessionFromPool(matchId, fromScreen).playerController.pause()
            } else {
                stopOrPauseAllPlayingAudios(matchId, fromScreen)
                getPodcastSessionFromPool(matchId, fromScreen).playerController.play()
            }
        } ?: run {
            // Playing status is unknown yet, start playing
            stopOrPauseAllPlayingAudios(matchId, fromScreen)
            getPodcastSessionFromPool(matchId, fromScreen).playerController.play()
        }
    }

    // Used locally to pause every other playing podcast
    private fun stopOrPauseAllPlayingAudios(matchId: String, fromScreen: PodcastScreenType) {
        // Every session except this exact match and screen pair is paused, including the same
        // match on another screen. Their canAutoContinue is cleared so a later
        // resumeLastPlayingAudio leaves them paused.
        for (i in podcastPool) {
            if (i.matchId != matchId) {
                if (i.playerViewModel.isPlayingData.value == true) {
                    i.canAutoContinue = false
                    i.playerController.pause()
                }
            } else {
                if (i.matchId == matchId && i.fromScreenType != fromScreen) {
                    if (i.playerViewModel.isPlayingData.value == true) {
                        i.canAutoContinue = false
                        i.playerController.pause()
                    }
                }
            }
        }
    }

    // Pauses all playing audios and marks them to be continued later
    fun stopOrPauseAllPlayingAudios() {
        // Only sessions playing right now are flagged, so resumeLastPlayingAudio restarts exactly
        // these.
        for (i in podcastPool) {
            if (i.playerViewModel.isPlayingData.value == true) {
                i.canAutoContinue = true
                i.playerController.pause()
            }
        }
    }

    // Continues the audios that were paused by stopOrPauseAllPlayingAudios
    fun resumeLastPlayingAudio() {
        // A session is restarted only when its status is exactly false, so a null status is
        // skipped. The flag is cleared so a second call does not play it again.
        for (i in podcastPool) {
            if (i.canAutoContinue && i.playerViewModel.isPlayingData.value == false) {
                i.canAutoContinue = false
                i.playerController.play()
            }
        }
    }

    /**
     * Skips ahead 10,000 ms. For example, 42,000 becomes 52,000, and an unknown position counts as
     * 0, giving 10,000.
     */
    fun forward(matchId: String, fromScreen: PodcastScreenType) {
        // First, get podcast player pool session
        val session: PodcastPoolEntity =
            getPodcastSessionFromPool(matchId = matchId, fromScreen = fromScreen)
        // Second, get current time of player
        val currentTime = session.playerViewModel.positionData.value ?: 0L
        // Third, add should forward to current position
        val shouldForwardPosition = currentTime + 10000
        // Fourth, seekTo should forward position
        session.playerController.seekTo(shouldForwardPosition)
    }

    /**
     * Steps back 10,000 ms with a floor of 0. For example, 25,000 becomes 15,000 and 4,000 becomes
     * 0.
     */
    fun rewind(matchId: String, fromScreen: PodcastScreenType) {
        // First, get podcast player pool session
        val session: PodcastPoolEntity =
            getPodcastSessionFromPool(matchId = matchId, fromScreen = fromScreen)
        // Second, get current time of player
        val currentTime = session.playerViewModel.positionData.value ?: 0L
        // Third, subtract should rewind to current position
        var shouldRewindPosition = currentTime
        // Check is rewinded position is less than 0
        // If it is, it should be equal to beginning of the podcast
        run {
            shouldRewindPosition =
                if (currentTime - 10000F < 0) 0
                else currentTime - 10000
        }
        // Fourth, seekTo should substract position
        session.playerController.seekTo(shouldRewindPosition)
    }

    fun seekTo(matchId: String, fromScreen: PodcastScreenType, position: Long?) {
        // A null position is ignored and no session is created.
        position ?: return
        val session: PodcastPoolEntity =
            getPodcastSessionFromPool(matchId = matchId, fromScreen = fromScreen)
        session.playerController.seekTo(position)
    }

    // Checks if a match and screen specific podcast session is on the podcast pool
    fun checkIfAnyPodcastSessionOnPool(matchId: String, fromScreen: PodcastScreenType): Boolean {
        return podcastPool.any {
            it.matchId == matchId && it.fromScreenType == fromScreen
        }
    }

    /**
     * This lookup also creates the session when it is missing, so every caller that uses it adds
     * to the pool. checkIfAnyPodcastSessionOnPool tests for a session without creating one.
     */
    fun getPodcastSessionFromPool(
        matchId: String,
        fromScreen: PodcastScreenType
    ): PodcastPoolEntity {
        // Search pool for match and from screen specific podcast instance
        val existingPodcastSession =
            podcastPool.firstOrNull { it.matchId == matchId && it.fromScreenType == fromScreen }

        // if found, return it
        if (existingPodcastSession != null) return existingPodcastSession

        // if non existing, create new match and from screen specific new podcast instance
        val newPodcastSession = PodcastPoolEntity(
            matchId,
            fromScreen,
            NewPodcastPlayerViewModel.instance,
            NewPodcastPlayerController.getInstance(context, "en"),
            false
        )
        // Each new session holds its own view model and controller, because both factories build a
        // new object per call.
        podcastPool.add(newPodcastSession)

        return newPodcastSession
    }
}
