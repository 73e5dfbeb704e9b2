/*
 * Creates GameWeekChooser views from inflated layout attributes, using an injected logger
 * provider.
 */
package com.evtedor.matches.view.gameweek

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.evtedor.android.ui.factory.LayoutFactory
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import javax.inject.Inject
import javax.inject.Provider

class GameWeekChooserLayoutFactory @Inject constructor(
    private val eventsAnalyticsLoggerProvider: Provider<EventsAnalyticsLogger>
) : LayoutFactory {

    override fun create(context: Context, attrs: AttributeSet): View {
        // Each create call fetches a logger from the provider for the new view.
        val eventsAnalyticsLogger = eventsAnalyticsLoggerProvider.get()
        return GameWeekChooser(eventsAnalyticsLogger, context, attrs)
    }
}
