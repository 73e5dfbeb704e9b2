/*
 * Shows a horizontal list of calendar dates, one row each, formatted as day and month. The
 * selected date gets a rounded background tinted with the given color, white text and larger type.
 * Other dates get a transparent background and smaller grey text. A tap on any row reports its
 * date and the whole list to the MatchesListener. The inner ViewHolder reads the adapter's items,
 * color and context.
 */
package com.evtedor.livescores.presentation.ui.home

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.livescores.databinding.ItemDateSelectionBinding
import com.evtedor.livescores.domain.capabilities.CalendarDateSelectionContent
import com.evtedor.livescores.utils.setBackgroundExt

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * color must be a string that Color.parseColor accepts, such as "#RRGGBB", because it is parsed
 * each time a selected row binds.
 */
class DateSelectionRecyclerAdapter(val listener: MatchesListener,
                                   val items: List<CalendarDateSelectionContent>,
                                   val color: String,
                                   val context: Context) : RecyclerView.Adapter<DateSelectionRecyclerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_date_selection, parent, false)
        return ViewHolder(itemView, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Inner, not nested, so bind can reach the outer context, color and items.
     */
    inner class ViewHolder(itemView: View, private val mMatchesListener: MatchesListener) : RecyclerView.ViewHolder(itemView) {

        private val binding : ItemDateSelectionBinding = ItemDateSelectionBinding.bind(itemView)

        /**
         * Both branches set background, text color and text size, because a recycled holder would
         * otherwise keep the previous item's look.
         */
        fun bind(item: CalendarDateSelectionContent) {
            // Example: a displayDate of 5 March renders as "05.03".
            val sdf = SimpleDateFormat("dd.MM", Locale.ENGLISH)
            binding.tvDate.text = sdf.format(item.displayDate)
            if (item.isSelected) {
                binding.tvDate.setBackgroundResource(R.drawable.bg_rounded_selected_date)
                binding.tvDate.setTextColor(ContextCompat.getColor(context, perform.goal.ads.base.R.color.white))
                binding.tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                // Must follow setBackgroundResource, since setColor tints whatever background the
                // view currently holds.
                setColor(color)
            } else {
                binding.tvDate.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
                binding.tvDate.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorGoalGreyD9))
                binding.tvDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            }
            itemView.setOnClickListener {
                // The full items list goes with the date so the listener sees every option, not
                // just the clicked one.
                mMatchesListener.onCalendarDateClicked(item.displayDate, items)
            }
        }

        private fun setColor(goalGreen: String) {
            // Assumes the selected-date drawable inflates as a GradientDrawable; the cast fails
            // for any other background type.
            val drawable = binding.tvDate.background as GradientDrawable
            drawable.setColor(Color.parseColor(goalGreen))
        }
    }
}
