/*
 * Opens a tennis match page by having the factory build a Fragment from the match id alone, then
 * adding it on top of the parent view under a fixed tag.
 */
package com.evtedor.match.navigation

import androidx.fragment.app.Fragment

import com.evtedor.android.ui.ParentView
import com.evtedor.match.ui.factory.TennisMatchPageFactory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FragmentTennisMatchNavigator @Inject constructor(
        private val matchPageFactory: TennisMatchPageFactory<Fragment>) : TennisMatchNavigator {

    override fun openMatch(parentView: ParentView, id: String) {
        val view = matchPageFactory.createMatchPage(id)
        parentView.addViewOnTop(view, "tennisMatchPageFragment")
    }

    companion object
}
