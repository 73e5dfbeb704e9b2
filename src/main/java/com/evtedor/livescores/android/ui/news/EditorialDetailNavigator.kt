/*
 * Chooses the screen for a tapped editorial item and adds it above the given parent view.
 */
package com.evtedor.livescores.android.ui.news

import com.evtedor.android.ui.ParentView
import com.evtedor.editorial.model.EditorialItem
import com.evtedor.editorial.model.EditorialType
import com.evtedor.editorial.navigation.EditorialNavigator
import com.evtedor.livescores.onedio.news.OnedioNewsListFragment
import com.evtedor.livescores.onedio_quiz.OnedioQuizListFragment
import javax.inject.Inject
import perform.goal.content.news.capabilities.BrowserState

/**
 * Opens articles in a CommonNewsDetailFragment on top of the given parent; Onedio list articles
 * and quizzes open in their own screens.
 */
class EditorialDetailNavigator @Inject constructor() : EditorialNavigator<BrowserState> {

    override fun openEditorialDetail(
        fragment: ParentView,
        data: EditorialItem,
        browserState: BrowserState,
        featureBackAction: () -> Unit,
        onClickNavigation: (Map<String, Any>) -> Unit
    ) {
        // The Onedio branches return right after adding their screen, so no article fragment is
        // built and neither callback is passed to them.
        when (data.type) {
            EditorialType.ONEDIO_LIST -> return fragment.addViewOnTop(OnedioNewsListFragment.newInstance(data.id, false), ONEDIO_TAG)
            EditorialType.ONEDIO_QUIZ -> return fragment.addViewOnTop(OnedioQuizListFragment.newInstance(data.id, false), ONEDIO_TAG)
            else -> Unit
        }
        val detail = CommonNewsDetailFragment.newInstance(data, browserState)
        // The callbacks go onto the new instance as properties before it is added, so they are in
        // place by the time the user can first press back or tap a tag.
        detail.featureBackAction = featureBackAction
        detail.onClickNavigation = onClickNavigation
        fragment.addViewOnTop(detail, CommonNewsDetailFragment.TAG)
    }

    companion object {
        /**
         * Both Onedio screens are added under this one tag.
         */
        private const val ONEDIO_TAG = "OnedioFragment"
    }
}
