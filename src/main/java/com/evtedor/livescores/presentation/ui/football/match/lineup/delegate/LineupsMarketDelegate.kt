/*
 * Shows a market picker row in the lineup list. The delegate matches LineupsMarketRow items, and
 * its inner holder binds row.data, a list of market labels, to a PowerSpinner and shows the label
 * at row.currentIndex. Selecting an entry hides the spinner view and reports the new index to the
 * listener's onSelectedMarket, so that index refers to row.data as bound. Views are looked up in
 * init before any bind, and a tap on rlMarketList shows or dismisses the popup.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.lineup.MatchLineupListener
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsMarketRow
import com.evtedor.livescores.presentation.views.widget.SpinnerStringAdapter
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.visible
import com.skydoves.powerspinner.PowerSpinnerView
import perform.goal.android.ui.main.GoalTextView

class LineupsMarketDelegate(val mListener: MatchLineupListener) :
    AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is LineupsMarketRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<LineupsMarketRow> {
        return LineupsMarketViewHolder(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        viewHolder: BaseViewHolder<*>
    ) {
        (viewHolder as LineupsMarketViewHolder).bind(items[position] as LineupsMarketRow)
    }

    /**
     * Declared inner so the spinner callbacks can reach the delegate's mListener.
     */
    inner class LineupsMarketViewHolder(parent: ViewGroup) :
        BaseViewHolder<LineupsMarketRow>(parent, R.layout.lineup_markets),
        AdapterView.OnItemSelectedListener {
        var rlMarketList: RelativeLayout
        var lyMarketCard: LinearLayout
        var ivMarketListSpinnerArrow: ImageView
        private var tvSelectedSpinnerItem: GoalTextView
        var spinnerMarket: PowerSpinnerView
        var currentPos = 0
        /**
         * Kept from the last bind so updateView can index into it. It starts empty, and an empty
         * list makes updateView hide the card.
         */
        var marketList: List<String> = ArrayList()
        private var spinnerAdapter: SpinnerStringAdapter? = null
        /**
         * Order matters here: marketList must be stored before updateView, which reads it.
         * initSpinner receives the same list directly.
         */
        override fun bind(`object`: LineupsMarketRow) {
            `object`?.let { row ->
                marketList = row.data
                initSpinner(`object`.data)
                updateView(`object`.currentIndex)
            }
            // Both branches leave the spinner view invisible; only the show and dismiss calls
            // differ.
            rlMarketList.setOnClickListener {
                if (spinnerMarket.isShowing) {
                    spinnerMarket.dismiss()
                    spinnerMarket.invisible()
                } else {
                    spinnerMarket.show()
                    spinnerMarket.invisible()
                }
            }
        }

        private fun initSpinner(marketList: List<String>) {
            ivMarketListSpinnerArrow.visibility = View.VISIBLE
            // The popup height is computed for two more entries than the list holds, and 20 is
            // then added; a list of 3 markets asks Utils for 5.
            spinnerMarket.setSpinnerPopupHeight(Utils.getPowerSpinnerPopupHeight(marketList.size + 2) + 20)
            // A new adapter and new listeners are created on every bind, replacing those of the
            // previous row.
            spinnerAdapter = SpinnerStringAdapter(spinnerMarket, spinnerMarket.context)
            spinnerAdapter!!.setItems(marketList)
            spinnerMarket.setSpinnerAdapter(spinnerAdapter!!)
            spinnerMarket.setOnSpinnerItemSelectedListener<String> { newIndex, _ ->
                spinnerMarket.invisible()
                mListener.onSelectedMarket(newIndex)
            }
            spinnerMarket.setOnSpinnerOutsideTouchListener { _, _ ->
                spinnerMarket.invisible()
                spinnerMarket.dismiss()
            }
        }

        /**
         * When the list is non-empty, position must be a valid index of marketList, otherwise
         * marketList[position] throws.
         */
        fun updateView(position: Int) {
            currentPos = position
            if (!marketList.isEmpty()) {
                lyMarketCard.visible()
                tvSelectedSpinnerItem.text = marketList[position]
            } else {
                lyMarketCard.gone()
            }
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View, i: Int, l: Long) {
            mListener.onSelectedMarket(i)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}

        /**
         * Runs at construction, so these properties without initializers are assigned before bind
         * can use them.
         */
        init {
            rlMarketList = itemView.findViewById(R.id.rlMarketList)
            lyMarketCard = itemView.findViewById(R.id.lyMarketCard)
            ivMarketListSpinnerArrow = itemView.findViewById(R.id.ivMarketListSpinnerArrow)
            tvSelectedSpinnerItem = itemView.findViewById(R.id.tvSelectedSpinnerItem)
            spinnerMarket = itemView.findViewById(R.id.spinnerMarket)
        }
    }
}
