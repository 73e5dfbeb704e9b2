package com.evtedor.livescores.utils

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Lets the home page's header ad impression be sent once per display: send(true) allows the next
 * impression, send(false) marks it as sent.
 */
@Singleton
class MainPageSingleAdImpressionController @Inject constructor() {
    private var shouldSend = true

    fun shouldSend(): Boolean = shouldSend

    fun send(allow: Boolean) {
        shouldSend = allow
    }
}
