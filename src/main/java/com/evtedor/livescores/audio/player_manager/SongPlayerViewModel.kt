/*
 * Holds playback state for a main player and a helper player as LiveData that views observe. Each
 * value is kept as raw milliseconds plus text from formatTimeInMillisToString. Callers push
 * position and duration through the setters, which write with setValue and so must run on the main
 * thread. The companion hands out one shared instance built directly rather than through a
 * ViewModelProvider, so every caller sees the same state.
 */
package com.evtedor.livescores.audio.player_manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.HashMap

class SongPlayerViewModel : ViewModel() {

    private val _isPlayingData = MutableLiveData<Boolean>().apply {}
    val isPlayingData: LiveData<Boolean>
        get() = _isPlayingData

    private val _songDurationTextData = MutableLiveData<String>()
    val songDurationTextData: LiveData<String>
        get() = _songDurationTextData

    private val _songDurationData = MutableLiveData<Int>()
    val songDurationData: LiveData<Int>
        get() = _songDurationData

    private val _songPositionTextData =
        MutableLiveData<String>()
    val songPositionTextData: LiveData<String>
        get() = _songPositionTextData

    private val _songPositionData =
        MutableLiveData<Long>()
    val songPositionData: LiveData<Long>
        get() = _songPositionData

    private val _songHelperPlayerPositionTextData =
        MutableLiveData<String>()
    val songHelperPlayerPositionTextData: LiveData<String>
        get() = _songHelperPlayerPositionTextData

    private val _songHelperPlayerPositionData =
        MutableLiveData<Long>()
    val songHelperPlayerPositionData: LiveData<Long>
        get() = _songHelperPlayerPositionData

    private val _songHelperPlayerDurationTextData =
        MutableLiveData<String>()
    val songHelperPlayerDurationTextData: LiveData<String>
        get() = _songHelperPlayerDurationTextData

    private val _songHelperPlayerDurationData =
        MutableLiveData<Int>()
    val songHelperPlayerDurationData: LiveData<Int>
        get() = _songHelperPlayerDurationData

    /**
     * The mutable map itself is exposed, so callers can change it directly. setPlayingSongInfo
     * overwrites any existing entry for the same id.
     */
    private val _currentPlayingSongInfo = HashMap<String, Int>()
    val currentPlayingSongInfo: HashMap<String, Int>
        get() = _currentPlayingSongInfo

    fun setPlayingStatus(playingStatus: Boolean) {
        _isPlayingData.value = playingStatus
    }

    /**
     * Resets only the position, to 0 and its formatted text, while both duration values keep their
     * last state.
     */
    fun stop() {
        _songPositionData.value = 0L
        _songPositionTextData.value = formatTimeInMillisToString((_songPositionData.value ?: 0L))
    }

    fun setChangePosition(
        currentPosition: Long,
        duration: Long
    ) {
        _songPositionTextData.value = formatTimeInMillisToString(currentPosition)
        _songPositionData.value = (currentPosition)
        // Position updates on every call, but the duration updates only when it is positive and
        // its text differs from the stored text. Repeated ticks with the same duration, or a
        // duration of 0, leave the duration LiveData unchanged. A new duration that formats to the
        // same text also keeps the old numeric value.
        if (duration > 0 && _songDurationTextData.value != formatTimeInMillisToString(
                duration
            )
        ) {
            _songDurationTextData.value = formatTimeInMillisToString(duration)
            _songDurationData.value = duration.toInt()
        }
    }

    fun setHelperPlayerChangePosition(
        currentPosition: Long,
        duration: Long
    ) {
        _songHelperPlayerPositionTextData.value = formatTimeInMillisToString(currentPosition)
        _songHelperPlayerPositionData.value = (currentPosition)
        // Same rule as setChangePosition, applied to the helper player's separate fields.
        if (duration > 0 && _songHelperPlayerDurationTextData.value != formatTimeInMillisToString(
                duration
            )
        ) {
            _songHelperPlayerDurationTextData.value =
                formatTimeInMillisToString(duration)
            _songHelperPlayerDurationData.value = duration.toInt()
        }
    }

    /**
     * Unlike setChangePosition, this writes the duration unconditionally, including 0 or negative
     * values.
     */
    fun setDurationPosition(duration: Long) {
        _songDurationTextData.value =
            formatTimeInMillisToString(duration)
        _songDurationData.value = duration.toInt()
    }

    fun setPlayingSongInfo(
        playingSongId: String,
        songInfo: Int
    ) {
        _currentPlayingSongInfo[playingSongId] = songInfo
    }


    companion object {
        private var mInstance: SongPlayerViewModel? = null

        /**
         * Returns the shared instance, creating it on first use
         */
        @Synchronized
        fun getPlayerViewModelInstance(): SongPlayerViewModel {
            if (mInstance == null) {
                mInstance = SongPlayerViewModel()
            }

            return mInstance!!
        }
    }
}
