/*
 * Adds a "show all player odds" row to a lineup list and turns a tap on it into a callback. The
 * delegate claims positions that hold a LineupsShowAllPlayerOddsRow, inflates
 * lineup_show_all_player_odds for them and binds them through a cast. Because the holder is an
 * inner class, it can reach the delegate's MatchLineupListener and call onShowAllPlayerOddsClick
 * when the row's container is tapped.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.delegate

import android.view.ViewGroup
import android.widget.RelativeLayout

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.lineup.MatchLineupListener
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsShowAllPlayerOddsRow

import perform.goal.android.ui.main.GoalTextView

class LineupsShowAllPlayerOddsDelegate(
    val mListener: MatchLineupListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items [position] is LineupsShowAllPlayerOddsRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LineupsShowAllPlayerOddsViewHolder(parent,languageHelper)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // The casts hold only for positions accepted by isForViewType and holders made by
        // onCreateViewHolder; a mismatch throws ClassCastException.
        val header = holder as LineupsShowAllPlayerOddsViewHolder
        val row = items[position]
        header.bind(row as LineupsShowAllPlayerOddsRow)
    }

    inner class LineupsShowAllPlayerOddsViewHolder(parent: ViewGroup,val languageHelper: LanguageHelper) :
        BaseViewHolder<LineupsShowAllPlayerOddsRow>(
            parent, R.layout.lineup_show_all_player_odds
        ) {
        lateinit var rlShowAllPlayer: RelativeLayout
        lateinit var rlShowAllPlayerText: GoalTextView


        /**
         * Views are looked up once, when the holder is created, so each bind only sets text and a
         * listener on views that already exist.
         */
        init {
            rlShowAllPlayer = itemView.findViewById(R.id.rlShowAllPlayer)
            rlShowAllPlayerText = itemView.findViewById(R.id.tvShowAll)
        }
        override fun bind(item: LineupsShowAllPlayerOddsRow) {
            rlShowAllPlayerText.text = languageHelper.getStrKey("lineup_all_player_odds")
            // Setting the listener on every bind replaces the one before, so a reused holder keeps
            // a single listener that calls the delegate's mListener.
            rlShowAllPlayer.setOnClickListener {
                mListener.onShowAllPlayerOddsClick()
            }
        }
    }
}
