/*
 * Shows a basketball player stats table in a RecyclerView, with one header row of localized column
 * titles followed by one row of numbers per entry in the list it is given. The adapter picks the
 * view type by position alone, so position 0 always becomes the title holder and every later
 * position becomes a stats holder. Both holders bind from the same BasketStatsDetailRow list. The
 * header reads only isMoreLessAvailable from items[0], and that flag decides whether the
 * plus-minus heading is visible. Stats rows switch font weight and background depending on whether
 * their time text is empty.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.stats.delegate

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.netmera.NMMainModule
import com.evtedor.livescores.databinding.BasketMatchStatsDetailRowBinding
import com.evtedor.livescores.databinding.BasketMatchStatsDetailTitleRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.basketball.match.stats.row.BasketStatsDetailRow
import com.evtedor.livescores.utils.visibilityExt

import java.util.ArrayList

import perform.goal.android.font.TypeFaceUtil

/**
 * The list is held by reference and the adapter never copies it. Changes made to it elsewhere only
 * show up after the RecyclerView is told about them. Element 0 fills the header slot, so its stat
 * values are never drawn as a row.
 */
class BasketStatsDetailsAdapter(
    private val items: ArrayList<BasketStatsDetailRow>,
    private val languageHelper: LanguageHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The viewType comes from getItemViewType. HEADER_TYPE inflates the title layout, and any
     * other value falls through to the stats row layout. Both inflate with attachToRoot false,
     * because RecyclerView attaches the views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            HEADER_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.basket_match_stats_detail_title_row, parent, false)
                // The header holder gets the adapter's LanguageHelper so that it can resolve its
                // column titles by key on each bind.
                StatsDetailTitleVH(view, languageHelper)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.basket_match_stats_detail_row, parent, false)
                StatsDetailVH(view)
            }
        }
    }

    /**
     * The count includes the header slot, which is backed by items[0]. Five items give one header
     * and four stats rows. An empty list shows nothing, not even the header.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The holder's class, not the position, picks the bind path. Holders are created per view
     * type, so position 0 always reaches StatsDetailTitleVH and any other position reaches
     * StatsDetailVH.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is StatsDetailVH) {
            // Each position maps one-to-one to the list, so position 3 binds items[3].
            holder.bind(items[position])
        } else if (holder is StatsDetailTitleVH) {
            holder.bind(items[position])
        }
    }

    /**
     * Only position 0 is treated as the header. Adding more header-like rows, or moving the
     * header, would need this and onCreateViewHolder to change together.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER_TYPE
        else ROW_TYPE
    }

    /**
     * The two view type constants only need to be distinct. onCreateViewHolder treats any value
     * other than HEADER_TYPE as a stats row.
     */
    companion object {
        const val HEADER_TYPE = 0
        const val ROW_TYPE = 1
    }

    /**
     * Holds one row of per-player numbers. Holders are recycled between rows, so bind has to set
     * every text, typeface and background each time. Otherwise a row would keep the styling of the
     * row that used the holder before it.
     */
    inner class StatsDetailVH(view: View) : RecyclerView.ViewHolder(view) {
        val binding = BasketMatchStatsDetailRowBinding.bind(itemView)
        /**
         * This is read once, when the holder is created and before any bind has changed the
         * container, so it keeps the background that came from the inflated layout. Later binds
         * can then put it back after a white background was set.
         */
        private val defaultBackground = binding.mainBasketLyDetailContainer.background

        @SuppressLint("SetTextI18n")
        fun bind(item: BasketStatsDetailRow) {

            // The time text also decides the styling further down: an empty string means bold
            // values on the inflated background.
            binding.basketStatsTime.text = item.time
            binding.basketStatsPoints.text = item.point
            binding.basketStatsRebound.text = item.rebound
            binding.basketStatsDefRebound.text = item.defRebound
            binding.basketStatsOffRebound.text = item.offRebound
            binding.basketStatsAssist.text = item.assist
            binding.basketStatsTwoPoint.text = item.twoPoints
            // The percentage is shown with a "%" placed before the value, so a twoPointsPer of
            // "45" displays as "%45". The same prefix is used for three-pointers and free throws.
            binding.basketStatsTwoPointPer.text = "%" + item.twoPointsPer
            binding.basketStatsThreePoint.text = item.threePoints
            binding.basketStatsThreePointPer.text = "%" + item.threePointsPer
            binding.basketStatsFT.text = item.freeThrow
            binding.basketStatsFTPer.text = "%" + item.freeThrowPer
            binding.basketStatsBlock.text = item.block
            binding.basketStatsSteal.text = item.steal
            binding.basketStatsTurnover.text = item.turnover
            binding.basketStatsFoul.text = item.foul

            // The plus-minus text is always set. Its visibility comes from isMoreLessAvailable
            // through visibilityExt, which is the same flag the header uses for its plus-minus
            // heading, so the column and its heading stay in step.
            binding.basketStatsPlusMinus.text = item.moreLess
            binding.basketStatsPlusMinus.visibilityExt(item.isMoreLessAvailable)

            // Rows without a time get bold values, the others regular values on a white background
            if (item.time == "") {

                // Each value column, and the plus-minus field, gets the bold custom typeface. The
                // font name comes from a string resource and is resolved through the application
                // context returned by NMMainModule, not through the row view's own context.
                binding.basketStatsPoints.typeface = TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_bold))
                binding.basketStatsRebound.typeface = TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_bold))
                binding.basketStatsDefRebound.typeface = TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_bold))
                binding.basketStatsOffRebound.typeface = TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_bold))
                binding.basketStatsAssist.typeface = TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_bold))
                binding.basketStatsTwoPoint.typeface = TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_bold))
                binding.basketStatsTwoPointPer.typeface = TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_bold))
                binding.basketStatsThreePoint.typeface = TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_bold))
                binding.basketStatsThreePointPer.typeface = TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_bold))
                binding.basketStatsFT.typeface = TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_bold))
                binding.basketStatsFTPer.typeface = TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_bold))
                binding.basketStatsBlock.typeface = TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_bold))
                binding.basketStatsSteal.typeface = TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_bold))
                binding.basketStatsTurnover.typeface = TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_bold))
                binding.basketStatsFoul.typeface = TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_bold))

                binding.basketStatsPlusMinus.typeface =
                    TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_bold))

                // Resets the container to its inflated background. A recycled holder may still
                // carry the white color set by the other branch.
                binding.mainBasketLyDetailContainer.background = defaultBackground
            } else {
                // The same columns are set back to the regular typeface. Without this, a holder
                // last used for a row with an empty time would keep bold text.
                binding.basketStatsPoints.typeface =
                    TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_regular))
                binding.basketStatsRebound.typeface =
                    TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_regular))
                binding.basketStatsDefRebound.typeface =
                    TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_regular))
                binding.basketStatsOffRebound.typeface =
                    TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_regular))
                binding.basketStatsAssist.typeface =
                    TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_regular))
                binding.basketStatsTwoPoint.typeface =
                    TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_regular))
                binding.basketStatsTwoPointPer.typeface =
                    TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_regular))
                binding.basketStatsThreePoint.typeface =
                    TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_regular))
                binding.basketStatsThreePointPer.typeface =
                    TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_regular))
                binding.basketStatsFT.typeface =
                    TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_regular))
                binding.basketStatsFTPer.typeface =
                    TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_regular))
                binding.basketStatsBlock.typeface =
                    TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_regular))
                binding.basketStatsSteal.typeface =
                    TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_regular))
                binding.basketStatsTurnover.typeface =
                    TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_regular))
                binding.basketStatsFoul.typeface =
                    TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_regular))

                binding.basketStatsPlusMinus.typeface =
                    TypeFaceUtil.selectCustomTypeface(NMMainModule.getContext(), NMMainModule.getContext().getString(com.evtedor.livescores.ads.R.string.font_regular))

                // Only the branch for rows with a time sets a background color. The other branch
                // restores the container's inflated background.
                binding.mainBasketLyDetailContainer.setBackgroundColor(ContextCompat.getColor(NMMainModule.getContext(), android.R.color.white))
            }

        }
    }

    /**
     * Binds the column titles. Every label is looked up by a fixed key each time, so the texts
     * follow whatever language the LanguageHelper currently returns.
     */
    inner class StatsDetailTitleVH(view: View, private val languageHelper: LanguageHelper) : RecyclerView.ViewHolder(view) {
        val binding = BasketMatchStatsDetailTitleRowBinding.bind(itemView)

        fun bind(item: BasketStatsDetailRow) {
            // The label texts do not depend on the item. The item passed in is used only for the
            // plus-minus visibility below.
            binding.basketMatchStatsDetailTitleMinutes.text = languageHelper.getStrKey("basket_stats_minutes")
            binding.basketMatchStatsDetailTitlePoints.text = languageHelper.getStrKey("points")
            binding.basketMatchStatsDetailTitleReboundsTwo.text = languageHelper.getStrKey("rebounds_two")
            binding.basketMatchStatsDetailTitleTimeAssist.text = languageHelper.getStrKey("basket_stats_assist")
            binding.basketMatchStatsDetailTitleTimeBlocks.text =  languageHelper.getStrKey("blocks")
            binding.basketMatchStatsDetailTitleTimeSteal.text = languageHelper.getStrKey("basket_stats_steal")
            binding.basketMatchStatsDetailTitleTwoPointsShootShort.text =  languageHelper.getStrKey("two_points_shoot_short")
            binding.basketMatchStatsDetailTitleTwoPointsPer.text = languageHelper.getStrKey("basket_stats_two_points_per")
            binding.basketMatchStatsDetailTitleThreePointsShootShort.text =  languageHelper.getStrKey("three_points_shoot_short")
            binding.basketMatchStatsDetailTitleThreePointsPer.text = languageHelper.getStrKey("basket_stats_three_points_per")
            binding.basketMatchStatsDetailTitleFtPoints.text =  languageHelper.getStrKey("basket_stats_ft_points")
            binding.basketMatchStatsDetailTitleFtPointsPer.text = languageHelper.getStrKey( "basket_stats_ft_points_per")
            binding.basketMatchStatsDetailTitleOffensiveRebound.text =  languageHelper.getStrKey("basket_stats_offensive_rebound")
            binding.basketMatchStatsDetailTitleDefensiveRebound.text = languageHelper.getStrKey("basket_stats_defensive_rebound")
            binding.basketMatchStatsDetailTitleTurnover.text = languageHelper.getStrKey("basket_stats_turnover")
            binding.basketMatchStatsDetailTitleFouls.text = languageHelper.getStrKey("fouls")

            binding.basketStatsHeaderPlusMinus.text = languageHelper.getStrKey("basket_stats_minus_plus")
            // Shown or hidden by items[0].isMoreLessAvailable. The stats rows are each controlled
            // by their own item's flag, so the header is only correct if items[0] carries the same
            // flag as the rows.
            binding.basketStatsHeaderPlusMinus?.visibilityExt(item.isMoreLessAvailable)

            // The title container is given a transparent background on every bind, so it shows
            // whatever is behind it instead of the layout's own background.
            binding.lyBasketballTitle.setBackgroundColor(ContextCompat.getColor(NMMainModule.getContext(), android.R.color.transparent))
        }
    }
}
