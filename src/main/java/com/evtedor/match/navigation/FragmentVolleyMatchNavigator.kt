/*
 * Opens a volley match page. All five arguments go to the factory in the same order, and the
 * resulting Fragment is added on top of the parent view under a fixed tag.
 */
package com.evtedor.match.navigation

import androidx.fragment.app.Fragment

import com.evtedor.android.ui.ParentView
import com.evtedor.match.ui.factory.VolleyMatchPageFactory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FragmentVolleyMatchNavigator @Inject constructor(
        private val matchPageFactory: VolleyMatchPageFactory<Fragment>) : VolleyMatchNavigator {

    override fun openMatch(parentView: ParentView, id: String, homeTeam: String, awayTeam: String, matchDate: String, status: String) {
        val view = matchPageFactory.createMatchPage(id, homeTeam, awayTeam, matchDate, status)
        parentView.addViewOnTop(view, "volleyMatchPageFragment")
    }

    companion object
}
