/*
 * Shows LineupSubtitleRow items as one subtitle line in a delegate-based list. isForViewType
 * selects rows of that type, onCreateViewHolder inflates lineup_subtitle_row into a holder that
 * looks up its views once, and onBindViewHolder casts the holder and row and copies the subtitle
 * text.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupSubtitleRow
import perform.goal.android.ui.main.GoalTextView

class LineupSubtitleDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is LineupSubtitleRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LineupSubtitleVH(parent,languageHelper)
    }

    /**
     * Relies on the adapter binding only positions that passed isForViewType; otherwise a cast
     * fails.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as LineupSubtitleVH).bind(items[position] as LineupSubtitleRow)
    }

    private class LineupSubtitleVH(parent: ViewGroup, private val languageHelper: LanguageHelper) : BaseViewHolder<LineupSubtitleRow>(parent, R.layout.lineup_subtitle_row) {
        private val subtitle: GoalTextView = itemView.findViewById<View>(R.id.lineup_subtitle) as GoalTextView
        private val container: LinearLayout = itemView.findViewById<View>(R.id.container) as LinearLayout

        override fun bind(item: LineupSubtitleRow) {
            // A null subtitle becomes an empty string, so a recycled holder does not keep the
            // previous row's text.
            subtitle.text = if (item.subtitle != null) item.subtitle else ""
        }

    }
}
