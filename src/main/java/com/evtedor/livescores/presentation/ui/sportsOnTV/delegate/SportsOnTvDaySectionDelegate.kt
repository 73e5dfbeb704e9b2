/*
 * Renders a day header row in the sports-on-TV list. The delegate claims list positions that hold
 * a SportsOnTvDaySectionRow and creates a ViewHolder that inflates the day-section layout. On
 * bind, the holder shows the row's day text. A tap on the filter icon is passed to the shared
 * OnTvChannelListener through onFilterButtonClick.
 */
package com.evtedor.livescores.presentation.ui.sportsOnTV.delegate

import android.view.ViewGroup
import android.widget.ImageView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.sportsOnTV.row.SportsOnTvDaySectionRow
import com.evtedor.tvchannels.view.OnTvChannelListener

import perform.goal.android.ui.main.GoalTextView

class SportsOnTvDaySectionDelegate(
    private var tvChannelClickListener: OnTvChannelListener,
    private val languageHelper: LanguageHelper

) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Only day-section rows match, so onBindViewHolder is only called for positions whose item is
     * a SportsOnTvDaySectionRow.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) =
        items[position] is SportsOnTvDaySectionRow


    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        ViewHolder(
            parent,
            tvChannelClickListener,
            languageHelper
        )

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {

        (holder as BaseViewHolder<DisplayableItem>).bind(items[position])
    }


    private class ViewHolder(
        parent: ViewGroup,
        private val tvChannelClickListener: OnTvChannelListener,
        private val languageHelper: LanguageHelper

    ) : BaseViewHolder<SportsOnTvDaySectionRow>(
        parent, R.layout.layout_sports_on_tv_day_selection
    ) {
        private val dayTitle: GoalTextView = itemView.findViewById(R.id.txt_date)
        private val filter: ImageView = itemView.findViewById(R.id.iv_filter_sports)


        /**
         * The click listener is set again on every bind, so a recycled holder replaces its old
         * one. The tap sends no row data and only notifies the listener.
         */
        override fun bind(item: SportsOnTvDaySectionRow) {
            dayTitle.text = item.day
            filter.setOnClickListener {
                tvChannelClickListener.onFilterButtonClick()
            }
        }

    }


}
