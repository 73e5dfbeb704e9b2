/*
 * Draws the column header row above the coach career rows, with localized labels for years, team
 * and position. The delegate matches CoachClubsHeaderRow items and binds them through an inner
 * holder. The holder looks up its views once in init and fills their text on each bind.
 */
package com.evtedor.livescores.presentation.ui.football.player.clubs.delegate

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.player.clubs.row.CoachClubsHeaderRow
import com.evtedor.livescores.utils.RTLUtils

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

class CoachClubsHeaderDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is CoachClubsHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return CoachCareerHeaderViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val item = items[position] as CoachClubsHeaderRow
        (holder as CoachCareerHeaderViewHolder).bind(item)
    }

    private inner class CoachCareerHeaderViewHolder(
        parent: ViewGroup,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<CoachClubsHeaderRow>(parent, R.layout.paper_coach_clubs_header_row) {
        private val years: GoalTextView
        private val team: GoalTextView
        private val position: GoalTextView
        private val container: ConstraintLayout

        override fun bind(item: CoachClubsHeaderRow) {
            val locale = Locale.getDefault()
            // The direction is switched to right-to-left only when the default locale is RTL. This
            // code never sets left-to-right.
            if (RTLUtils.isRTL(locale)) {
                container.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
            years.text = languageHelper.getStrKey("years")
            team.text = languageHelper.getStrKey("team")
            position.text = languageHelper.getStrKey("position")
        }

        /**
         * Property declarations have no initializers, so these assignments are where the views get
         * set. The ids must exist in paper_coach_clubs_header_row, because the fields are
         * non-null.
         */
        init {
            years = itemView.findViewById(R.id.coach_clubs_header_year)
            team = itemView.findViewById(R.id.coach_clubs_header_team)
            position = itemView.findViewById(R.id.coach_clubs_header_position)
            container = itemView.findViewById(R.id.container)
        }
    }

}
