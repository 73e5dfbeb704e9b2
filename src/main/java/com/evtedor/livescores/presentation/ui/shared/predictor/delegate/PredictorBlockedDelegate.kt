/*
 * Draws a match's closed predictor card from a PredictorBlockedRow. The delegate claims only those
 * rows and creates holders that get the language helper. Each bind fills four views: the title and
 * button labels come from fixed translation keys, the question text comes from the row, and the
 * vote count is formatted into a translated pattern.
 */
package com.evtedor.livescores.presentation.ui.shared.predictor.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.CardviewPredictorBlockedBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorBlockedRow

/** The predictor card of a match whose poll can no longer be answered: its title, text and vote count. */
class PredictorBlockedDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is PredictorBlockedRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = PredictorBlockedViewHolder(parent, languageHelper)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as PredictorBlockedViewHolder).bind(items[position] as PredictorBlockedRow)
    }

    private class PredictorBlockedViewHolder(parent: ViewGroup, private val languageHelper: LanguageHelper) :
        BaseViewHolder<PredictorBlockedRow>(parent, R.layout.cardview_predictor_blocked) {
        /**
         * The view binding is made once per holder from the inflated item view, and all four
         * fields are written again on every bind.
         */
        private val binding = CardviewPredictorBlockedBinding.bind(itemView)

        override fun bind(model: PredictorBlockedRow) {
            binding.predictorVotesTitle.text = languageHelper.getStrKey("prediction")
            binding.predictorSurveyText.text = model.text
            // The translated pattern is used as a format string, so with a pattern such as "%d
            // votes" and votes = 12 the view shows "12 votes". The number goes in only where the
            // pattern has a matching placeholder.
            binding.predictorVotesNumber.text = String.format(languageHelper.getStrKey("mk_predictor_votes"), model.votes)
            binding.cardviewPredictorButton.text = languageHelper.getStrKey("survey")
        }
    }
}
