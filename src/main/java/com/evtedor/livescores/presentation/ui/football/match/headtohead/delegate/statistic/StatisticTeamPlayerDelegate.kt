/*
 * Renders one head-to-head statistic row that compares a home player with an away player: two
 * circular player images, two names and a "home - away" value line. The adapter asks isForViewType
 * which positions hold a StatisticTeamPlayerRow, inflates a TeamPlayerVH through
 * onCreateViewHolder, and onBindViewHolder passes the matching row to that holder's bind. bind
 * fills the views, sets text direction for the current locale, and styles the row either as the
 * closing row with a shadow or as a plain zebra or white row.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.statistic

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic.StatisticTeamPlayerRow
import com.evtedor.livescores.utils.displayCircularImageWithBorder
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class StatisticTeamPlayerDelegate : AdapterDelegate<List<DisplayableItem>>() {

    protected override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is StatisticTeamPlayerRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<StatisticTeamPlayerRow> {
        return TeamPlayerVH(parent)
    }

    /**
     * Both casts rely on the adapter calling this only for positions where isForViewType returned
     * true, with a holder made by onCreateViewHolder; any other pairing throws ClassCastException.
     */
    protected override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as TeamPlayerVH).bind((items[position] as StatisticTeamPlayerRow))
    }

    private inner class TeamPlayerVH(parent: ViewGroup) :
        BaseViewHolder<StatisticTeamPlayerRow>(parent, R.layout.statistic_team_player_row) {

        /**
         * Views are looked up once when the holder is built and reused on every bind of a recycled
         * holder.
         */
        private var ivHomeCrest: ImageView =
            itemView.findViewById(R.id.statistic_team_player_iv_home_crest)
        private var ivAwayCrest: ImageView =
            itemView.findViewById(R.id.statistic_team_player_iv_away_crest)
        private var tvHome: GoalTextView = itemView.findViewById(R.id.statistic_team_player_home_name)
        private var tvAway: GoalTextView = itemView.findViewById(R.id.statistic_team_player_away_name)
        private var tvCompare: GoalTextView =
            itemView.findViewById(R.id.statistic_team_player_compare)
        private var viewLastItemShadow: View = itemView.findViewById(R.id.view_last_item_shadow)
        private var background: ConstraintLayout =
            itemView.findViewById(R.id.team_player_row_background)

        @SuppressLint("SetTextI18n")
        override fun bind(item: StatisticTeamPlayerRow) {
            // For homeValue 2 and awayValue 1 this shows "2 - 1"; the SuppressLint covers setting
            // concatenated text directly.
            tvCompare.text = "${item.homeValue} - ${item.awayValue}"

            // Each image URL comes from Utils.getPlayerPicUrl, given the row's crest value and the
            // holder's context.
            ivHomeCrest.displayCircularImageWithBorder(
                Utils.getPlayerPicUrl(
                    item.homeCrest,
                    context
                )
            )
            ivAwayCrest.displayCircularImageWithBorder(
                Utils.getPlayerPicUrl(
                    item.awayCrest,
                    context
                )
            )
            tvHome.text = item.homeName
            tvAway.text = item.awayName
            adjustUiForLanguage()
            // Both branches set the shadow visibility and the row background, so a recycled holder
            // never keeps the styling of the row it showed before. The last row shows a shadow
            // drawable that matches its zebra state and leaves its own background transparent;
            // other rows hide the shadow and paint the zebra or white color themselves.
            if (item.last) {
                viewLastItemShadow.visible()
                if (item.zebra) {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
                background.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
            } else {
                viewLastItemShadow.gone()
                if (item.zebra) {
                    background.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                } else {
                    background.setBackgroundExt(perform.goal.ads.base.R.color.white)
                }
            }
        }

        // Forces right-to-left text direction on one of the two name views depending on the locale
        private fun adjustUiForLanguage() {
            // The default locale is read on each bind, so a locale change takes effect the next
            // time a row is bound.
            val currentLocale = Locale.getDefault()
            if (RTLUtils.isRTL(currentLocale)) {
                tvHome.textDirection = View.TEXT_DIRECTION_RTL
            } else {
                tvAway.textDirection = View.TEXT_DIRECTION_RTL
            }
        }
    }
}
