/*
 * Holds one podcast's playback state as LiveData that outsiders can only read, written only by
 * setPlayingStatus and changePosition. Assigning value is only permitted on the main thread.
 */
package com.evtedor.livescores.audio.new_podcast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtedor.livescores.audio.formatTimeInMillisToString

class NewPodcastPlayerViewModel {

    companion object {
        /**
         * The getter builds a new view model on every access, so two reads give independent state.
         */
        val instance: NewPodcastPlayerViewModel
            get() = NewPodcastPlayerViewModel()
    }

    private val _isPlayingData: MutableLiveData<Boolean> = MutableLiveData()
    val isPlayingData: LiveData<Boolean> = _isPlayingData

    private val _durationTextData: MutableLiveData<String> = MutableLiveData()
    val durationTextData: LiveData<String> = _durationTextData

    private val _durationData: MutableLiveData<Int> = MutableLiveData()
    val durationData: LiveData<Int> = _durationData

    private val _positionTextData: MutableLiveData<String> = MutableLiveData()
    val positionTextData: LiveData<String> = _positionTextData

    private val _positionData: MutableLiveData<Long> = MutableLiveData()
    val positionData: LiveData<Long> = _positionData

    fun setPlayingStatus(isPlaying: Boolean) {
        _isPlayingData.value = isPlaying
    }

    /**
     * Position and its text change on every call. Duration changes only when it is positive and
     * its formatted text differs from the stored one, so an unknown duration (0 or below) or a
     * repeat of the same value emits nothing.
     */
    fun changePosition(position: Long, duration: Long) {
        _positionTextData.value = formatTimeInMillisToString(position)
        _positionData.value = position
        if (duration > 0) {
            if (_durationTextData.value != formatTimeInMillisToString(duration)) {
                _durationTextData.value = formatTimeInMillisToString(duration)
                _durationData.value = duration.toInt()
            }
        }
    }
}
