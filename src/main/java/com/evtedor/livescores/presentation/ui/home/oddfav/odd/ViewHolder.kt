/*
 * Shows one selected favourite odd with its title and value, and lets the user step the value up
 * or down or delete the row. On each bind a new OddCounterHandler is built over the increment and
 * decrement views, starting from the row's parsed value and bounded by the companion constants.
 * Each counter callback writes the new value into the row's text, enables or disables the step
 * buttons for that value, and sends an UpdateFavOddEvent for the row's outcomeId to the shared
 * FavOddSelectionManager. The delete view sends a RemoveFavOddEvent for the same outcomeId.
 */
package com.evtedor.livescores.presentation.ui.home.oddfav.odd

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.home.oddfav.OddCounterHandler
import com.evtedor.livescores.presentation.ui.home.oddfav.event.FavOddSelectionManager
import com.evtedor.livescores.presentation.ui.home.oddfav.event.RemoveFavOddEvent
import com.evtedor.livescores.presentation.ui.home.oddfav.event.UpdateFavOddEvent

/**
 * The parent group must be non-null, or the !! throws during construction.
 */
class ViewHolder(group: ViewGroup?,
                 private val favOddSelectionManager: FavOddSelectionManager,
                 private val languageHelper: LanguageHelper) : BaseViewHolder<SelectedFavOddRow>(group!!, R.layout.row_selected_fav_odd) {

    private val incrementView: View = itemView.findViewById(R.id.tv_selected_odd_increment_view)
    private val decrementView: View = itemView.findViewById(R.id.tv_selected_odd_decrement_view)
    private val deleteView: View = itemView.findViewById(R.id.tv_selected_odd_delete)
    private val oddValue: TextView = itemView.findViewById(R.id.bw_market_odd)
    private val oddTitle: TextView = itemView.findViewById(R.id.bw_market_odd_name)
    private val selectOddTitle: TextView = itemView.findViewById(R.id.tv_selected_odd_title)

    override fun bind(item: SelectedFavOddRow) {
        oddValue.text = item.value
        oddTitle.text = item.title
        // The heading text is looked up by key through LanguageHelper on every bind.
        selectOddTitle.text = languageHelper.getStrKey("fav_odd_dialog_set_rate")
        // A fresh handler is built per bind, so its listener captures the item currently bound to
        // this recycled holder.
        OddCounterHandler.Builder()
                .decrementalView(decrementView)
                .incrementalView(incrementView)
                .startNumber(item.value.replace(",", ".").trimEnd('+').toDoubleOrNull() ?: MIN_RANGE)
                .minRange(MIN_RANGE)
                .maxRange(NAX_RANGE)
                .autoValue(AUTO_VALUE)
                .clickValue(CLICK_VALUE)
                .counterDelay(COUNTER_DELAY)
                .listener(object : OddCounterHandler.CounterListener {
                    override fun onIncrement(view: View?, number: String) {
                        // The comma is swapped for a dot so that controlButtonStatus can parse the
                        // value and the event carries a dot decimal.
                        val value = number.replace(",", ".")
                        setValue(value, item)
                        favOddSelectionManager.setEvent(UpdateFavOddEvent(item.outcomeId, value))
                    }

                    override fun onDecrement(view: View?, number: String) {
                        val value = number.replace(",", ".")
                        setValue(value, item)
                        favOddSelectionManager.setEvent(UpdateFavOddEvent(item.outcomeId, value))
                    }
                })
                .build()
        // Removal is keyed only by outcomeId, the same key the update events use.
        deleteView.setOnClickListener({
            favOddSelectionManager.setEvent(RemoveFavOddEvent(item.outcomeId))
        })
    }

    private fun setValue(value: String, item: SelectedFavOddRow) {
        oddValue.text = value
        controlButtonStatus(value)
    }

    /**
     * Chooses button states from the parsed value. At 1.05 or below only increment is enabled. At
     * 500 or above only decrement is enabled. Text that does not parse disables both buttons.
     */
    private fun controlButtonStatus(value: String) {
        val oddValue = value.toDoubleOrNull()
        if (oddValue == null) {
            incrementView.isEnabled = false
            decrementView.isEnabled = false
        } else if (oddValue <= MIN_RANGE) {
            incrementView.isEnabled = true
            decrementView.isEnabled = false
        } else if (oddValue >= NAX_RANGE) {
            incrementView.isEnabled = false
            decrementView.isEnabled = true
        } else {
            incrementView.isEnabled = true
            decrementView.isEnabled = true
        }
    }

    /**
     * Bounds and step sizes handed to the counter builder. A single click step is 0.05 within the
     * range 1.05 to 500.
     */
    companion object {
        private const val MIN_RANGE = 1.05
        private const val NAX_RANGE = 500.0
        private const val AUTO_VALUE = 0.5
        private const val CLICK_VALUE = 0.05
        private const val COUNTER_DELAY = 100
    }
}
