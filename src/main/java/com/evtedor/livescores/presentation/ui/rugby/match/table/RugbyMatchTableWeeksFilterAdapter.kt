/*
 * Shows a list of week filter rows and reports the tapped week's title to a listener. Tapping a
 * row marks only that position as selected in the shared list, changing the list in place, and
 * then redraws all rows. Each bind paints the row's background, text colour and weight from its
 * isSelected flag, so the selected style moves to the tapped row.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.table

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.netmera.NMMainModule
import com.evtedor.livescores.databinding.RowSportsFilterItemBinding
import com.evtedor.livescores.presentation.ui.rugby.match.table.row.RugbyMatchTableWeeksFilterRow

/**
 * The list passed in is changed directly when rows are tapped, so the caller's rows keep the
 * selection.
 */
class RugbyMatchTableWeeksFilterAdapter(
    private val weeksFilter: MutableList<RugbyMatchTableWeeksFilterRow>,
    private val weeksFilterListener: RugbyWeekFilterListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SportsFilterViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_sports_filter_item, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every view type produces a SportsFilterViewHolder, so this check always passes here.
        if (holder is SportsFilterViewHolder)
            holder.bind(weeksFilter[position])
    }

    override fun getItemCount(): Int = weeksFilter.size

    inner class SportsFilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = RowSportsFilterItemBinding.bind(itemView)

        fun bind(item: RugbyMatchTableWeeksFilterRow) {
            binding.sportTitle?.text = item.title

            itemView.setOnClickListener {
                // The listener gets the row's title, not its index.
                weeksFilterListener.updateWeek(item.title)
                // Uses the holder's current position at click time; tapping the third row sets
                // index 2 to selected and every other row to unselected.
                weeksFilter.forEachIndexed { index, rugbyMatchTableWeeksFilterRow ->
                    rugbyMatchTableWeeksFilterRow.isSelected = index == this.absoluteAdapterPosition
                }
                // Refreshes every row so the row that was selected before also loses its
                // highlight.
                notifyDataSetChanged()
            }

            // A null isSelected counts as unselected.
            if (item.isSelected == true) {
                binding.apply {
                    layoutBackground?.setBackgroundColor(
                        ContextCompat.getColor(
                            NMMainModule.getContext(),
                            R.color.bottom_sheet_active
                        )
                    )
                    sportTitle?.setTextColor(
                        ContextCompat.getColor(
                            NMMainModule.getContext(),
                            perform.goal.ads.base.R.color.black
                        )
                    )
                    sportTitle?.setTypeface(null, Typeface.BOLD)
                }
            } else {
                // Each style property is reset here because holders are reused; otherwise a
                // recycled row could keep the bold, active look.
                binding.layoutBackground?.setBackgroundColor(
                    ContextCompat.getColor(
                        NMMainModule.getContext(),
                        R.color.bottom_sheet_inactive
                    )
                )
                binding.sportTitle?.setTextColor(
                    ContextCompat.getColor(
                        NMMainModule.getContext(),
                        R.color.bottom_sheet_inactive_text_color
                    )
                )
                binding.sportTitle?.setTypeface(null, Typeface.NORMAL)
            }
        }
    }
}
