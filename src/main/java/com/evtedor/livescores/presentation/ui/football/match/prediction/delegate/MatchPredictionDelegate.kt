/*
 * Renders prediction rows in a delegate-based list. isForViewType claims positions that hold a
 * MatchPredictionRow, onCreateViewHolder inflates match_prediction_row for them, and
 * onBindViewHolder hands each row to the injected binder. All view filling lives in the binder,
 * and this class only routes items and holders to it.
 */
package com.evtedor.livescores.presentation.ui.football.match.prediction.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.MatchPredictionRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.predication.MatchPredicationDelegateBinder
import com.evtedor.livescores.presentation.ui.football.match.prediction.row.MatchPredictionRow

/**
 * Delegate displaying a prediction entity.
 */
class MatchPredictionDelegate(private val binder: MatchPredicationDelegateBinder) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * This type test is what lets onBindViewHolder cast both the item and the holder without
     * further checks.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MatchPredictionRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolder(parent)
    }

    /**
     * Both casts rely on the holder coming from onCreateViewHolder and on the item having passed
     * isForViewType, so a mismatch here throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ViewHolder).bind(items[position] as MatchPredictionRow)
    }

    private inner class ViewHolder(private val parent: ViewGroup) : BaseViewHolder<MatchPredictionRow>(parent, R.layout.match_prediction_row) {

        private val binding = MatchPredictionRowBinding.bind(itemView)

        override fun bind(item: MatchPredictionRow) {
            binder.bind(binding, item, parent, context)
        }
    }
}
