package com.evtedor.matches.navigation

import androidx.fragment.app.FragmentManager
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.matches.R
import javax.inject.Inject

/** Opens a match page over the list, in the root frame of the list's fragment manager. */
class CompetitionMatchesListNavigator @Inject constructor(private val fragmentFactory: FragmentFactory) {
    fun navigateToMatch(matchContent: MatchContent, fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
                .replace(R.id.root_frame, fragmentFactory.newMatchFragmentInstance(matchContent))
                .addToBackStack(null)
                .commit()
    }
}
