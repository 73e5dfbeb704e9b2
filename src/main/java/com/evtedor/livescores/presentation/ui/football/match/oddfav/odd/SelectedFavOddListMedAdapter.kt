/*
 * Lists the selected outcomes, each row showing its name and value with plus, minus and delete
 * controls. Rows are diffed by outcome id, so a changed value rebinds the same row instead of
 * replacing it. Each bind builds a counter on the plus and minus views starting from the row's
 * value; every counter step rewrites the shown value, re-enables the buttons against the 1.05 to
 * 500 range and sends an update event to the selection manager, while delete sends a remove event.
 * The adapter itself never edits its list; new lists arrive through ListAdapter's submitList.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav.odd

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.football.match.oddfav.OddCounterMedHandler
import com.evtedor.livescores.presentation.ui.football.match.oddfav.event.FavOddSelectionMedManager
import com.evtedor.livescores.presentation.ui.football.match.oddfav.event.RemoveFavOddMedEvent
import com.evtedor.livescores.presentation.ui.football.match.oddfav.event.UpdateFavOddMedEvent

/** The odds picked in the match page's favourite-odd dialog, each with its wanted-value counter. */
class SelectedFavOddListMedAdapter(
    private val favOddSelectionManager: FavOddSelectionMedManager,
    private val itemPerRow: Int
) : ListAdapter<SelectedFavOddMedRow, SelectedFavOddListMedAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * Identity is the outcome id; content equality is the data class equals over every constructor
     * field, so a new value or a changed removal flag triggers a rebind of that row.
     */
    object DiffCallback : DiffUtil.ItemCallback<SelectedFavOddMedRow>() {
        override fun areItemsTheSame(oldItem: SelectedFavOddMedRow, newItem: SelectedFavOddMedRow) = oldItem.outcomeId == newItem.outcomeId
        override fun areContentsTheSame(oldItem: SelectedFavOddMedRow, newItem: SelectedFavOddMedRow) = oldItem == newItem
    }

    /**
     * Inner class so each holder reads the adapter's itemPerRow and selection manager.
     */
    inner class ViewHolder(group: ViewGroup) : BaseViewHolder<SelectedFavOddMedRow>(group, R.layout.selected_fav_odd_med_row) {
        private val incrementView: View = itemView.findViewById(R.id.tv_selected_odd_increment_view)
        private val decrementView: View = itemView.findViewById(R.id.tv_selected_odd_decrement_view)
        private val deleteView: View = itemView.findViewById(R.id.tv_selected_odd_delete)
        private val oddValue: TextView = itemView.findViewById(R.id.bw_market_odd)
        private val oddTitle: TextView = itemView.findViewById(R.id.bw_market_odd_name)
        private val oddView: ConstraintLayout = itemView.findViewById(R.id.cl_widget_betting)

        override fun bind(item: SelectedFavOddMedRow) {
            oddValue.text = item.value
            oddTitle.text = item.outcomeName
            // With one odd per row the odd widget is narrowed to 70% of the row width; since
            // itemPerRow is fixed per adapter, every holder takes the same branch.
            if (itemPerRow == 1) {
                (oddView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = 0.7F
                oddView.requestLayout()
            }
            // Both directions go through update with commas turned into dots, so "1,50" becomes
            // "1.50" and parses as a double.
            val listener = object : OddCounterMedHandler.CounterListener {
                override fun onIncrement(view: View, value: String) = update(value.replace(",", "."), item)
                override fun onDecrement(view: View, value: String) = update(value.replace(",", "."), item)
            }
            // The counter starts from the row's value: "2,5+" becomes 2.5 after the comma swap and
            // the trailing plus trim, while an unparsable value starts at MIN_RANGE. A new counter
            // is built on every bind, tied to the item just bound.
            OddCounterMedHandler.Builder()
                .decrementalView(decrementView)
                .incrementalView(incrementView)
                .startNumber(item.value.replace(",", ".").trimEnd('+').toDoubleOrNull() ?: MIN_RANGE)
                .minRange(MIN_RANGE)
                .maxRange(MAX_RANGE)
                .autoValue(0.5)
                .clickValue(0.05)
                .counterDelay(100)
                .listener(listener)
                .build()
            // Removal is only requested by outcome id; the row disappears when a new list without
            // it is submitted.
            deleteView.setOnClickListener { favOddSelectionManager.setEvent(RemoveFavOddMedEvent(item.outcomeId)) }
        }

        /**
         * Shows the new value, then enables increment only below 500 and decrement only above
         * 1.05; a string that fails to parse disables both. For 1.05 decrement turns off, for 3.2
         * both stay on. The string, not the parsed number, goes into the update event.
         */
        private fun update(value: String, item: SelectedFavOddMedRow) {
            oddValue.text = value
            val odd = value.toDoubleOrNull()
            incrementView.isEnabled = odd != null && odd < MAX_RANGE
            decrementView.isEnabled = odd != null && odd > MIN_RANGE
            favOddSelectionManager.setEvent(UpdateFavOddMedEvent(item.outcomeId, value))
        }
    }

    /**
     * Bounds of the wanted odd value, shared by the counter setup in bind and the button enabling
     * in update.
     */
    companion object {
        private const val MIN_RANGE = 1.05
        private const val MAX_RANGE = 500.0
    }
}
