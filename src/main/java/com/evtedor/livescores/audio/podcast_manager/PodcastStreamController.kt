/*
 * Keeps one process-wide podcast controller that turns stream and ad URLs into a media item, hands
 * it to the song player service and relays that service's playback callbacks to the shared player
 * view model. initPodcastPlayerService is the entry point: it builds the item, fetches the
 * service, queues the init and registers itself as listener. Service calls go through a
 * main-looper handler. The notification methods only set a local playing flag.
 */
package com.evtedor.livescores.audio.podcast_manager

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.android.exoplayer2.MediaItem
import com.evtedor.livescores.audio.player_manager.OnPlayerServiceCallback
import com.evtedor.livescores.audio.player_manager.SongPlayerService
import com.evtedor.livescores.audio.player_manager.SongPlayerViewModel

@SuppressLint("StaticFieldLeak")
class PodcastStreamController(private val context: Context, private val language: String) : OnPlayerServiceCallback {
    companion object {
        private var radioStreamController: PodcastStreamController? = null

        /**
         * The first call fixes the context and language for the object's whole lifetime. Later
         * calls return that same object and ignore their arguments.
         */
        fun instance(context: Context, language: String): PodcastStreamController {
            radioStreamController ?: run {
                radioStreamController = PodcastStreamController(context, language)
            }
            return radioStreamController!!
        }
    }

    private val mHandler: Handler
    private val MSG_INIT_FEED = 0x00
    private val MSG_PLAY = 0x01
    private val MSG_PAUSE = 0x02
    private val MSG_STOP = 0x03


    private var mMediaItem: MediaItem? = null

    private var mService: SongPlayerService? = null

    private var playerIsPlaying = false
    private val songPlayerViewModel = SongPlayerViewModel.playerViewModelInstance

    private var playerMatchID = ""

    init {
        // Bound to the main looper, so each message code maps to one service call made on the main
        // thread. A null service turns any of them into a no-op.
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MSG_INIT_FEED -> {
                        mService?.initPodcast(mMediaItem)
                    }
                    MSG_PLAY -> mService?.play()
                    MSG_PAUSE -> mService?.pause()
                    MSG_STOP -> {
                        mService?.stop()
                    }
                }
            }
        }
    }

    fun initPodcastPlayerService(adURL: String?, streamURL: String?, matchID: String, title: String, description: String) {
        mMediaItem = generateMediaItem(adURL, streamURL, matchID, title, description)

        mService = SongPlayerService.instance(context)

        // When this runs on the main thread, as it does from a service's onStartCommand, the
        // queued init cannot run before this method returns. So the listener below is already
        // registered when initPodcast is called.
        mHandler.sendEmptyMessage(MSG_INIT_FEED)
        mService?.addListener(this)
    }

    private fun generateMediaItem(adUrl: String?, streamUrl: String?, matchId: String?, title: String?, description: String?): MediaItem? {
        // Branches are tried in order: both URLs give a stream item with an ads configuration,
        // only an ad URL gives an item with an empty URI plus the ads configuration, only a stream
        // URL gives a plain item, and neither gives null. For example, adUrl "" with streamUrl "s"
        // skips the first two branches and builds a plain item for s.
        return when {
            adUrl.isNullOrEmpty().not() && streamUrl.isNullOrEmpty().not() -> {
                val adsConfiguration =
                        MediaItem.AdsConfiguration.Builder(Uri.parse(adUrl))
                                .build()
                MediaItem.Builder()
                        .setUri(Uri.parse(streamUrl))
                        .setMediaId(matchId)
                        .setAdsConfiguration(adsConfiguration)
                        .build()
            }

            adUrl.isNullOrEmpty().not() -> {
                val adsConfiguration =
                        MediaItem.AdsConfiguration.Builder(Uri.parse(adUrl))
                                .build()
                MediaItem.Builder()
                        .setUri("")
                        .setMediaId(matchId)
                        .setAdsConfiguration(adsConfiguration)
                        .build()
            }

            streamUrl.isNullOrEmpty().not() -> {
                MediaItem.Builder()
                        .setUri(Uri.parse(streamUrl))
                        .setMediaId(matchId)
                        .build()
            }
            else -> null
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        songPlayerViewModel.setPlayingStatus(isPlaying)
    }

    override fun updateSongProgress(playPosition: Long, totalPlayTime: Long) {
        // The view model takes position first and total time second, the same order as this
        // callback's.
        songPlayerViewModel.setChangePosition(playPosition, totalPlayTime)
    }

    override fun updateHelperPlayerSongProgress(playPosition: Long, totalPlayTime: Long) {
        songPlayerViewModel.setHelperPlayerChangePosition(playPosition, totalPlayTime)
    }

    fun destroy() {

    }

    fun radioNotificationPause() {
        playerIsPlaying = false
    }

    fun radioNotificationPlay() {
        playerIsPlaying = true
    }

    fun radioNotificationStop() {
        playerIsPlaying = false
    }
}
