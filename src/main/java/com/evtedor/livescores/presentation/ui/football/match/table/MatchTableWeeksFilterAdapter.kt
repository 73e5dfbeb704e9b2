/*
 * Lists week filter rows as tappable labels. Tapping a row sends its title to the listener, marks
 * only that row as selected in the shared list, and redraws every row. The selection state lives
 * in the row objects themselves, so whoever holds the list sees the change. Each bind paints the
 * active or inactive style from that flag.
 */
package com.evtedor.livescores.presentation.ui.football.match.table

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.netmera.NMMainModule
import com.evtedor.livescores.databinding.RowSportsFilterItemBinding
import com.evtedor.livescores.presentation.ui.football.match.table.row.MatchTableWeeksFilterRow
import com.evtedor.livescores.presentation.ui.sportsOnTV.SportsFilterListener

class MatchTableWeeksFilterAdapter(private val weeksFilter: List<MatchTableWeeksFilterRow>, private val weeksFilterListener: SportsFilterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_sports_filter_item, parent, false)
        return SportsFilterViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SportsFilterViewHolder) {
            // Only SportsFilterViewHolder instances get bound, and the adapter creates no other
            // kind.
            holder.bind(weeksFilter[position])
        }
    }

    override fun getItemCount() = weeksFilter.size

    inner class SportsFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding : RowSportsFilterItemBinding = RowSportsFilterItemBinding.bind(itemView)

        fun bind(sportsFilterRow: MatchTableWeeksFilterRow) {
            binding.sportTitle?.setText(sportsFilterRow.title)
            itemView.setOnClickListener {
                weeksFilterListener.updateSports(sportsFilterRow.title)
                // Only the clicked row stays selected
                for ((index, weeks) in weeksFilter.withIndex()) {
                    // The loop compares each index with absoluteAdapterPosition, e.g. tapping the
                    // third row sets index 2 to true and all the others to false.
                    weeks.isSelected = index == absoluteAdapterPosition
                }
                // A full refresh is needed because the row that was selected before sits elsewhere
                // and must lose its active style.
                notifyDataSetChanged()
            }
            // The check compares against true, so a null or false flag both get the inactive
            // style. The colors come from the NMMainModule context.
            if (sportsFilterRow.isSelected == true) {
                binding.layoutBackground?.setBackgroundColor(ContextCompat.getColor(NMMainModule.getContext(),R.color.bottom_sheet_active))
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
