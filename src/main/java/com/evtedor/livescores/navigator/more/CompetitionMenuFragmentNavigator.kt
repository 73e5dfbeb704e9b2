/*
 * Implements CompetitionMenuNavigator for football competitions: FragmentFactory builds the
 * competition fragment from the content, and FragmentNavigator adds it to the caller's
 * FragmentManager.
 */
package com.evtedor.livescores.navigator.more

import androidx.fragment.app.FragmentManager

import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.navigation.competition.CompetitionMenuNavigator
import com.evtedor.livescores.presentation.ui.FragmentFactory

import javax.inject.Inject

class CompetitionMenuFragmentNavigator @Inject constructor(private val fragmentFactory: FragmentFactory,
                                                           private val fragmentNavigator: FragmentNavigator) : CompetitionMenuNavigator {
    /**
     * The content is non-null here, unlike in the basketball CompetitionNavigator, and there is no
     * uuid check; the factory's second argument is passed as null.
     */
    override fun openCompetition(competitionContent: CompetitionContent, fragmentManager: FragmentManager) =
        fragmentNavigator.addFragment(fragmentFactory.newCompetitionFragmentInstance(competitionContent, null), fragmentManager)
}
