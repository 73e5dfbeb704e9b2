/*
 * An adapter delegate that claims list positions holding a ScoreboardHeaderRow and renders the
 * basketball scoreboard header for them. isForViewType selects this delegate, onCreateViewHolder
 * inflates the header layout, and onBindViewHolder casts the item and holder before binding them.
 * Every label is looked up by key through the shared LanguageHelper, so the header text follows
 * the current language.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.detail.scoreboard.delegate

import android.view.View
import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.BasketScoreboardHeaderBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.detail.scoreboard.row.ScoreboardHeaderRow

class ScoreboardHeaderDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is ScoreboardHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolderScoreboardHeader(parent, languageHelper)
    }

    /**
     * Both casts rely on isForViewType having matched this position and on the holder coming from
     * onCreateViewHolder. Any other item or holder type throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val item = items[position] as ScoreboardHeaderRow
        (holder as ViewHolderScoreboardHeader).bind(item)
    }

    private class ViewHolderScoreboardHeader(
        parent: ViewGroup,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<ScoreboardHeaderRow>(parent, R.layout.basket_scoreboard_header), View.OnClickListener {
        private val binding: BasketScoreboardHeaderBinding = BasketScoreboardHeaderBinding.bind(itemView)

        override fun bind(item: ScoreboardHeaderRow) {
            binding.basketScoreboardHeaderAwayTeamName.text = languageHelper.getStrKey("resultats")
            binding.basketScoreboardHeaderQ1Title.text = languageHelper.getStrKey("q1")
            binding.basketScoreboardHeaderQ2Title.text = languageHelper.getStrKey("q2")
            binding.basketScoreboardHeaderQ3Title.text = languageHelper.getStrKey("q3")
            binding.basketScoreboardHeaderQ4Title.text = languageHelper.getStrKey("q4")
            // Only OVERTIME_SCORE switches the last column to the overtime label. Any other
            // period, or a null item, falls through to the full-time label.
            when(item?.period){
                ScoreboardHeaderRow.Period.OVERTIME_SCORE -> {
                    binding.basketScoreboardHeaderFtTitle.text = languageHelper.getStrKey("overtime")
                }
                else -> { binding.basketScoreboardHeaderFtTitle.text = languageHelper.getStrKey("full_time")}
            }
        }

        override fun onClick(selectedView: View) {
        }

    }
}
