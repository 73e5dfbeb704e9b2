/*
 * Opens a basketball competition screen by adding a fragment built by FragmentFactory to the given
 * FragmentManager through FragmentNavigator.
 */
package com.evtedor.livescores.navigator.competition

import androidx.fragment.app.FragmentManager
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.presentation.ui.FragmentFactory
import javax.inject.Inject

class CompetitionFragmentNavigator @Inject constructor(private val fragmentFactory: FragmentFactory, private val fragmentNavigator: FragmentNavigator) : CompetitionNavigator {

    override fun openCompetition(content: BasketCompetitionContent?, fragmentManager: FragmentManager) {
        // Null content, a null uuid or an empty uuid opens nothing; the fragment is created only
        // once a non-empty uuid is present.
        val uuid = content?.uuid ?: return
        if (uuid.isNotEmpty()) fragmentNavigator.addFragment(fragmentFactory.newBasketCompetitionFragmentInstance(content, null), fragmentManager)
    }
}
