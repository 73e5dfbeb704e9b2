/*
 * Binds one driver standings row for each PilotRankingRow in a list adapter. The delegate claims
 * rows of that type, inflates a PilotRankVH and hands the row to its bind. bind fills in the rank,
 * flag, names, podiums, wins and points, and loads the team and driver pictures with Glide. It
 * then calls setRankPositionForIndicator to show how far the driver moved since prevRanking. The
 * inner holder reads the delegate's selectedLanguage to pick which of the two name views is shown.
 */
package com.evtedor.livescores.presentation.ui.formula1.standings.delegate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.formula1.standings.row.PilotRankingRow
import com.evtedor.livescores.utils.displayCircularFlag
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

/**
 * selectedLanguage is compared to "ar" in every bind, and it stays fixed for the delegate's
 * lifetime.
 */
class PilotRankDelegate(private val selectedLanguage: String) : AdapterDelegate<List<DisplayableItem>>() {



    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is PilotRankingRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return PilotRankVH(parent)
    }

    /**
     * Both casts rely on isForViewType having matched this position, so the holder is a
     * PilotRankVH and the item is a PilotRankingRow.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val vh = holder as PilotRankVH
        val row = items[position] as PilotRankingRow
        vh.bind(row)
    }
    /**
     * Compares the current rank with the previous one, where a smaller number is a better place.
     * Moving up shows the gap on a green circle with the up arrow, so rank 2 from prevRank 5 shows
     * "3". Moving down shows the gap on red with the down arrow, so 7 from 4 also shows "3". An
     * unchanged rank hides all three markers and appends " =" to rankView, so rankView must
     * already hold the number, giving for example "3 =".
     */
    private fun setRankPositionForIndicator(
        context: Context,
        rank: Int,
        prevRank: Int,
        indicator: GoalTextView,
        upArrow:ImageView,
        downArrow:ImageView,
        rankView:GoalTextView
    ) {

        if (rank != prevRank) {
            indicator.visible()
            if (rank < prevRank) {
                indicator.text = (prevRank - rank).toString()
                indicator.background = context.getDrawable(R.drawable.circular_green_rank_bg)
                upArrow.visible()
                downArrow.gone()
            } else {
                indicator.text = (rank - prevRank).toString()
                indicator.background = context.getDrawable(R.drawable.circular_red_rank_bg)
                upArrow.gone()
                downArrow.visible()
            }
        } else{
            rankView.setText(rankView.getText().toString() + " =")
            indicator.gone()
            upArrow.gone()
            downArrow.gone()
        }
    }



    /**
     * Inner so that it can read selectedLanguage and call the delegate's
     * setRankPositionForIndicator.
     */
    inner class PilotRankVH(parent: ViewGroup) : BaseViewHolder<PilotRankingRow>(parent,
        R.layout.pilot_standing_rank_row
    ) {


        private val lRow: LinearLayout = itemView.findViewById(R.id.rank_header_container)
        private val rank: GoalTextView = itemView.findViewById(R.id.rank_position)
        private val rankUpDownIndicator: GoalTextView =
            itemView.findViewById(R.id.rank_up_down_indicator)
        private val pilotName: GoalTextView = itemView.findViewById(R.id.row_pilot)
        private val pilotNameAr: GoalTextView = itemView.findViewById(R.id.row_pilot_ar)
        private val pilotPodiumValue: GoalTextView =
            itemView.findViewById(R.id.player_podium_short_value)
        private val pilotWinShortValue: GoalTextView =
            itemView.findViewById(R.id.player_win_short_value)
        private val pilotClubLogo: ImageView = itemView.findViewById(R.id.iv_player_country_flag)
        private val pilotClubPoint: GoalTextView = itemView.findViewById(R.id.point_row_pilot)
        private val teamLogo: ImageView = itemView.findViewById(R.id.team_flag_pilot)
        private val pilotProfilePic: ImageView = itemView.findViewById(R.id.iv_player_icon)

        private val rankUpArrow: ImageView = itemView.findViewById(R.id.rank_up_arrow)
        private val rankDownArrow: ImageView = itemView.findViewById(R.id.rank_down_arrow)
        private val rowDivider: View = itemView.findViewById(R.id.row_divider)


        override fun bind(row: PilotRankingRow) {

            // The last row takes a shadowed background and drops its divider. Every other row is
            // reset to white with a divider, because holders are reused between positions.
            if (row.isLast) {
                lRow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                rowDivider.gone()
            } else {
                lRow.setBackgroundColor(ContextCompat.getColor(context, perform.goal.ads.base.R.color.white))
                rowDivider.visible()
            }

            // Both name views receive the same text below, so only their visibility depends on the
            // language.
            if(selectedLanguage == "ar"){
                pilotName.gone()
                pilotNameAr.visible()
            }else{
                pilotName.visible()
                pilotNameAr.gone()
            }

            // rank.text is set here before setRankPositionForIndicator runs in the call below,
            // which relies on this text when it appends the equals sign.
            if (row.pilotData.ranking != null) {
                rank.text = row.pilotData.ranking!!.toString()
            }
            if (row.pilotData.nationality!=null){
                pilotClubLogo.displayCircularFlag(row.pilotData.nationality!!)
            }
            // The indicator and arrows are hidden when ranking or prevRanking is null.
            val mRank = row.pilotData.ranking?.toInt()
            val prevRank = row.pilotData.prevRanking?.toInt()

            if (mRank != null && prevRank != null) {
                setRankPositionForIndicator(context, mRank, prevRank, rankUpDownIndicator,rankUpArrow, rankDownArrow, rank)
            } else {
                rankUpDownIndicator.gone()
                rankUpArrow.gone()
                rankDownArrow.gone()
            }

            if (row.pilotData.pilot != null) {
                pilotName.setText(row.pilotData.pilot)
                pilotNameAr.setText(row.pilotData.pilot)
            }
            if (row.pilotData.podium != null) {
                pilotPodiumValue.setText(row.pilotData.podium!!.toString())
            }

            if (row.pilotData.won != null) {
                pilotWinShortValue.setText(row.pilotData.won.toString())
            }

            if (row.pilotData.points != null) {
                pilotClubPoint.setText(row.pilotData.points)
            }

            if (row.pilotData.teamId!=null) {

                // Fetches the team picture by teamId, showing the placeholder while it loads and
                // if the load fails.
                GlideApp.with(context)
                    .load("https://cdn.sportdata.example/teams/" + row.pilotData.teamId)
                    .placeholder(
                        ContextCompat.getDrawable(
                            context,
                            perform.goal.ads.base.R.drawable.team_logo_placeholder
                        )
                    )
                    .error(ContextCompat.getDrawable(context, perform.goal.ads.base.R.drawable.team_logo_placeholder))
                    .into(teamLogo)
            } else {
                // Clearing cancels any load that a previous row started for this view, so a late
                // image cannot replace the placeholder.
                GlideApp.with(context).clear(teamLogo)
                teamLogo.setImageResource(perform.goal.ads.base.R.drawable.team_logo_placeholder)
            }
            if (row.pilotData.pilotId!=null) {
                // The driver photo is cropped to a circle. When pilotId is null, no load or clear
                // is made for this view.
                GlideApp.with(context)
                    .load("https://cdn.sportdata.example/people/" + row.pilotData.pilotId)
                    .placeholder(
                        ContextCompat.getDrawable(
                            context,
                            com.evtedor.livescores.ads.R.drawable.profile_illustration
                        )
                    )
                    .error(
                        ContextCompat.getDrawable(
                            context,
                            com.evtedor.livescores.ads.R.drawable.profile_illustration
                        )
                    )
                    .apply(RequestOptions.circleCropTransform())
                    .into(pilotProfilePic)
            }

            // Runs after all the texts are set, so the direction override applies to the filled
            // row.
            adjustUiForLanguage()
        }

        /**
         * Forces right-to-left text direction on pilotName only when the device's default locale
         * is right-to-left. Otherwise the view's direction is left as it is.
         */
        private fun adjustUiForLanguage() {
            val locale: Locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                // 4 = View.TEXT_DIRECTION_RTL
                pilotName.textDirection = 4
            }
        }
    }
}
