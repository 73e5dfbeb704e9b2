/*
 * Renders prediction video rows in a delegate-based list. Positions that hold a
 * MatchPredictionVideoRow are claimed, get a holder inflated from match_prediction_video_row, and
 * are filled by the injected binder. The flow matches the plain prediction delegate, except that
 * the binder receives only the binding, the row and the parent, with no context.
 */
package com.evtedor.livescores.presentation.ui.football.match.prediction.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.MatchPredictionVideoRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.predication.MatchPredictionVideoDelegateBinder
import com.evtedor.livescores.presentation.ui.football.match.prediction.row.MatchPredictionVideoRow

/**
 * Delegate displaying a prediction video entity.
 */
class MatchPredictionVideoDelegate(private val binder: MatchPredictionVideoDelegateBinder)  : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MatchPredictionVideoRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolder(parent)
    }

    /**
     * The casts hold only because isForViewType admitted this item and onCreateViewHolder built
     * this holder.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ViewHolder).bind(items[position] as MatchPredictionVideoRow)
    }

    private inner class ViewHolder(private val parent: ViewGroup) : BaseViewHolder<MatchPredictionVideoRow>(parent, R.layout.match_prediction_video_row) {

        /**
         * The binding is created once per holder and reused on every rebind.
         */
        private val binding = MatchPredictionVideoRowBinding.bind(itemView)

        override fun bind(item: MatchPredictionVideoRow) {
            binder.bind(binding, item, parent)
        }
    }

}
