/*
 * Opens a team screen for each sport. Each openTeam overload takes a sport's nullable content,
 * requires a non-null, non-empty identifier, builds the matching fragment through the factory and
 * adds it through the fragment navigator. Rugby content is ignored.
 */
package com.evtedor.livescores.navigator.team

import androidx.fragment.app.FragmentManager

import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.rugby.team.RugbyTeamContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent
import com.evtedor.livescores.presentation.ui.FragmentFactory

import javax.inject.Inject

class TeamFragmentNavigator @Inject constructor(private val fragmentFactory: FragmentFactory, private val fragmentNavigator: FragmentNavigator) : TeamNavigator {

    override fun openTeam(content: TeamContent?, fragmentManager: FragmentManager) {
        // Null content or a null id returns here, and the check below skips an empty id, so
        // nothing opens in either case.
        val id = content?.id ?: return
        if (id.isNotEmpty()) {
            val teamFragment = fragmentFactory.newTeamFragment(content, null)
            fragmentNavigator.addFragment(teamFragment, fragmentManager)
        }
    }

    override fun openTeam(content: BasketTeamContent?, fragmentManager: FragmentManager) {
        // Basketball and volleyball content are keyed by uuid rather than id, with the same null
        // and empty checks; the factory's second argument is null in all three overloads.
        val id = content?.uuid ?: return
        if (id.isNotEmpty()) {
            val teamFragment = fragmentFactory.newBasketTeamFragment(content, null)
            fragmentNavigator.addFragment(teamFragment, fragmentManager)
        }
    }

    override fun openTeam(content: VolleyBallTeamContent?, fragmentManager: FragmentManager) {
        val id = content?.uuid ?: return
        if (id.isNotEmpty()) {
            val teamFragment = fragmentFactory.newVolleyTeamFragment(content, null)
            fragmentNavigator.addFragment(teamFragment, fragmentManager)
        }
    }

    override fun openTeam(content: RugbyTeamContent?, fragmentManager: FragmentManager) {
        // Rugby teams have no navigation target
    }
}
