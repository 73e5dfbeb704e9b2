/*
 * Renders the column header of the career list, with localized season and team titles and a layout
 * direction that follows the default locale. The delegate claims PlayerCareerHeaderRow items and
 * creates holders carrying the TeamClickListener and LanguageHelper it was built with. On bind the
 * holder sets the container direction from RTLUtils.isRTL(Locale.getDefault()). It then fetches
 * both titles from LanguageHelper by the keys "season" and "team"; the row's own fields are not
 * read.
 */
package com.evtedor.livescores.presentation.ui.football.player.career.delegate

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.TeamClickListener
import com.evtedor.livescores.presentation.ui.football.player.career.row.PlayerCareerHeaderRow
import com.evtedor.livescores.utils.RTLUtils
import java.util.Locale
import perform.goal.android.ui.main.GoalTextView

class PlayerCareerHeaderDelegate constructor(
    private val teamClickListener: TeamClickListener,
    private val languageHelper: LanguageHelper
) :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is PlayerCareerHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return PlayerCareerHeaderVH(parent, teamClickListener, languageHelper)
    }

    /**
     * The unchecked casts rely on isForViewType having matched this position to a
     * PlayerCareerHeaderRow.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as PlayerCareerHeaderVH).bind(items[position] as PlayerCareerHeaderRow)
    }

    private class PlayerCareerHeaderVH constructor(
        group: ViewGroup?, private val teamClickListener: TeamClickListener,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<PlayerCareerHeaderRow>(group!!, R.layout.player_career_header_row) {
        private val tvSeason: GoalTextView = itemView.findViewById(R.id.tv_player_career_header_season)
        private val tvTeam: GoalTextView = itemView.findViewById(R.id.tv_player_career_header_team)
        private val container: ConstraintLayout = itemView.findViewById(R.id.container)
        override fun bind(item: PlayerCareerHeaderRow) {
            val locale = Locale.getDefault()
            // Both directions are set explicitly, since a recycled holder may last have been bound
            // under a locale with the other direction.
            if (RTLUtils.isRTL(locale)) {
                container.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                container.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
            // The titles come from LanguageHelper string keys, not Android resources, and are
            // looked up again on each bind.
            tvSeason.text = languageHelper.getStrKey("season")
            tvTeam.text = languageHelper.getStrKey("team")
        }
    }


}
