/*
 * Wraps the Jzvd standard player with settings that are held in fields and set through plain
 * setters, before or during playback. Each state hook runs the base behaviour first and then tells
 * the callback, so the callback sees the state already updated in state.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.delegate.player

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd
import com.evtedor.framework.analytics.events.atmosphere.AtmosphereEventsAnalyticsLogger

/**
 * The atmosphere list's player: reports each state change and reset to its callback, keeps its
 * volume across plays and replays a finished video loopCount more times.
 */
class MackoJzvdStd @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JzvdStd(context, attrs) {
    private var callBack: MackoJzvdStateCallBack? = null
    private var logger: AtmosphereEventsAnalyticsLogger? = null
    /**
     * Stored so that onStatePlaying can apply it again; a value set while no media interface
     * exists still takes effect once playback starts.
     */
    private var volume = 1f
    /**
     * Counts down by one on each automatic completion, e.g. 2 gives three plays in all.
     */
    private var loopCount = 0

    fun setCallBack(callBack: MackoJzvdStateCallBack) {
        this.callBack = callBack
    }

    fun setAtmosphereEventsAnalyticsLogger(logger: AtmosphereEventsAnalyticsLogger) {
        this.logger = logger
    }

    fun setLoopCount(count: Int) {
        loopCount = count
    }

    fun setVolume(volume: Float) {
        this.volume = volume
        mediaInterface?.setVolume(volume, volume)
    }

    /**
     * Zero means muted; any positive volume counts as sound on.
     */
    fun soundActive() = volume > 0f

    override fun onStateNormal() = super.onStateNormal().also { callBack?.stateUpdate(state) }
    override fun onStatePreparing() = super.onStatePreparing().also { callBack?.stateUpdate(state) }
    override fun onStatePreparingPlaying() = super.onStatePreparingPlaying().also { callBack?.stateUpdate(state) }
    override fun onStatePause() = super.onStatePause().also { callBack?.stateUpdate(state) }
    override fun onStateError() = super.onStateError().also { callBack?.stateUpdate(state) }

    override fun onStatePlaying() {
        super.onStatePlaying()
        mediaInterface?.setVolume(volume, volume)
        callBack?.stateUpdate(state)
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        callBack?.stateUpdate(state)
        // The callback first sees the completed state, then a replay starts and is logged as a new
        // video start.
        if (loopCount > 0) {
            loopCount--
            startVideo()
            logger?.videoStarted()
        }
    }

    override fun reset() {
        super.reset()
        callBack?.reset()
    }
}
