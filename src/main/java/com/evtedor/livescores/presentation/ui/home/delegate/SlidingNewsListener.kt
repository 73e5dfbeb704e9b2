/*
 * Callbacks the slider holders use to act outside the list: navigation to articles, external URLs
 * and list or quiz screens, impression events, keyboard and calendar notices, and closing news or
 * ads.
 */
package com.evtedor.livescores.presentation.ui.home.delegate

import com.evtedor.android.ui.ParentView

interface SlidingNewsListener {
    fun notifyCalendar()

    fun newsClick(url: String)

    fun closeNews()

    fun notifyKeyboardClose()

    fun navigateToOnedioNewsFragment(url: String)

    fun navigateToOnedioQuizFragment(url: String)

    fun onOnedioFirebaseSlideImpressionEvent()

    fun onOnedioQuizFirebaseSlideImpressionEvent()

    fun navigateToPageFromArticle(parentView: ParentView, params: Map<String, Any>)

    fun navigateToExternalUrl(url: String?)

    fun onCloseAd()
}
