/*
 * Renders a single text row for LineupsNotReadyRow items in a delegate-based list. isForViewType
 * claims positions holding that row type, onCreateViewHolder builds a holder from the
 * lineup_not_ready layout, and onBindViewHolder hands the row to that holder, which fills its text
 * from the language helper.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsNotReadyRow
import perform.goal.android.ui.main.GoalTextView

class LinesUpNotReadyDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is LineupsNotReadyRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolderLinesUpNotReady(parent,languageHelper)
    }

    /**
     * Both casts hold only when the adapter binds positions this delegate accepted in
     * isForViewType; any other holder or item type throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ViewHolderLinesUpNotReady).bind(items[position] as LineupsNotReadyRow)
    }

    private class ViewHolderLinesUpNotReady(parent: ViewGroup, private val languageHelper: LanguageHelper) : BaseViewHolder<LineupsNotReadyRow>(parent, R.layout.lineup_not_ready) {
        private val notReadyText: GoalTextView = itemView.findViewById(R.id.lineup_pitch_container)
        override fun bind(item: LineupsNotReadyRow) {
            // The row's own data is not read; the text is always the localized string for key
            // lineup_squad_alert.
            notReadyText.text = languageHelper.getStrKey("lineup_squad_alert")
        }
    }


}
