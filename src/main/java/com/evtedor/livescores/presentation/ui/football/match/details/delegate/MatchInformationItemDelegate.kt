/*
 * Fills one match-information card in a list with an alternating background, an optional round
 * area flag that opens the competition when tapped, an optional weather block, the row text and an
 * icon chosen by row type. The adapter routes a position here when isForViewType sees a
 * MatchInformationItemRow. It then creates the holder, which inflates the card layout, and
 * onBindViewHolder casts the row and calls bind. Taps are passed to the optional
 * MatchSummaryListener. Views are set in both branches of most checks because holders are reused
 * across rows.
 */
package com.evtedor.livescores.presentation.ui.football.match.details.delegate

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat

import com.activaweb.matchendirect.R
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.details.MatchInfoItemType
import com.evtedor.livescores.presentation.ui.football.match.details.row.MatchInformationItemRow
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

class MatchInformationItemDelegate : AdapterDelegate<List<DisplayableItem>> {

    /**
     * Optional. With the no-argument constructor it stays null, and competition taps are dropped
     * through the safe call.
     */
    private var matchSummaryListener: MatchSummaryListener? = null

    constructor(matchSummaryListener: MatchSummaryListener?) : this() {
        this.matchSummaryListener = matchSummaryListener
    }

    constructor()

    /**
     * The unchecked casts in onBindViewHolder rely on the adapter binding a position only to the
     * delegate that claimed it here.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MatchInformationItemRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): MatchInformationItemViewHolder =
        MatchInformationItemViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as MatchInformationItemViewHolder).bind(items[position] as MatchInformationItemRow)
    }

    /**
     * This is inner so the click handler can reach the delegate's matchSummaryListener.
     */
    inner class MatchInformationItemViewHolder(parent: ViewGroup) : BaseViewHolder<MatchInformationItemRow>(parent, R.layout.cardview_match_information_item) {

        private val container: ConstraintLayout = itemView.findViewById(R.id.match_detail_info_container)
        private val tvTitle: GoalTextView = itemView.findViewById(R.id.match_detail_info_tv_item)
        private val ivIcon: ImageView = itemView.findViewById(R.id.match_detail_info_iv_item)
        private val weatherTitle: GoalTextView = itemView.findViewById(R.id.match_detail_weather_tv_item)
        private val temperatureText: GoalTextView = itemView.findViewById(R.id.match_detail_weather_temperature)
        private val weatherIcon: ImageView = itemView.findViewById(R.id.match_detail_weather_iv_item)

        override fun bind(item: MatchInformationItemRow) {
            // Zebra rows get the active zebra colour and the rest get white, which gives
            // alternating row shading.
            if (item.isZebra) {
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
            } else {
                container.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }
            // A non-blank area id loads a circle-cropped flag through Glide. The round default
            // flag is used both while loading and on error.
            if (item.areaId?.isNotBlank()!!) {
                GlideApp.with(context).load(Utils.getFlagUrl(item.areaId, context)).placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default)).error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default)).apply(RequestOptions.circleCropTransform()).into(ivIcon)

                // The listener reads competitionContent when tapped. A row with null content makes
                // the tap do nothing.
                container.setOnClickListener {
                    val item:CompetitionContent? = item.competitionContent
                    if(item != null) {
                        matchSummaryListener?.onCompetitionClicked(item)
                    }
                }
            } else {
                // The listener is cleared because the holder is recycled. Without this, a row with
                // no area could still open the previous row's competition.
                ivIcon.background = null
                container.setOnClickListener(null)
            }
            // The weather views are shown only when matchCondition exists and its weatherCondition
            // is non-empty. Otherwise all three are hidden.
            if (item.matchCondition != null && !item.matchCondition!!.weatherCondition.isNullOrEmpty()){
                weatherTitle.visible()
                // The temperature view is made visible again on each bind, since an earlier
                // binding may have hidden it.
                temperatureText.visible()
                weatherIcon.visible()
                // A temperature of 18 shows as "18°C". A temperature of exactly -100 hides the
                // temperature view and leaves only the condition text.
                if(item.matchCondition != null  && item.matchCondition?.temperature!= -100) {
                    weatherTitle.text = item.matchCondition!!.weatherCondition
                    temperatureText.text = "${item.matchCondition?.temperature}°C"
                }else{
                    weatherTitle.text = item.matchCondition!!.weatherCondition
                    temperatureText.gone()
                }

                // The icon URL comes from the condition id as a string, with the default flag used
                // as placeholder and on error.
                GlideApp.with(context).load(Utils.getWeatherIconUrl(item.matchCondition!!.weatherConditionId.toString())).placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.flag_default)).error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.flag_default)).into(weatherIcon)

            }else{
                weatherTitle.gone()
                temperatureText.gone()
                weatherIcon.gone()
            }
            tvTitle.text = item.itemText


            // Listed types put a fixed drawable on the same ImageView the flag request targets.
            // Other types leave the icon untouched here.
            when (item.itemType) {
                MatchInfoItemType.MATCH_DATE -> ivIcon.setImageResource(R.drawable.ic_date)
                MatchInfoItemType.MATCH_TV -> ivIcon.setImageResource(R.drawable.ic_tv)
                MatchInfoItemType.MATCH_STADIUM -> ivIcon.setImageResource(R.drawable.ic_stadium)
                MatchInfoItemType.MATCH_REFEREE -> ivIcon.setImageResource(perform.goal.ads.base.R.drawable.ic_whistle)
                MatchInfoItemType.MATCH_ATTENDANCE -> ivIcon.setImageResource(R.drawable.ic_attendance)
                else -> {}
            }

            // This runs last so direction and gravity apply to the text just set.
            adjustUiForLanguage()
        }

        /**
         * In an RTL locale the title and weather text read right to left, and the temperature
         * stays left to right so the number and unit keep their order. The weather icon also gets
         * a 12dp start margin, converted to pixels. Other locales only reset the weather title
         * gravity.
         */
        private fun adjustUiForLanguage() {
            val currentLocale: Locale = Locale.getDefault()
            if (RTLUtils.isRTL(currentLocale)) {
                tvTitle.textDirection = View.TEXT_DIRECTION_RTL
                weatherTitle.textDirection = View.TEXT_DIRECTION_RTL
                temperatureText.textDirection = View.TEXT_DIRECTION_LTR
                weatherTitle.gravity = Gravity.CENTER_VERTICAL
                val weatherIconLayoutParams =    weatherIcon.layoutParams as ConstraintLayout.LayoutParams?
                if (weatherIconLayoutParams != null) {
                    weatherIconLayoutParams.marginStart =
                        Utils.convertDpToPixel(12f)
                    weatherIcon.layoutParams = weatherIconLayoutParams
                }
            } else {
                weatherTitle.gravity = GravityCompat.START or Gravity.CENTER_VERTICAL
            }
        }
    }
}
