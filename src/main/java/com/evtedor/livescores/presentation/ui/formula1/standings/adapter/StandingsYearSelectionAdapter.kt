/*
 * Shows a list of standings years as tappable rows, each styled as selected or unselected
 * according to its row's isSelected flag. A tap reports the year to the listener, marks only the
 * tapped position as selected in the passed list (changing it in place), and rebinds every row so
 * the styling follows the new selection. The selection lives in the row objects, not in the
 * adapter.
 */
package com.evtedor.livescores.presentation.ui.formula1.standings.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.netmera.NMMainModule
import com.evtedor.livescores.databinding.YearSelectionAdapterItemLayoutBinding
import com.evtedor.livescores.presentation.ui.formula1.standings.StandingsYearSelectionListener
import com.evtedor.livescores.presentation.ui.formula1.standings.row.StandingYearSelectionRow

class StandingsYearSelectionAdapter(private val yearFilter: List<StandingYearSelectionRow>, private val yearFilterListener: StandingsYearSelectionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each holder inflates the year layout and then binds it through its view binding.
        return SportsFilterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.year_selection_adapter_item_layout, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders of this adapter's own holder type are bound.
        if (holder is SportsFilterViewHolder) {
            holder.bind(yearFilter[position])
        }
    }

    override fun getItemCount(): Int {
        return yearFilter.size
    }

    inner class SportsFilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The binding is created once per holder and reused on every rebind.
         */
        val binding: YearSelectionAdapterItemLayoutBinding = YearSelectionAdapterItemLayoutBinding.bind(itemView)

        fun bind(item: StandingYearSelectionRow) {

            binding.yearTitle?.setText(item.year)

            // The listener is replaced on each bind, so it always reports the item currently bound
            // to this holder.
            itemView.setOnClickListener {

                yearFilterListener.updateYear(item.year)
                // The position is read at click time. Tapping the third row sets index 2 to
                // selected and every other row to unselected.
                yearFilter.withIndex().forEach {
                    it.value.isSelected = it.index == absoluteAdapterPosition
                }
                // All rows are rebound because both the previously selected row and the newly
                // selected row change appearance.
                notifyDataSetChanged()
            }


            if (item.isSelected) {
                // Colors are resolved through NMMainModule's context rather than the item view's
                // context.
                binding.layoutBackground?.setBackgroundColor(ContextCompat.getColor(NMMainModule.getContext(), R.color.bottom_sheet_active))
                binding.yearTitle?.setTextColor(ContextCompat.getColor(NMMainModule.getContext(), perform.goal.ads.base.R.color.black))
                binding.yearTitle?.setTypeface(null, Typeface.BOLD)

            } else {
                binding.layoutBackground?.setBackgroundColor(ContextCompat.getColor(NMMainModule.getContext(), R.color.bottom_sheet_inactive))
                binding.yearTitle?.setTextColor(ContextCompat.getColor(NMMainModule.getContext(), R.color.bottom_sheet_inactive_text_color))
                binding.yearTitle?.setTypeface(null, Typeface.NORMAL)

            }
        }
    }
}
