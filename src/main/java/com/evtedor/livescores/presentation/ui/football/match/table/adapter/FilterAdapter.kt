/*
 * Shows a list of filter labels in a RecyclerView. The row whose position equals selectedIndex
 * gets the selected style, and the row at the bottom has no divider. A tap reports the row's
 * position to MatchTablesListener, or to CompetitionTablesListener only when the first listener is
 * null, so one adapter can serve both table screens.
 */
package com.evtedor.livescores.presentation.ui.football.match.table.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesListener
import com.evtedor.livescores.presentation.ui.football.match.table.MatchTablesListener
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.Utils
import perform.goal.android.ui.main.GoalTextView
import java.util.ArrayList

/**
 * selectedIndex holds a row position as text; when it is empty, bind leaves each row's typeface
 * and colour as they already are.
 */
class FilterAdapter(private val itemList: ArrayList<String>, private val itemClickListener: MatchTablesListener?, private val selectedIndex: String, private val context: Context, private val itemCompetitionClickListener: CompetitionTablesListener?) : RecyclerView.Adapter<FilterAdapter.MyViewHolder>() {

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemNameTextView: GoalTextView = itemView.findViewById(R.id.filter_text)
        private val dividerView: View = itemView.findViewById(R.id.divider_view)

        init {
            // The click listener is set once per holder and reads the position at tap time,
            // because a recycled holder shows different rows. Taps that arrive with NO_POSITION,
            // such as during a removal, are ignored.
            itemNameTextView.setOnClickListener {
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemClickListener?.onFilterItemSelect(position)
                    if (itemClickListener == null) {
                        itemCompetitionClickListener?.onFilterItemSelect(position)
                    }
                }
            }
        }

        fun bind(item: String ,position: Int) {
            itemNameTextView.text = item
            if (selectedIndex.isNotEmpty()) {
                // Matching is by string, so selectedIndex "2" highlights only position 2, while
                // "02" highlights none.
                if (position.toString() == selectedIndex) {
                    itemNameTextView.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_medium))
                    itemNameTextView.setTextColor(Color.parseColor("#3866b0"))
                } else {
                    itemNameTextView.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
                    itemNameTextView.setTextColor(Color.parseColor("#797979"))
                }
            }

            // The else branch is needed because a recycled holder that last showed the final row
            // would otherwise keep its divider hidden.
            if(position == itemList.size - 1) {
                dividerView.gone()
            }
            else{
                dividerView.visible()
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.table_filter_adapter_view, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = itemList[position]
        holder.bind(currentItem, position)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
