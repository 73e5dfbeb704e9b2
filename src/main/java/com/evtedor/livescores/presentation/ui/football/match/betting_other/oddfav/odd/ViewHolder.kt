/*
 * Shows one selected odd with plus, minus and delete controls. Each bind sets the texts, widens
 * the widget when only one odd fits a row, and attaches a counter handler that steps the value
 * between MIN_RANGE and MAX_RANGE. Every step rewrites the shown text, re-checks which buttons
 * stay enabled, and sends the new value to the selection manager keyed by outcome id. Delete sends
 * a remove event for that id.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.odd

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.OddCounterOtherHandler
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event.FavOddSelectionOtherManager
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event.RemoveFavOddOtherEvent
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event.UpdateFavOddOtherEvent

class ViewHolder(
    group: ViewGroup,
    private var favOddSelectionManager: FavOddSelectionOtherManager,
    private val itemPerRow: Int
) : BaseViewHolder<SelectedFavOddOtherRow>(group, R.layout.selected_fav_odd_other_row) {
    /**
     * These are the bounds and step settings passed to the counter handler; controlButtonStatus
     * also uses MIN_RANGE and MAX_RANGE to decide which buttons are enabled.
     */
    companion object {
        private const val MIN_RANGE = 1.05
        private const val MAX_RANGE = 500.0
        private const val AUTO_VALUE = 0.5
        private const val CLICK_VALUE = 0.05
        private const val COUNTER_DELAY = 100
    }

    private val incrementView: View = itemView.findViewById(R.id.tv_selected_odd_increment_view)
    private val decrementView: View = itemView.findViewById(R.id.tv_selected_odd_decrement_view)
    private val deleteView: View = itemView.findViewById(R.id.tv_selected_odd_delete)
    private val oddValue: TextView = itemView.findViewById(R.id.bw_market_odd)
    private val oddTitle: TextView = itemView.findViewById(R.id.bw_market_odd_name)
    private val oddView: ConstraintLayout = itemView.findViewById(R.id.cl_widget_betting)

    override fun bind(item: SelectedFavOddOtherRow) {
        oddValue.text = item.value
        oddTitle.text = item.title
        // A single odd per row gets a wider widget
        if(itemPerRow == 1){
            (oddView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = 0.7F
            oddView.requestLayout()
        }
        // The start value accepts comma decimals, so "2,50" becomes 2.5; text that still fails to
        // parse starts at MIN_RANGE.
        OddCounterOtherHandler
            .Builder()
            .decrementalView(decrementView)
            .incrementalView(incrementView)
            .startNumber(item.value.replace(",", ".").toDoubleOrNull() ?: MIN_RANGE)
            .minRange(MIN_RANGE)
            .maxRange(MAX_RANGE)
            .autoValue(AUTO_VALUE)
            .clickValue(CLICK_VALUE)
            .counterDelay(COUNTER_DELAY)
            .listener(object : OddCounterOtherHandler.CounterListener {
                // The number is changed to dot-decimal form before it is shown and sent, so "2,55"
                // reaches the manager as "2.55".
                override fun onIncrement(view: View?, number: String) {
                    val oddValue = number.replace(",",".")
                    setValue(oddValue, item)
                    favOddSelectionManager.updateSelection(UpdateFavOddOtherEvent(item.outcomeId, oddValue))
                }

                override fun onDecrement(view: View?, number: String) {
                    val oddValue = number.replace(",",".")
                    setValue(oddValue, item)
                    favOddSelectionManager.updateSelection(UpdateFavOddOtherEvent(item.outcomeId, oddValue))
                }
            })
            .build()
        // Sets the initial button state from the bound value before any click; text that cannot be
        // parsed disables both buttons.
        controlButtonStatus(item.value.replace(",", "."))

        // The click listener is replaced on every bind, so a recycled holder removes only the
        // outcome it currently shows.
        deleteView.setOnClickListener {
            favOddSelectionManager.removeOddSelection(RemoveFavOddOtherEvent(item.outcomeId))
        }
    }

    /**
     * Changes only the displayed text and the button states; the callers report the new value to
     * the manager separately.
     */
    private fun setValue(number: String, item: SelectedFavOddOtherRow) {
        oddValue.text = number
        controlButtonStatus(number)
    }

    /**
     * A value of 1.05 or below enables only increment, 500 or above enables only decrement, and
     * anything in between enables both; for example, 3.2 enables both.
     */
    private fun controlButtonStatus(number: String) {
        val exist = number.toDoubleOrNull()
        if(exist == null) {
            incrementView.isEnabled = false
            decrementView.isEnabled = false
        } else if (exist <= MIN_RANGE) {
            incrementView.isEnabled = true
            decrementView.isEnabled = false
        } else if (exist >= MAX_RANGE) {
            incrementView.isEnabled = false
            decrementView.isEnabled = true
        } else {
            incrementView.isEnabled = true
            decrementView.isEnabled = true
        }
    }
}
