/*
 * Shows the match summary list without any extra fetching: each list it receives goes straight
 * into the summary adapter, after which the content view is made visible. Sub-header tab toggling
 * and super-outcome clicks are overridden as no-ops, so those rows do nothing when tapped.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV3.BettingOddPartnerRow
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV3.BettingSubHeaderRowV2

class SonuclarMatchSummaryFragment : MatchSummaryFragment() {

    override fun setData(data: List<DisplayableItem>) {
        matchSummaryAdapter.setItems(data)
        showContent()
    }

    /**
     * Left empty so that tapping a betting sub-header neither collapses nor expands its group.
     */
    override fun hideOrOpenTabGroup(row: BettingSubHeaderRowV2) {
    }

    override fun onSuperOutcomeShowClicked(row: BettingOddPartnerRow) {
    }

    companion object {
        /**
         * Builds its arguments with the parent's prepareFragmentArgs, so the parent can read the
         * match content back in the same way it does for its own instances.
         */
        fun newInstance(content: MatchContent): SonuclarMatchSummaryFragment {
            val args = MatchSummaryFragment.prepareFragmentArgs(content)
            val fragment = SonuclarMatchSummaryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
