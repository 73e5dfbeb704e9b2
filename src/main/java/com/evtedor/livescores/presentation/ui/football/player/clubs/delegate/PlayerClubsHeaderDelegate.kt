/*
 * Supplies the header row above a player's club list. The delegate claims PlayerClubsHeaderRow
 * items, creates a PlayerClubsHeaderViewHolder and binds it. Binding ignores the row's contents:
 * it fills the year and team column titles from LanguageHelper keys and mirrors the layout for
 * right-to-left locales.
 */
package com.evtedor.livescores.presentation.ui.football.player.clubs.delegate

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.player.clubs.row.PlayerClubsHeaderRow
import com.evtedor.livescores.utils.RTLUtils
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class PlayerClubsHeaderDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int)
            = items[position] is PlayerClubsHeaderRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = PlayerClubsHeaderViewHolder(parent, languageHelper)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val headerViewHolder = holder as PlayerClubsHeaderViewHolder
        // The cast assumes isForViewType matched this position; any other item type would throw a
        // ClassCastException.
        val item = items[position] as PlayerClubsHeaderRow
        headerViewHolder.bind(item)
    }

    private inner class PlayerClubsHeaderViewHolder(parent: ViewGroup, private val languageHelper: LanguageHelper)
        : BaseViewHolder<PlayerClubsHeaderRow>(parent, R.layout.player_clubs_header_row) {

        private val year: GoalTextView = itemView.findViewById(R.id.player_clubs_header_year)
        private val team: GoalTextView = itemView.findViewById(R.id.player_clubs_header_team)
        private val container: ConstraintLayout = itemView.findViewById(R.id.container)
        override fun bind(row: PlayerClubsHeaderRow) {
            val locale = Locale.getDefault()
            // The layout direction changes only when RTLUtils reports the default locale as RTL,
            // so start and end constraints inside the container then resolve right to left.
            if (RTLUtils.isRTL(locale)) {
                container.layoutDirection = ConstraintLayout.LAYOUT_DIRECTION_RTL
            }

            // The titles are looked up by key on each bind, and the row argument is never read.
            year.text = languageHelper.getStrKey("years")
            team.text = languageHelper.getStrKey("team")
        }
    }
}
