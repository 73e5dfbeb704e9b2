/*
 * Builds a CommentingCard for a layout inflation request. Each card gets a presenter and logger
 * from their providers and shares the single injected language helper.
 */
package com.evtedor.commenting.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.evtedor.android.ui.factory.LayoutFactory
import com.evtedor.commenting.presentation.card.CommentingCardContract
import com.evtedor.framework.analytics.events.registration.RegistrationEventsAnalyticsLogger
import com.evtedor.livescores.preferences.language.LanguageHelper
import javax.inject.Inject
import javax.inject.Provider

class CommentingCardFactory @Inject constructor(
    private val presenterProvider: Provider<CommentingCardContract.Presenter>,
    private val loggerProvider: Provider<RegistrationEventsAnalyticsLogger>,
    private val languageHelper: LanguageHelper
) : LayoutFactory {
    override fun create(context: Context, attrs: AttributeSet): View {
        // Fetched on each create call instead of held as a field, so the provider's scope decides
        // whether cards receive distinct presenters.
        val presenter = presenterProvider.get()
        val logger = loggerProvider.get()

        return CommentingCard(context, attrs, presenter, logger, languageHelper)
    }
}
