/*
 * Adapter delegate that claims MatchBettingEmptyOtherRow items and sizes each blank row from the
 * row's height value at bind time.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingEmptyOtherRow
import com.evtedor.livescores.utils.pxFromDp

/** Blank spacer row: height key 10 gives 10dp, any other 2dp. */
class MatchBettingEmptyOtherDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is MatchBettingEmptyOtherRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = Holder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as Holder).bind(items[position] as MatchBettingEmptyOtherRow)
    }

    private class Holder(parent: ViewGroup) : BaseViewHolder<MatchBettingEmptyOtherRow>(parent, R.layout.match_betting_empty_med_row) {
        override fun bind(item: MatchBettingEmptyOtherRow) {
            // Only the exact value 10 keeps its size; 0, 5 or 20 all become 2dp. pxFromDp converts
            // the dp figure to pixels for this device, and the height is written into the view's
            // existing layout params on every bind, so a recycled holder takes the new row's
            // height.
            itemView.layoutParams.height = pxFromDp(context, if (item.height == 10) 10f else 2f)
        }
    }
}
