/*
 * Binds header rows in a list adapter. The delegate claims positions holding a
 * LegionnairesHeaderRow and creates a holder inflated from legionnaires_header_row. The holder
 * shows each non-empty sentence and calls gone() on the view of a missing one.
 */
package com.evtedor.livescores.legionnaires.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.legionnaires.row.LegionnairesHeaderRow
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

class LegionnairesHeaderDelegate: AdapterDelegate<List<DisplayableItem>>() {
    /**
     * Only the runtime type of the item decides the match, so the adapter must route only header
     * rows here before onBindViewHolder casts them.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is LegionnairesHeaderRow
    }
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LastUpdatedVH(parent)
    }
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val it = holder as LastUpdatedVH
        it.bind(items[position] as LegionnairesHeaderRow)
    }
    private class LastUpdatedVH(parent: ViewGroup) : BaseViewHolder<LegionnairesHeaderRow>(parent, R.layout.legionnaires_header_row) {
        /**
         * The !! makes holder creation throw if the layout lacks this id.
         */
        private val tvSentence1 = itemView.findViewById<GoalTextView>(R.id.tvSentence1)!!
        private val tvSentence2 = itemView.findViewById<GoalTextView>(R.id.tvSentence2)!!
        override fun bind(item: LegionnairesHeaderRow) {
            // Null and empty are treated alike; for example, sentence1 = "" leaves tvSentence1
            // gone and keeps whatever text a recycled view last held.
            if (item.sentence1!=null && !item.sentence1.isEmpty())
            {
                tvSentence1.visible()
                tvSentence1.text = item.sentence1
            }else{
                tvSentence1.gone()
            }
            if (item.sentence2!=null && !item.sentence2.isEmpty())
            {
                tvSentence2.visible()
                tvSentence2.text = item.sentence2
            }else{
                tvSentence2.gone()
            }
        }
    }
}
