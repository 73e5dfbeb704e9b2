/*
 * Displays statistic filter entries in a RecyclerView and reports a tapped entry to the listener.
 * The list given to the constructor is the list that is displayed, and it is changed in place. A
 * snapshot of it lets filter clear and refill that list for each search key.
 */
package com.evtedor.livescores.presentation.ui.football.team.top

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.livescores.presentation.ui.football.team.top.players.TeamTopPlayersListener
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringNormalizer
import java.util.Locale
import perform.goal.android.ui.main.GoalTextView

class TeamPopupWindowFilterAdapter(
        private val context: Context,
        private var data: MutableList<TeamStatisticFilter>,
        private val listener: TeamTopPlayersListener
    ) : RecyclerView.Adapter<TeamPopupWindowFilterAdapter.ViewHolder>() {
        // Unfiltered copy used to restore the list when the search text is cleared
        private var originalData: ArrayList<TeamStatisticFilter> = ArrayList()


        init {
            // The snapshot is taken once here. Entries added to data later are not in it, so they
            // disappear on the next filter call.
            originalData.addAll(data)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: GoalTextView = itemView.findViewById<GoalTextView>(R.id.filter_title)
            val containerView: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.filter_title_container)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(context)
            return ViewHolder(inflater.inflate(R.layout.competition_statistic_popup_window_adapter_view, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = data[position]
            holder.textView.text = item.filterValue
            // Stripes follow the position in the current, possibly filtered list: positions 0 and
            // 2 get the even colour, and positions 1 and 3 get white.
            val bgColor = when {
                position % 2 == 0 -> ContextCompat.getColor(context, perform.goal.ads.base.R.color.filter_bg_even)
                else -> ContextCompat.getColor(context, perform.goal.ads.base.R.color.white)
            }

            holder.containerView.setBackgroundColor(bgColor)
            // The entry is captured at bind time, so a click reports whatever was at this position
            // when the row was last bound.
            holder.textView.setOnClickListener {
                listener.onFilterItemSelect(data = item)
            }

            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                holder.containerView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
        }

        override fun getItemCount() = data.size

        fun filter(textKey: String) {
            data.clear()
            if (textKey.isEmpty()) {
                data.addAll(originalData)
            } else {
                // The key and every filterValue go through the same normalizer, and an entry is
                // kept when its normalized value contains the normalized key.
                val keyNormalized = StringNormalizer.normalize(textKey)
                data.addAll(originalData.filter { StringNormalizer.normalize(it.filterValue).contains(keyNormalized) })
            }
            // Any number of rows may have changed, so every row is rebound.
            notifyDataSetChanged()
        }
    }
