/*
 * Creates CommentCreatorView instances for a LayoutFactory-driven inflation path. The view
 * receives its dependencies through its own Hilt field injection, so this factory passes only the
 * context and attributes.
 */
package com.evtedor.commenting.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.evtedor.android.keyboard.KeyboardManager
import com.evtedor.android.ui.factory.LayoutFactory
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.events.comment.CommentEventsAnalyticsLogger
import com.evtedor.livescores.preferences.language.LanguageHelper
import javax.inject.Inject
import javax.inject.Provider

class CommentCreatorViewLayoutFactory @Inject constructor(
    private val commentEventsAnalyticsLoggerProvider: Provider<CommentEventsAnalyticsLogger>,
    private val keyboardManager: KeyboardManager,
    private val adjustSender: AdjustSender,
    private val languageHelper: LanguageHelper
) : LayoutFactory {

    override fun create(context: Context, attrs: AttributeSet): View {
        // Returns a new view on each call, with defStyleAttr left at its default of 0.
        return CommentCreatorView(
            context,
            attrs
        )
    }
}
