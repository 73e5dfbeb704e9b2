/*
 * LayoutFactory that builds CommentSummaryCard during layout creation and supplies the presenter,
 * image loader and language helper its constructor needs. The presenter and image loader come from
 * Providers that are asked again on every create call. The language helper is a single injected
 * instance shared by every card this factory makes.
 */
package com.evtedor.commenting.view.delegate.summary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.evtedor.android.ui.factory.LayoutFactory
import com.evtedor.livescores.preferences.language.LanguageHelper
import javax.inject.Inject
import javax.inject.Provider
import perform.goal.android.ui.shared.avatar.ImageUrlLoader
import com.evtedor.commenting.presentation.summary.delegate.CommentsSummaryCardContract

class CommentsSummaryCardFactory @Inject constructor(
    private val presenterProvider: Provider<CommentsSummaryCardContract.Presenter>,
    private val imageLoaderProvider: Provider<ImageUrlLoader>,
    private val languageHelper: LanguageHelper
) : LayoutFactory {
    override fun create(context: Context, attrs: AttributeSet): View =
        CommentSummaryCard(context, attrs, presenterProvider.get(), imageLoaderProvider.get(), languageHelper)
}
