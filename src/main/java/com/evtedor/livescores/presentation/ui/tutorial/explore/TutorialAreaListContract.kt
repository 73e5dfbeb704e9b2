/*
 * Pairs the onboarding area list view, which takes areas and shows content or an error, with a
 * presenter that can be asked to fetch the areas.
 */
package com.evtedor.livescores.presentation.ui.tutorial.explore

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.presentation.mvp.base.MvpPresenter
import com.evtedor.livescores.presentation.mvp.base.MvpView

interface TutorialAreaListContract {
    interface View : MvpView {
        fun setData(areas: List<AreaContent>)
        fun showContent()
        fun showError()
    }

    interface Presenter : MvpPresenter<View> {
        fun fetchAreas()
    }
}
