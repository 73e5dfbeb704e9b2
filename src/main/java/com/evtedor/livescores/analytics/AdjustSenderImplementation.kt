/*
 * Forwards app analytics events to the Adjust SDK. Each event's class is looked up in an injected
 * map of string resource IDs, and the resolved string is used as the Adjust event token.
 */
package com.evtedor.livescores.analytics

import android.content.Context
import com.adjust.sdk.Adjust
import com.evtedor.framework.analytics.adjust.AdjustEvent
import com.evtedor.framework.analytics.adjust.AdjustParameterEvent
import com.evtedor.framework.analytics.adjust.AdjustSender
import kotlin.reflect.KClass

class AdjustSenderImplementation(
    private val context: Context,
    private val typeTokenMap: Map<KClass<out AdjustEvent>, Int>
) : AdjustSender {

    override fun sent(event: AdjustEvent) {
        // The lookup uses the exact runtime class, so an unmapped event or a subclass of a mapped
        // one is skipped without error.
        typeTokenMap[event::class]?.let {
            val adjustEvent = com.adjust.sdk.AdjustEvent(context.getString(it))
            (event as? AdjustParameterEvent)?.let {
                adjustEvent.addPartnerParameter(it.parameterName, it.value)
            }
            Adjust.trackEvent(adjustEvent)
        }
    }
}
