/*
 * Takes an AdjustEvent to track; implementations decide how it's sent.
 */
package com.evtedor.framework.analytics.adjust

interface AdjustSender {
    fun sent(event: AdjustEvent)
}
