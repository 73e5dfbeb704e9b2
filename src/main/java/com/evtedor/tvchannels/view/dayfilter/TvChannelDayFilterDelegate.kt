/*
 * Draws a TvChannelDayFilterRow as four tabs and reports taps. The chosen tab is stored in the
 * delegate's selected field, not in the view holder. The inner ViewHolder reads and writes that
 * field, so every holder this delegate creates shows the same selection.
 */
package com.evtedor.tvchannels.view.dayfilter

import android.view.ViewGroup
import android.widget.TextView
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.dependency.tvchannels.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.tvchannels.view.TvChannelDayListener

/**
 * The four day tabs: today, tomorrow and the two weekdays after. A tap selects the tab and tells
 * the listener; the selection survives rebinding.
 */
class TvChannelDayFilterDelegate(
    private val tvChannelDayListener: TvChannelDayListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * The declared order must match the days list: a tab's index picks its entry through values(),
     * and select() compares that index with the ordinal.
     */
    enum class EnumTvDayFilter { FIRST, SECOND, THIRD, FOURTH }

    /**
     * Starts on FIRST, so the first tab is highlighted until a tap.
     */
    private var selected = EnumTvDayFilter.FIRST

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is TvChannelDayFilterRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = ViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ViewHolder).bind(items[position] as TvChannelDayFilterRow)
    }

    private inner class ViewHolder(parent: ViewGroup) :
        BaseViewHolder<TvChannelDayFilterRow>(parent, R.layout.layout_tv_channel_day_filter) {
        private val days: List<TextView> = listOf(
            itemView.findViewById(R.id.tv_day_today),
            itemView.findViewById(R.id.tv_day_tomorrow),
            itemView.findViewById(R.id.tv_day_third),
            itemView.findViewById(R.id.tv_day_fourth)
        )

        override fun bind(item: TvChannelDayFilterRow) {
            days[0].text = languageHelper.getStrKey("today")
            days[1].text = languageHelper.getStrKey("tomorrow")
            days[2].text = item.thirdDay
            days[3].text = item.fourthDay
            // Click listeners are set again on every bind, replacing the earlier ones. A tap on
            // the third tab gives index 2, so selected becomes THIRD; the highlight is updated
            // before the listener hears of the change.
            days.forEachIndexed { index, day ->
                day.setOnClickListener {
                    selected = EnumTvDayFilter.values()[index]
                    select()
                    tvChannelDayListener.updateDay(selected)
                }
            }
            // Re-applies the stored selection to the freshly bound views.
            select()
        }

        private fun select() = days.forEachIndexed { index, day -> day.isSelected = index == selected.ordinal }
    }
}
