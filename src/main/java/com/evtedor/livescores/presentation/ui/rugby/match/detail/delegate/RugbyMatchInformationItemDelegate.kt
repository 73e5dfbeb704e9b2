/*
 * Renders rugby match-information rows (date, TV, stadium, referee, attendance, TMO and weather)
 * into a card within a delegate-based list adapter. The adapter first asks isForViewType whether a
 * position holds a RugbyMatchInformationItemRow, then builds a holder through onCreateViewHolder
 * and hands it the row through onBindViewHolder. The holder's bind method runs in a fixed order:
 * it sets the background, then a flag or an empty icon, then the text, then the weather block.
 * After that, an icon chosen by item type replaces the earlier icon, and last-item styling
 * replaces the earlier background. Because holders are recycled, each step sets visibility and
 * content on both branches so nothing left over from an earlier row stays on screen.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.details.MatchInfoItemType
import com.evtedor.livescores.presentation.ui.rugby.match.detail.row.RugbyMatchInformationItemRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.displayFlag
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible

import perform.goal.android.ui.main.GoalTextView

/**
 * Stateless delegate, so one instance can serve every matching position of the list.
 */
class RugbyMatchInformationItemDelegate :
    AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyMatchInformationItemRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): MatchInformationItemViewHolder {
        return MatchInformationItemViewHolder(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // Both casts rely on the adapter having routed this position here through isForViewType.
        val viewHolder = holder as MatchInformationItemViewHolder
        val item = items[position] as RugbyMatchInformationItemRow
        viewHolder.bind(item)
    }


    inner class MatchInformationItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<RugbyMatchInformationItemRow>(parent, R.layout.cardview_match_information_item) {
        private val container = itemView.findViewById<ConstraintLayout>(R.id.match_detail_info_container)
        private val tvTitle: GoalTextView = itemView.findViewById(R.id.match_detail_info_tv_item)
        private val ivIcon: ImageView = itemView.findViewById(R.id.match_detail_info_iv_item)
        private val weatherTitle: GoalTextView =
            itemView.findViewById(R.id.match_detail_weather_tv_item)
        private val temperatureText: GoalTextView =
            itemView.findViewById(R.id.match_detail_weather_temperature)
        private val weatherIcon: ImageView = itemView.findViewById(R.id.match_detail_weather_iv_item)
        private val shadow = itemView.findViewById<View>(R.id.view_last_item_shadow)

        /**
         * A null isZebra counts as not zebra, because each check compares with true.
         */
        override fun bind(item: RugbyMatchInformationItemRow) {
            if (item.isZebra == true) {
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
            } else {
                container.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }
            // The flag or cleared image only stays for item types that the when block below does
            // not list, since listed types overwrite ivIcon.
            if (!item.areaId.isNullOrBlank()) {
                ivIcon.displayFlag(item.areaId!!)
            } else {
                ivIcon.setImageDrawable(null)
            }
            tvTitle.text = item.itemText

            // All three weather views are made visible first because a recycled holder may have
            // hidden them; the temperature view may then be hidden again below.
            if (item.weatherCondition.isNullOrEmpty().not()) {
                weatherTitle.visible()
                temperatureText.visible()
                weatherIcon.visible()
                if (item.temperature != null) {
                    // -100 stands for a temperature that is not available
                    if (item.temperature == -100) {
                        weatherTitle.text = item.weatherCondition
                        temperatureText.gone()
                    } else {
                        weatherTitle.text = item.weatherCondition
                        // For example, a temperature of 18 is displayed as "18°C".
                        temperatureText.text = "${item.temperature}°C"
                    }
                } else {
                    weatherTitle.text = item.weatherCondition
                    temperatureText.gone()
                }
                // The weather condition id is turned into a string to build the icon URL; the
                // default flag drawable is shown both while loading and on failure.
                GlideApp.with(context).load(
                    Utils.getWeatherIconUrl(item.weatherConditionId.toString()))
                    .placeholder(
                        ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.flag_default)
                    )
                    .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.flag_default))
                    .into(weatherIcon)
            } else {
                // With no weather condition, the whole weather block is collapsed.
                weatherTitle.gone()
                temperatureText.gone()
                weatherIcon.gone()
            }

            when (item.itemType) {
                MatchInfoItemType.MATCH_DATE -> {
                    ivIcon.setImageResource(R.drawable.ic_date)
                } MatchInfoItemType.MATCH_TV -> {
                    ivIcon.setImageResource(R.drawable.ic_tv)
                }
                MatchInfoItemType.MATCH_STADIUM -> {
                    ivIcon.setImageResource(R.drawable.ic_stadium)
                }
                MatchInfoItemType.MATCH_REFEREE -> {
                    ivIcon.setImageResource(perform.goal.ads.base.R.drawable.ic_whistle)
                }
                MatchInfoItemType.MATCH_ATTENDANCE -> {
                    ivIcon.setImageResource(R.drawable.ic_attendance)
                }
                MatchInfoItemType.MATCH_REFEREE_TMO -> {
                    ivIcon.setImageResource(R.drawable.ic_tmo_rugby)
                }
                else -> {
                }
            }

            // This block decides the final background in every case: the last item gets a
            // transparent container plus a shadow drawable that matches the zebra state, while
            // other rows hide the shadow and get back the solid colour that a recycled last-item
            // holder may have cleared.
            if (item.isLastItem) {
                shadow.visible()
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
                if (item.isZebra == true) {
                    shadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    shadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
            } else {
                shadow.gone()
                if (item.isZebra == true) {
                    container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                } else {
                    container.setBackgroundExt(perform.goal.ads.base.R.color.white)
                }
            }
        }
    }
}
