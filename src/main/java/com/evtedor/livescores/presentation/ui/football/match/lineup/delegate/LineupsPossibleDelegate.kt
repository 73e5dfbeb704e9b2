/*
 * Shows the "probable lineups" header in a lineup list. isForViewType claims positions that hold a
 * LineupsPossibleHeaderRow, and onCreateViewHolder inflates lineup_possible_header into a holder.
 * onBindViewHolder then hands the row to that holder, which fills in a fixed background and a
 * localized title.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsPossibleHeaderRow

class LineupsPossibleDelegate(private val appVariants: AppVariants, private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is LineupsPossibleHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LineupsPossibleHeaderViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // Both casts assume this runs only for a position that isForViewType accepted, with a
        // holder built by onCreateViewHolder; any other pairing throws ClassCastException.
        val header = holder as LineupsPossibleHeaderViewHolder
        val row = items[position]
        header.bind(row as LineupsPossibleHeaderRow)
    }

    inner class LineupsPossibleHeaderViewHolder(parent: ViewGroup, val languageHelper: LanguageHelper) :
        BaseViewHolder<LineupsPossibleHeaderRow>(
            parent, R.layout.lineup_possible_header
        ) {
        var ivPossibleBg: ImageView = itemView.findViewById<View>(R.id.iv_market_bg) as ImageView
        var tvPossibleTitle: TextView = itemView.findViewById<View>(R.id.tv_possible_text_title) as TextView

        /**
         * The row's content is never read, so every header looks the same, and the title is looked
         * up under the "probable_lineups" key on each bind.
         */
        override fun bind(item: LineupsPossibleHeaderRow) {
            ivPossibleBg.setImageResource(R.drawable.new_lineup_possible_bg)
            tvPossibleTitle.text = languageHelper.getStrKey("probable_lineups")
        }
    }
}
