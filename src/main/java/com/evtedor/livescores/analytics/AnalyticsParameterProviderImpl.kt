/*
 * Supplies an analytics parameter map whose isAudioPlaying entry is always "no", and discards the
 * result of AudioController.self().
 */
package com.evtedor.livescores.analytics

import com.evtedor.framework.analytics.AnalyticsParameterProvider
import com.evtedor.livescores.radiostream.AudioController

class AnalyticsParameterProviderImpl : AnalyticsParameterProvider {
    override fun audioPlaying(): Map<String, String> {
        AudioController.self()
        return mapOf("isAudioPlaying" to "no")
    }
}
