/*
 * RecyclerView adapter for the sport chooser rows, where each row shows its title and the selected
 * row is highlighted. Tapping a row reports its title to the listener, marks only that row as
 * selected and redraws all rows. The list is held by reference, so selection flags are changed in
 * place on the same SportsFilterRow objects the caller passed in.
 */
package com.evtedor.livescores.presentation.ui.sportsOnTV.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.netmera.NMMainModule
import com.evtedor.livescores.databinding.RowSportsFilterItemBinding
import com.evtedor.livescores.presentation.ui.sportsOnTV.SportsFilterListener
import com.evtedor.livescores.presentation.ui.sportsOnTV.row.SportsFilterRow

class SportsOnTVSportsFilterAdapter(private val sportsFilter: List<SportsFilterRow>, private val sportsFilterListener: SportsFilterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only one row type exists, so viewType is ignored.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_sports_filter_item, parent, false)
        return SportsFilterViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always creates SportsFilterViewHolder, so this branch covers every
        // holder.
        when (holder) {
            is SportsFilterViewHolder -> holder.bind(sportsFilter[position])
        }
    }

    override fun getItemCount(): Int =
        sportsFilter.size

    inner class SportsFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = RowSportsFilterItemBinding.bind(itemView)

        fun bind(item: SportsFilterRow) {
            // Binding views are reached with ?., so a layout that lacks sportTitle or
            // layoutBackground just skips that step.
            binding.sportTitle?.text = item.title
            // Each bind replaces the previous click listener, so a recycled view always reports
            // its current item.
            itemView.setOnClickListener {
                sportsFilterListener.updateSports(item.title)
                // absoluteAdapterPosition is read when the click happens; with rows A, B, C,
                // tapping B sets the flags to false, true, false.
                sportsFilter.forEachIndexed { index, sportsFilterRow ->
                    sportsFilterRow.isSelected = index == absoluteAdapterPosition
                }
                // A full refresh is needed because the previously selected row must also be
                // redrawn as inactive.
                notifyDataSetChanged()

            }
            // The flag is compared with true, so a null isSelected is styled as unselected;
            // colours are resolved from NMMainModule's context rather than itemView's.
            if (item.isSelected == true) {
                binding.layoutBackground?.setBackgroundColor(ContextCompat.getColor(NMMainModule.getContext(), R.color.bottom_sheet_active))
                binding.sportTitle?.setTextColor(ContextCompat.getColor(NMMainModule.getContext(), perform.goal.ads.base.R.color.black))
                binding.sportTitle?.setTypeface(null, Typeface.BOLD)
            } else {
                binding.layoutBackground?.setBackgroundColor(ContextCompat.getColor(NMMainModule.getContext(), R.color.bottom_sheet_inactive))
                binding.sportTitle?.setTextColor(ContextCompat.getColor(NMMainModule.getContext(), R.color.bottom_sheet_inactive_text_color))
                binding.sportTitle?.setTypeface(null, Typeface.NORMAL)
            }
        }
    }
}
