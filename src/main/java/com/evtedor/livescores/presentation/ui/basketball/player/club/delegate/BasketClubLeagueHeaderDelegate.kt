/*
 * Renders the header row above a player's club career list. The delegate claims
 * BasketClubLeagueHeaderRow items, creates a ClubHeaderViewHolder that inflates the header layout,
 * and calls its bind. bind ignores the row's contents and only writes two localized labels.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.club.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.player.club.row.BasketClubLeagueHeaderRow
import perform.goal.android.ui.main.GoalTextView

class BasketClubLeagueHeaderDelegate(
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BasketClubLeagueHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ClubHeaderViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<DisplayableItem>).bind(items[position])
    }

    /**
     * Being an inner class, it holds a reference to the delegate, yet it uses its own
     * languageHelper parameter, which shadows the delegate's.
     */
    private inner class ClubHeaderViewHolder(
        parent: ViewGroup,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<BasketClubLeagueHeaderRow>(
            parent, R.layout.paper_basket_player_clubs_header
    ) {
        private val years: GoalTextView
        private val team: GoalTextView

        /**
         * The key "team" goes into the years field, which init binds to the header_team view, and
         * "years" goes into team, bound to header_year. Each label therefore lands in the view
         * whose id matches its key.
         */
        override fun bind(basketClubLeagueRow: BasketClubLeagueHeaderRow) {
            years.text = languageHelper.getStrKey("team")
            team.text = languageHelper.getStrKey("years")
        }

        /**
         * The views are found once here and reused by every later bind.
         */
        init {
            years = itemView.findViewById(R.id.basket_player_clubs_header_team)
            team = itemView.findViewById(R.id.basket_player_clubs_header_year)
        }
    }
}
