/*
 * Opens a football match by wrapping its id in match content, having the fragment factory build
 * the match fragment and adding it on top of the parent.
 */
package com.evtedor.match.navigation

import com.evtedor.android.ui.ParentView
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.ui.FragmentFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FragmentMatchNavigator @Inject constructor(private val fragmentFactory: FragmentFactory) : MatchNavigator {

    override fun openMatch(parentView: ParentView, id: String) {
        // The content holds only the match id; nothing else is set on the builder.
        val content = MatchContent.Builder().withMatchId(id).build()
        parentView.addViewOnTop(fragmentFactory.newMatchFragmentInstance(content), "matchPageFragment")
    }
}
