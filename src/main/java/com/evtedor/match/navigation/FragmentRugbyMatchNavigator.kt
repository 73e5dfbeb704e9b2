/*
 * Opens a rugby match page. The factory builds a Fragment from the match id and date, and the
 * parent view stacks it on top under a fixed tag.
 */
package com.evtedor.match.navigation

import androidx.fragment.app.Fragment

import com.evtedor.android.ui.ParentView
import com.evtedor.match.ui.factory.RugbyMatchPageFactory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FragmentRugbyMatchNavigator @Inject constructor(
        private val matchPageFactory: RugbyMatchPageFactory<Fragment>) : RugbyMatchNavigator {

    override fun openMatch(parentView: ParentView, id: String, matchDate: String) {
        val view = matchPageFactory.createMatchPage(id, matchDate)
        parentView.addViewOnTop(view, "rugbyMatchPageFragment")
    }

    companion object
}
