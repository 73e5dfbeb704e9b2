/*
 * Supplies concrete fragments for the screens that the shared FragmentFactory asks for. Each
 * override forwards its arguments unchanged, in the same order, to a static newInstance of one
 * fragment class and returns the result. No state is kept, so every call yields a fresh fragment.
 * Callers receive only the Fragment type, which lets this subclass choose the concrete screens
 * without changing calling code.
 */
package com.evtedor.livescores.presentation.ui.factory

import androidx.fragment.app.Fragment

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.livescores.presentation.ui.football.competition.CommonBasketCompetitionFragment
import com.evtedor.livescores.presentation.ui.football.match.summary.SonuclarMatchSummaryFragment
import com.evtedor.livescores.presentation.ui.football.player.CommonPlayerFragment
import com.evtedor.livescores.presentation.ui.football.player.matches.PlayerMatchesFragment
import com.evtedor.livescores.presentation.ui.football.team.CommonBasketTeamFragment
import com.evtedor.livescores.presentation.ui.home.SonuclarMatchesListFragment
import com.evtedor.livescores.presentation.ui.more.MorePageFragment
import com.evtedor.livescores.presentation.ui.settings.favorite.FavoritesFragment
import com.evtedor.livescores.presentation.ui.settings.favorite.SonuclarFavoritesFragment

class MEDFragmentFactory : FragmentFactory() {

    override fun newBasketCompetitionFragmentInstance(
        content: BasketCompetitionContent,
        followingStatus: String?
    ): Fragment {
        // Nullable followingStatus is forwarded as is, so a missing status reaches the fragment as
        // null.
        return  CommonBasketCompetitionFragment.newInstance(content,followingStatus)
    }

    override fun newBasketTeamFragment(
        teamContent: BasketTeamContent,
        teamStatus: String?
    ): Fragment {
        return CommonBasketTeamFragment.newInstance(teamContent, teamStatus)
    }

    override fun newPlayerFragmentInstance(
        content: PlayerContent,
        compType: String?
    ): Fragment {
        return  CommonPlayerFragment.newInstance(content, compType)
    }

    /**
     * seasonIds is a single String and is passed through without being split or checked here.
     */
    override fun newPlayerMatchesFragmentInstance(
        player: PlayerContent,
        currentSeasonName: String,
        teamId: String,
        seasonIds: String,
    ): Fragment {
        return PlayerMatchesFragment.newInstance(player, currentSeasonName, teamId, seasonIds)
    }

    override fun newMatchSummaryFragmentInstance(
        content: MatchContent
    ): Fragment {
        return SonuclarMatchSummaryFragment.newInstance(content)
    }

    override fun newMatchListFragmentInstance(
        followingStatus: String?
    ): Fragment {
        return SonuclarMatchesListFragment.newInstance(followingStatus)
    }

    /**
     * The request names a FavoritesFragment.Type, but the fragment built is
     * SonuclarFavoritesFragment, which receives that type.
     */
    override fun newFavoritesFragment(
        type: FavoritesFragment.Type
    ): Fragment {
        return SonuclarFavoritesFragment.newInstance(type)
    }

    /**
     * A settings request is served by MorePageFragment. The login and data-reset flags are handed
     * over for that fragment to act on.
     */
    override fun newSettingsFragmentInstance(
        isFreshLogin: Boolean,
        isDataResetRequired: Boolean
    ): Fragment {
        return  MorePageFragment.newInstance(isFreshLogin,isDataResetRequired)
    }
}
