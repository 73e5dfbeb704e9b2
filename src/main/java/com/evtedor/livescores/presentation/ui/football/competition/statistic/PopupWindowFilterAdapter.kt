/*
 * Backs a searchable filter list: each row shows one CompetitionStatisticFilter, and tapping its
 * text reports that filter to the CompetitionStatsTabListener. filter() rebuilds the displayed
 * list in place from a snapshot taken at construction, then redraws every row. Rows alternate
 * background colours by position and switch to right-to-left layout when the default locale is
 * RTL.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringNormalizer

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

@SuppressLint("NotifyDataSetChanged", "DefaultLocale")
class PopupWindowFilterAdapter(private val context: Context, private var data: MutableList<CompetitionStatisticFilter>, private val listener: CompetitionStatsTabListener) : RecyclerView.Adapter<PopupWindowFilterAdapter.ViewHolder>() {
    /**
     * Snapshot of the starting items; filter() always searches this copy, so later changes to data
     * never narrow the search.
     */
    private val originalData: MutableList<CompetitionStatisticFilter> = data.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LayoutInflater.from(context).inflate(R.layout.competition_statistic_popup_window_adapter_view, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.textView.text = item.filterValue
        // Position 0 and other even rows use filter_bg_even; odd rows are white, giving a striped
        // list.
        val color = if (position % 2 == 0) ContextCompat.getColor(context, perform.goal.ads.base.R.color.filter_bg_even) else ContextCompat.getColor(context, perform.goal.ads.base.R.color.white)
        holder.containerView.setBackgroundColor(color)
        // Captures the item bound at this position, so a tap reports the filter currently shown in
        // this row.
        holder.textView.setOnClickListener { listener.onFilterItemSelect(item) }

        // Only sets RTL direction; nothing here sets the direction back for non-RTL locales.
        val currentLocale = Locale.getDefault()
        if (RTLUtils.isRTL(currentLocale))
            holder.containerView.layoutDirection = View.LAYOUT_DIRECTION_RTL
    }

    override fun getItemCount() = data.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: GoalTextView = itemView.findViewById(R.id.filter_title)
        val containerView: ConstraintLayout = itemView.findViewById(R.id.filter_title_container)
    }

    /**
     * Clears data in place, and data is the list the constructor received, so the caller's list
     * changes too.
     */
    fun filter(textKey: String) {
        data.clear()
        // An empty key restores every original item.
        if (textKey.isEmpty()) {
            data.addAll(originalData)
        } else {
            // Both the query and each filterValue go through StringNormalizer.normalize, and an
            // item stays when its normalized value contains the normalized query.
            val query = StringNormalizer.normalize(textKey)
            val filteredList = originalData.filter { item -> StringNormalizer.normalize(item.filterValue).contains(query) }
            data.addAll(filteredList)
        }
        // The whole list may have changed, so every row is rebound.
        notifyDataSetChanged()
    }
}
