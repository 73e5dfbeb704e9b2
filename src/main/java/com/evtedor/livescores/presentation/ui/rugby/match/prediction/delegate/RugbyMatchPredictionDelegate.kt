/*
 * Adapter delegate for list positions that hold a RugbyMatchPredictionRow. It creates view holders
 * on the rugby_match_prediction_row layout and passes each bind to the shared
 * RugbyMatchPredicationDelegateBinder, along with the holder's binding, parent and context.
 * isForViewType decides which positions it takes, and onBindViewHolder's casts rely on that check
 * having sent only matching items and holders here.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.prediction.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.RugbyMatchPredictionRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.prediction.row.RugbyMatchPredictionRow

class RugbyMatchPredictionDelegate constructor(
        private val binder: RugbyMatchPredicationDelegateBinder
) : AdapterDelegate<List<DisplayableItem>>() {

    private inner class ViewHolder constructor(private val parent: ViewGroup)
        : BaseViewHolder<RugbyMatchPredictionRow>(parent, R.layout.rugby_match_prediction_row) {

        /**
         * Created once per holder from its item view and reused for every item bound to it.
         */
        private lateinit var binding: RugbyMatchPredictionRowBinding

        init {
            binding = RugbyMatchPredictionRowBinding.bind(itemView)
        }

        override fun bind(item: RugbyMatchPredictionRow) {
            binder.bind(binding, item, parent, context)
        }
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyMatchPredictionRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolder(parent)
    }

    /**
     * Throws ClassCastException if it is called for a position or holder that this delegate's
     * isForViewType and onCreateViewHolder did not produce.
     */
    override fun onBindViewHolder(
            items: List<DisplayableItem>,
            position: Int,
            holder: BaseViewHolder<*>
    ) {
        (holder as ViewHolder).bind(items[position] as RugbyMatchPredictionRow)
    }


}
