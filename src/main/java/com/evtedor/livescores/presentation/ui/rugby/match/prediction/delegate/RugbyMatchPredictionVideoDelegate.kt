/*
 * Adapter delegate for list positions that hold a RugbyMatchPredictionVideoRow. It builds view
 * holders on the rugby_match_prediction_video_row layout and hands each bind to the shared
 * RugbyMatchPredictionVideoDelegateBinder with the holder's binding and parent. Unlike the plain
 * prediction row, no context is passed. The casts in onBindViewHolder depend on isForViewType
 * having routed only video rows to this delegate.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.prediction.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.RugbyMatchPredictionVideoRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.prediction.row.RugbyMatchPredictionVideoRow

class RugbyMatchPredictionVideoDelegate constructor(
        private val binder: RugbyMatchPredictionVideoDelegateBinder
) : AdapterDelegate<List<DisplayableItem>>() {

    private inner class ViewHolder constructor(private val parent: ViewGroup)
        : BaseViewHolder<RugbyMatchPredictionVideoRow>(parent, R.layout.rugby_match_prediction_video_row) {

        /**
         * Bound once in init from the holder's item view, then reused each time the holder shows
         * another video row.
         */
        private lateinit var binding: RugbyMatchPredictionVideoRowBinding

        init {
            binding = RugbyMatchPredictionVideoRowBinding.bind(itemView)
        }

        override fun bind(item: RugbyMatchPredictionVideoRow) {
            binder.bind(binding, item, parent)
        }
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyMatchPredictionVideoRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolder(parent)
    }

    /**
     * Casts both holder and item, so a mismatched holder or a non-video row at this position
     * throws ClassCastException.
     */
    override fun onBindViewHolder(
            items: List<DisplayableItem>,
            position: Int,
            holder: BaseViewHolder<*>
    ) {
        (holder as ViewHolder).bind(items[position] as RugbyMatchPredictionVideoRow)
    }


}
