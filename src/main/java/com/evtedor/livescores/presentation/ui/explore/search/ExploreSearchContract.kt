/*
 * Search screen contract: the view shows a mutable list of rows plus error and favourite toasts,
 * and the presenter runs a query and toggles a favourite for content of any type.
 */
package com.evtedor.livescores.presentation.ui.explore.search

import com.evtedor.livescores.presentation.mvp.base.MvpLceView
import com.evtedor.livescores.presentation.mvp.base.MvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem

interface ExploreSearchContract {

    interface View : MvpLceView<MutableList<DisplayableItem>> {
        fun showError()
        fun hideError()
        fun showFavoriteAddedToast()
        fun showFavoriteRemovedToast()
        fun showFavoriteFailedToast()
    }

    interface Presenter : MvpPresenter<View> {
        fun search(query: String)
        fun changeFavourite(content: Any)
    }
}
