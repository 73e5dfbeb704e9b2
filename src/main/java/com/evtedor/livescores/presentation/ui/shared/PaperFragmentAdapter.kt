/*
 * Backs a pager with a list of ready-made fragments. getItem and getCount serve that list by
 * position, and getPageTitle maps each fragment's concrete class to a localization key resolved
 * through LanguageHelper. getTabView inflates a custom tab whose label is that same title, so tab
 * text and page title always agree. The adapter never modifies the list, so the page count and
 * order stay as given.
 */
package com.evtedor.livescores.presentation.ui.shared

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.activaweb.matchendirect.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.basketball.competition.fixture.BasketCompetitionFixtureFragment
import com.evtedor.livescores.presentation.ui.basketball.competition.matches.BasketCompetitionMatchesFragment
import com.evtedor.livescores.presentation.ui.basketball.competition.tables.BasketCompetitionTablesFragment
import com.evtedor.livescores.presentation.ui.basketball.team.matches.BasketTeamMatchesFragment
import com.evtedor.livescores.presentation.ui.basketball.team.squad.BasketTeamSquadFragment
import com.evtedor.livescores.presentation.ui.basketball.team.tables.BasketTeamTablesFragment
import com.evtedor.livescores.presentation.ui.football.competition.bracket.CompetitionBracketFragment
import com.evtedor.livescores.presentation.ui.football.competition.matches.CompetitionMatchesFragment
import com.evtedor.livescores.presentation.ui.football.competition.statistic.CompetitionStatisticFragment
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesFragment
import com.evtedor.livescores.presentation.ui.football.competition.transfers.CompetitionTransferFragment
import com.evtedor.livescores.presentation.ui.rugby.competition.fixture.RugbyCompetitionFixtureFragment
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.RugbyCompetitionTableFragment
import com.evtedor.livescores.presentation.ui.volleyball.competition.fixture.VolleyBallCompetitionFixtureFragment
import com.evtedor.livescores.presentation.ui.volleyball.competition.tables.VolleyballCompetitionTableFragment
import com.evtedor.livescores.presentation.ui.volleyball.lineup.VolleyballLineupFragment
import com.evtedor.livescores.presentation.ui.volleyball.team.matches.VolleyTeamMatchesFragment
import com.evtedor.livescores.presentation.ui.volleyball.team.table.VolleyballTeamTableFragment

/**
 * The fragment manager is force-unwrapped, so passing null throws NullPointerException during
 * construction.
 */
open class PaperFragmentAdapter(
    private val context: Context?,
    fragmentManager: FragmentManager?,
    private val mFragments: List<Fragment>,
    private val languageHelper: LanguageHelper
) : FragmentStatePagerAdapter(fragmentManager!!) {

    /**
     * The tab is inflated with no parent, so layout params on the XML root are not applied, and
     * the cast fails if the layout's root stops being a ConstraintLayout.
     */
    fun getTabView(currentTabPosition: Int): View {
        val v = LayoutInflater.from(context).inflate(R.layout.new_custom_tab_paper, null)
        val layout = v as ConstraintLayout
        val tv = layout.findViewById<TextView>(R.id.title_tab)
        // A colour state list lets the label colour vary with the view's state; when context is
        // null, null is passed instead.
        tv.setTextColor(context?.let { ContextCompat.getColorStateList(it, com.evtedor.livescores.ads.R.color.custom_tab) })
        tv.text = getPageTitle(currentTabPosition)
        return layout
    }

    /**
     * Returns the stored instance rather than creating a fresh fragment, and an index outside 0
     * until getCount() throws IndexOutOfBoundsException.
     */
    override fun getItem(currentTabPosition: Int): Fragment {
        return mFragments[currentTabPosition]
    }

    override fun getCount(): Int {
        return mFragments.size
    }
    /**
     * The title depends only on the fragment's class, not on its data; for example, a
     * BasketTeamMatchesFragment at any position asks for "matches_lower", and an unlisted fragment
     * type asks for the empty key.
     */
    override fun getPageTitle(i: Int): String {
        val currentFragment = getItem(i)
        // Several sports share keys: every table fragment maps to "tables_lower", and fixture
        // fragments map to "fixtures_lower", except rugby fixtures, which use "fixtures".
        return languageHelper.getStrKey(
            when(currentFragment) {
                is CompetitionTablesFragment,
                is BasketCompetitionTablesFragment,
                is VolleyballCompetitionTableFragment,
                is RugbyCompetitionTableFragment            -> "tables_lower"
                is BasketCompetitionMatchesFragment         -> "matches_lower"
                is CompetitionBracketFragment               -> "tournemant_bracket_title"
                is CompetitionMatchesFragment,
                is BasketCompetitionFixtureFragment,
                is VolleyBallCompetitionFixtureFragment     -> "fixtures_lower"
                is CompetitionStatisticFragment             -> "stats_lower"
                is CompetitionTransferFragment              -> "transfers"
                is BasketTeamMatchesFragment,
                is VolleyTeamMatchesFragment                -> "matches_lower"
                is BasketTeamSquadFragment,
                is VolleyballLineupFragment                 -> "squad_lower"
                is BasketTeamTablesFragment,
                is VolleyballTeamTableFragment              -> "tables_lower"
                is RugbyCompetitionFixtureFragment          -> "fixtures"
                else                                        -> ""
            })
    }

}
