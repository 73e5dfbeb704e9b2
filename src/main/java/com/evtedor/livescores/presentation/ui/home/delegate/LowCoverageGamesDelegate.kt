/*
 * Renders LowCoverageGamesRow items as a tappable row that shows how many low-coverage games there
 * are and reports taps to the MatchesListener. The delegate matches rows by type, inflates the
 * inner view holder, and binds by casting the holder and item, which relies on isForViewType
 * having selected this delegate for that position. The holder registers itself as the click
 * listener for its whole item view once, in init, so rebinding only updates text.
 */
package com.evtedor.livescores.presentation.ui.home.delegate

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.MatchesListener
import com.evtedor.livescores.presentation.ui.home.row.LowCoverageGamesRow

class LowCoverageGamesDelegate(
    private val matchesListener: MatchesListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is LowCoverageGamesRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LowCoverageGamesViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        with(holder as LowCoverageGamesViewHolder) {
            bind(items[position] as LowCoverageGamesRow)
        }
    }

    /**
     * Declared inner so that onClick can reach the outer delegate's matchesListener.
     */
    private inner class LowCoverageGamesViewHolder(
        parent: ViewGroup,
        private val languageHelper: LanguageHelper
    )
        : BaseViewHolder<LowCoverageGamesRow>(parent, R.layout.low_coverage_games_row),
        View.OnClickListener {

        private val crest: TextView = itemView.findViewById(R.id.low_coverage_games_count)
        private val noCoverage: TextView = itemView.findViewById(R.id.low_coverage_no_coverage)

        init {
            itemView.setOnClickListener(this)
        }

        @SuppressLint("StringFormatInvalid")
        override fun bind(item: LowCoverageGamesRow) {
            // The localized template is filled with the count as a string, so a template
            // containing %s and a gamesCount of 4 yields that text with 4 in place of %s.
            crest.text = String.format(languageHelper.getStrKey("tap_for_more_games"), item.gamesCount.toString())
            noCoverage.text = languageHelper.getStrKey("this_games_have_low_coverage")
        }

        /**
         * A tap anywhere on the row calls onMoreGamesClicked without passing any row data.
         */
        override fun onClick(view: View?) {
            matchesListener.onMoreGamesClicked()
        }
    }
}
