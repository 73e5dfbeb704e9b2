/*
 * Converts a match event into basketball event content, copying only whether the clock is running.
 */
package com.evtedor.livescores.domain.factory.basketball.match

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.entities.football.match.Event
import com.evtedor.livescores.domain.capabilities.basketball.event.BasketEventContent
import javax.inject.Inject

class BasketEventConverter @Inject constructor(
) : Converter<Event, BasketEventContent> {

    override fun convert(event: Event?): BasketEventContent {
        if (event != null)
            return BasketEventContent.Builder().setClockRunning(event.clockRunning).build()
        // With no event, the content is built directly with true instead of going through the
        // builder.
        return BasketEventContent(true)
    }
}
