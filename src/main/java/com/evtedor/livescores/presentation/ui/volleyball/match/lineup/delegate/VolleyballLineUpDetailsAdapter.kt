/*
 * Shows a scrolling table of volleyball line-up statistics, building one row per
 * VolleyballLineUpTabItemsRow and filling it at bind time with one inflated TextView cell per
 * string in the row's itemTextList. onCreateViewHolder picks a title holder or a detail holder by
 * view type, and onBindViewHolder passes the row to that holder's bind. Title cells copy their
 * text as is. Detail cells show "0" for missing values and switch font and container background
 * depending on whether the row is a total row.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.lineup.delegate

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.VolleyballLineupItemDetailRowBinding
import com.evtedor.livescores.databinding.VolleyballLineupItemRowBinding
import com.evtedor.livescores.presentation.ui.volleyball.match.lineup.row.VolleyballLineUpTabItemsRow

import perform.goal.android.font.TypeFaceUtil

/**
 * Keeps the caller's list rather than a copy, so item count and bound rows always reflect its
 * current contents once RecyclerView is notified.
 */
class VolleyballLineUpDetailsAdapter(
        private val items: ArrayList<VolleyballLineUpTabItemsRow>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // HEADER_TYPE gets the title row layout; any other view type falls through to the detail
        // row layout.
        if (viewType == HEADER_TYPE) {
            return StatsDetailTitleVH(
                    (LayoutInflater.from(parent.context).inflate(R.layout.volleyball_lineup_item_row,
                            parent, false)), parent
            )
        } else {
            return StatsDetailVH(
                    (LayoutInflater.from(parent.context).inflate(R.layout.volleyball_lineup_item_detail_row,
                            parent, false)), parent
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is StatsDetailVH) {
            viewHolder.bind(items[position])
        } else if (viewHolder is StatsDetailTitleVH) {
            viewHolder.bind(items[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position -1 maps to HEADER_TYPE; every other position becomes ROW_TYPE and is shown
        // by StatsDetailVH.
        return if (position == -1) HEADER_TYPE else ROW_TYPE
    }

    inner class StatsDetailTitleVH internal constructor(view: View, val parent: ViewGroup) : BaseViewHolder<VolleyballLineUpTabItemsRow>(parent, R.layout.volleyball_lineup_item_row) {
        val binding = VolleyballLineupItemRowBinding.bind(itemView)

        override fun bind(item: VolleyballLineUpTabItemsRow) {
            // Holders are recycled, so cells left over from an earlier row must be cleared or they
            // would pile up after the new ones.
            binding.lyTitle.removeAllViews()
            item.itemTextList?.run {
                for (title in this) {
                    // Inflated with a null root, so the cell layout's own layout_* attributes are
                    // not applied and the container's default layout params are used when it is
                    // added.
                    val view: TextView = LayoutInflater.from(context).inflate(R.layout.custom_tab_lineup_title_row, null) as TextView
                    view.text = title
                    binding.lyTitle.addView(view)
                }
            }

        }

    }

    inner class StatsDetailVH internal constructor(view: View, val parent: ViewGroup) : BaseViewHolder<VolleyballLineUpTabItemsRow>(parent, R.layout.volleyball_lineup_item_detail_row) {
        val binding = VolleyballLineupItemDetailRowBinding.bind(itemView)


        @SuppressLint("SetTextI18n")
        override fun bind(item: VolleyballLineUpTabItemsRow) {
            binding.lyDetail.removeAllViews()
            item.itemTextList?.run {
                for (title in this) {
                    val view: TextView = LayoutInflater.from(context).inflate(R.layout.custom_tab_lineup_detail_row, null) as TextView
                    // A null or empty value is shown as "0", so ["12", null] renders as "12" and
                    // "0". Font and background are only changed for non-empty values.
                    if (title.isNullOrEmpty()) {
                        view.text = "0"
                    } else {
                        view.text = title
                        // Total rows get bold text on a transparent container, and other rows get
                        // regular text on white. Each non-empty cell writes the same container
                        // colour, so the last write decides it.
                        if (item.isTotal) {
                            view.typeface = TypeFaceUtil.selectCustomTypeface(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                            binding.mainLyDetailContainer.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                        } else {
                            view.typeface = TypeFaceUtil.selectCustomTypeface(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
                            binding.mainLyDetailContainer.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
                        }
                    }


                    binding.lyDetail.addView(view)
                }
            }
        }
    }

    companion object {
        const val HEADER_TYPE = 0
        const val ROW_TYPE = 1
    }
}
