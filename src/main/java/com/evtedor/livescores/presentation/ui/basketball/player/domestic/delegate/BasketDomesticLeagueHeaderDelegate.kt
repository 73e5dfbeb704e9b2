/*
 * Renders a team header in a player's domestic league list: the team name and crest above
 * localized column titles for appearances, minutes, points and assists. These columns line up with
 * the season rows that follow. The header reads its team from BasketDomesticLeagueHeaderRow and
 * reports any tap on it to BasketTeamClickListener.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.domestic.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.PaperBasketPlayerDomesticHeaderBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.BasketTeamClickListener
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.player.domestic.row.BasketDomesticLeagueHeaderRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.displayBasketTeamCrest

/** A team's header in the domestic league list: its crest and name over the column titles; a tap opens the team. */
class BasketDomesticLeagueHeaderDelegate(
    private val teamClickListener: BasketTeamClickListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is BasketDomesticLeagueHeaderRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = HeaderViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as HeaderViewHolder).bind(items[position] as BasketDomesticLeagueHeaderRow)
    }

    private inner class HeaderViewHolder(parent: ViewGroup) :
        BaseViewHolder<BasketDomesticLeagueHeaderRow>(parent, R.layout.paper_basket_player_domestic_header) {
        private val binding = PaperBasketPlayerDomesticHeaderBinding.bind(itemView)

        override fun bind(item: BasketDomesticLeagueHeaderRow) {
            val team = item.teamContent
            binding.paperBasketPlayerDomesticHeaderClub.text = team?.name.orEmpty()
            // A missing team or an empty uuid counts as having no crest.
            val crestId = team?.uuid?.takeIf { it.isNotEmpty() }
            if (crestId != null) binding.paperBasketPlayerDomesticHeaderCrest.displayBasketTeamCrest(crestId)
            else {
                // With no crest, any pending Glide load is cleared and the image removed, so a
                // recycled header does not show another team's crest.
                GlideApp.with(context).clear(binding.paperBasketPlayerDomesticHeaderCrest)
                binding.paperBasketPlayerDomesticHeaderCrest.setImageDrawable(null)
            }
            // Column titles come from the language helper on every bind.
            binding.paperBasketPlayerDomesticHeaderGamesPlayed.text = languageHelper.getStrKey("appearances")
            binding.paperBasketPlayerDomesticHeaderMinutes.text = languageHelper.getStrKey("basket_stats_minutes")
            binding.paperBasketPlayerDomesticHeaderPoints.text = languageHelper.getStrKey("basketball_points_scored_short")
            binding.paperBasketPlayerDomesticHeaderAssists.text = languageHelper.getStrKey("basket_stats_assist")
            // The click listener is set even when the team is null, and that null is passed to the
            // listener.
            itemView.setOnClickListener { teamClickListener.onTeamClick(team) }
        }
    }
}
