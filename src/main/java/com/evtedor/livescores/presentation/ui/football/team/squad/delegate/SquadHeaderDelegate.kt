/*
 * Renders the header row of a team squad list. The delegate claims positions holding a
 * SquadHeaderRow and creates holders that inflate team_squad_header_row. Binding fills the two
 * column captions from localized string keys and never reads the row's own data. Under a
 * right-to-left default locale, the number column's layout weight is changed after the captions
 * are set.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad.delegate

import android.view.ViewGroup
import android.widget.LinearLayout
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.squad.row.SquadHeaderRow
import com.evtedor.livescores.utils.RTLUtils
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class SquadHeaderDelegate(private val languageHelper: LanguageHelper)
    : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Only the runtime type decides the match, so every SquadHeaderRow in the list is drawn by
     * this delegate.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int)
            = items[position] is SquadHeaderRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = SquadHeaderViewHolder(parent, languageHelper)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as SquadHeaderViewHolder).bind(items[position] as SquadHeaderRow)
    }

    private inner class SquadHeaderViewHolder(group: ViewGroup?, private val languageHelper: LanguageHelper)
        : BaseViewHolder<SquadHeaderRow>(group!!, R.layout.team_squad_header_row) {

        private val number: GoalTextView = itemView.findViewById(R.id.team_squad_header_number)
        private val name: GoalTextView = itemView.findViewById(R.id.team_squad_header_name)

        override fun bind(item: SquadHeaderRow) {
            // The captions come from LanguageHelper keys, so every header row shows the same text
            // whatever the bound item holds.
            number.text = languageHelper.getStrKey("jersey_number")
            name.text = languageHelper.getStrKey("player")
            adjustUiForLanguage()
        }

        private fun adjustUiForLanguage() {
            // Direction is judged from the JVM default Locale, not from languageHelper.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                // The cast is nullable, so a view without LayoutParams keeps its layout and
                // nothing is changed.
                val params = number.layoutParams as LinearLayout.LayoutParams?
                params?.let {
                    // Setting the weight to 3 changes the number column's share of the row's
                    // horizontal space, and it does so only in right-to-left layouts.
                    it.weight = 3F
                    number.layoutParams = it
                    // Assigning the params and requesting a layout makes the new weight take
                    // effect on the next layout pass.
                    number.requestLayout()
                }
            }
        }
    }
}
