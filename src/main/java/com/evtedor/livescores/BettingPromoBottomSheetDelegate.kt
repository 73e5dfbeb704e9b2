/*
 * Adapter delegate that renders bookmaker title rows in the betting promo sheet and handles their
 * selection. Every holder shares the selector, the callback and the dismiss lambda. A click stores
 * the row position in the selector, restyles the row, reports the position to the callback and
 * then closes the sheet. Once any selection exists, the selected row gets a different font from
 * the others.
 */
package com.evtedor.livescores

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.PartnerPromoBookmakerSelectorImp
import perform.goal.android.font.TypeFaceUtil
import perform.goal.android.ui.main.GoalTextView

internal class BettingPromoBottomSheetDelegate(
    private val callback: BettingPromoCallback,
    private val bookmakerSelector: PartnerPromoBookmakerSelectorImp,
    private val dismiss: () -> Unit
) :
    AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is BettingPromoBottomSheetRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        ViewHolder(parent, callback, bookmakerSelector, dismiss)

    /**
     * The casts are unchecked: isForViewType ensures the item is a row, and holders come from
     * onCreateViewHolder, so their type matches.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as BaseViewHolder<BettingPromoBottomSheetRow>).bind(items[position] as BettingPromoBottomSheetRow)
    }

    private class ViewHolder(
        viewGroup: ViewGroup,
        private val callback: BettingPromoCallback,
        private val bookmakerSelector: PartnerPromoBookmakerSelectorImp,
        private val dismiss: () -> Unit
    ) : BaseViewHolder<BettingPromoBottomSheetRow>(
        viewGroup,
        R.layout.betting_partner_promo_bottom_sheet_row
    ) {
        private val textView: GoalTextView =
            itemView.findViewById(R.id.tv_betting_promo_bottom_sheet_title)


        override fun bind(item: BettingPromoBottomSheetRow) {
            textView.text = item.value

            // Order matters here: the position is stored before changeFont so the clicked row
            // reads itself as selected, and dismiss runs last, after the callback has seen the
            // choice.
            textView.setOnClickListener {
                bookmakerSelector.setSelectedPosition(layoutPosition)
                changeFont()
                callback.selection(layoutPosition)
                dismiss.invoke()
            }
            // Restyles on every bind because holders are recycled and may still carry the font
            // from a previous position.
            changeFont()
        }

        private fun changeFont() {
            // A negative selection index means nothing has been chosen yet, which yields null and
            // keeps the layout font. For example, index 2 gives row 2 the "8" face and every other
            // row the "2" face.
            val typeface =
                if (bookmakerSelector.getSelectionIndex() >= 0) {
                    if (layoutPosition == bookmakerSelector.getSelectionIndex()) {
                        TypeFaceUtil.selectTypeface(context, "8")
                    } else
                        TypeFaceUtil.selectTypeface(context, "2")
                } else null

            typeface?.let { textView.typeface = it }
        }
    }
}
