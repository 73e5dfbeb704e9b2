/*
 * Renders the newer basketball standings row: the delegate claims BasketTableRowV2 items, inflates
 * basket_table_row and hands each row to the holder's bind. bind fills the stat columns and then
 * applies several styling steps in turn: font and background, text colours for the team matching
 * teamUuid, locale alignment and the zone colour tint. It ends with a last-row branch that sets
 * the row background on every path, so that choice is the one left on screen. Clicks go to the
 * summary listener when it is set, and otherwise to the common table listener.
 */
package com.evtedor.livescores.presentation.ui.shared.table.delegate

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContentV2
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.detail.BasketMatchDetailListener
import com.evtedor.livescores.presentation.ui.football.tables.area.TablesAreaListener
import com.evtedor.livescores.presentation.ui.shared.table.basket.BasketCommonTableListener
import com.evtedor.livescores.presentation.ui.shared.table.row.BasketTableRowV2
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.textColorExt
import com.evtedor.livescores.utils.visibilityExt
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class BasketTableDelegateV2(private val basketCommonTableListener: BasketCommonTableListener)
    : AdapterDelegate<List<DisplayableItem>>() {
    private var mSummaryListener: BasketMatchDetailListener? = null
    private var mTablesAreaListener: TablesAreaListener? = null

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BasketTableRowV2
    }

    /**
     * Each holder captures the listeners when it is created, so a later change to the delegate
     * fields does not reach holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BasketTableVH(parent, mSummaryListener, basketCommonTableListener, mTablesAreaListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val vh = holder as BasketTableVH
        vh.bind(items[position] as BasketTableRowV2)
    }

    private inner class BasketTableVH(group: ViewGroup,
                                      private val mSummaryListener: BasketMatchDetailListener?,
                                      private val basketCommonTableListener: BasketCommonTableListener?,
                                      private val mTablesAreaListener: TablesAreaListener?) : BaseViewHolder<BasketTableRowV2>(group, R.layout.basket_table_row),
            View.OnClickListener {
        private val background: RelativeLayout = itemView.findViewById(R.id.basket_table_row_background)

        private val positionIndicator: GoalTextView

        private val pos: GoalTextView

        private val team: GoalTextView

        private val played: GoalTextView

        private val won: GoalTextView

        private val lost: GoalTextView

        private val score: GoalTextView

        private val conceded: GoalTextView

        private val average: GoalTextView

        private val points: GoalTextView

        private var tableRow: BasketTableRowV2? = null

        private var table: BasketTableRowContentV2? = null

        /**
         * A small indicator whose background drawable is tinted with the zone colour; it is
         * rotated in right-to-left locales.
         */
        private val ivZoneColor: ImageView = itemView.findViewById(R.id.iv_zone_color)
        /**
         * A shadow that is shown only under the row flagged last, with a drawable that matches
         * that row's stripe.
         */
        private var viewLastItemShadow: View = itemView.findViewById(R.id.view_last_item_shadow)

        init {
            positionIndicator = itemView.findViewById(R.id.basket_table_row_position_indicator)
            pos = itemView.findViewById(R.id.basket_table_row_position)
            team = itemView.findViewById(R.id.basket_table_row_team)
            played = itemView.findViewById(R.id.basket_table_row_played)
            won = itemView.findViewById(R.id.basket_table_row_won)
            lost = itemView.findViewById(R.id.basket_table_row_lost)
            score = itemView.findViewById(R.id.basket_table_row_goal_scored)
            conceded = itemView.findViewById(R.id.basket_table_row_goal_conceded)
            average = itemView.findViewById(R.id.basket_table_row_goal_average)
            points = itemView.findViewById(R.id.basket_table_row_points)
            itemView.setOnClickListener(this)
        }

        /**
         * The summary listener is used first when it is set and a row is bound. Otherwise the
         * common table listener gets the row content, which is null before the first bind.
         */
        override fun onClick(v: View) {
            when {
                mSummaryListener != null && tableRow != null -> mSummaryListener.onItemClicked(tableRow!!)
                basketCommonTableListener != null -> basketCommonTableListener.onBasketTeamClicked(table)
            }
        }

        override fun bind(item: BasketTableRowV2) {
            tableRow = item
            table = item.tableRowContent
            pos.text = table?.position
            team.text = table?.teamName
            played.text = table?.matchesPlayed
            won.text = table?.matchesWin
            lost.text = table?.matchesLost
            score.text = table?.scored
            conceded.text = table?.conceded
            average.text = table?.averages
            points.text = table?.points
            points.visibilityExt(item.pointAvailable)


            // Sets the font and background from marked and the parsed position; the last-row
            // branch below replaces this background.
            setTextStyleAndBG(item)

            // Acts only on rows that carry a teamUuid and colours every stat column black. The
            // team matching that uuid also gets the live-match background, which the last-row
            // branch below then replaces.
            setZoneIndicator(item)
            adjustUiForLanguage()

            // mutate gives this view its own drawable state, so the tint does not spread to other
            // views that share the background resource. A missing or blank zone colour clears the
            // tint to transparent; any other value goes through Color.parseColor, which accepts
            // forms such as #RRGGBB.
            if (item.tableRowContent.zone?.color.isNullOrBlank()) {
                ivZoneColor.background.mutate().setTint(Color.TRANSPARENT)
            } else {
                ivZoneColor.background.mutate().setTint(Color.parseColor(item.tableRowContent.zone?.color))
            }
            // The last row is drawn transparent and lets the shadow carry the stripe: an even
            // position such as "4" picks the zebra shadow, and an odd one such as "3" picks the
            // white one.
            if (item.last) {
                viewLastItemShadow.visible()
                // A blank position takes the white shadow instead of being parsed.
                if (!item.tableRowContent.position.isNullOrBlank() && Integer.valueOf(item.tableRowContent.position) % 2 == 0) {

                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
                background.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
            } else {
                // For rows that are not last, marked rows get the live-match background and keep
                // whatever typeface the view already has. Other rows get the regular font and a
                // parity stripe: even positions are zebra, and odd or blank ones are white. This
                // is the reverse of getBackgroundColor below.
                if (item.tableRowContent.marked) {
                    background.setBackgroundExt(com.evtedor.livescores.ads.R.color.view_live_match_bg)
                } else {
                    team.typeface = Utils.getFont(context, context.getString((com.evtedor.livescores.ads.R.string.font_regular)))
                    if (!item.tableRowContent.position.isNullOrBlank() && Integer.valueOf(item.tableRowContent.position) % 2 == 0) {
                        background.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                    } else {
                        background.setBackgroundExt(perform.goal.ads.base.R.color.white)
                    }
                }
                // The shadow is hidden on every bind of a row that is not last, so a holder reused
                // from the last row does not keep it.
                viewLastItemShadow.gone()

            }
            adjustUiForLanguage()
        }

        /**
         * Uses the same alignment as the first table's holder. In addition, the zone indicator is
         * turned 180 degrees in right-to-left locales.
         */
        private fun adjustUiForLanguage() {
            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                team.textDirection = View.TEXT_DIRECTION_RTL
                team.gravity = Gravity.CENTER_VERTICAL
                ivZoneColor.rotation = 180f
            } else {
                team.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
        }

        /**
         * Styles the row whose team uuid equals teamUuid: black text in the eight stat and name
         * columns, with the position view left out, plus the live-match background.
         */
        private fun setCurrentTeamStanding() {
            team.textColorExt(perform.goal.ads.base.R.color.black)
            played.textColorExt(perform.goal.ads.base.R.color.black)
            won.textColorExt(perform.goal.ads.base.R.color.black)
            lost.textColorExt(perform.goal.ads.base.R.color.black)
            score.textColorExt(perform.goal.ads.base.R.color.black)
            conceded.textColorExt(perform.goal.ads.base.R.color.black)
            average.textColorExt(perform.goal.ads.base.R.color.black)
            points.textColorExt(perform.goal.ads.base.R.color.black)
            this.background.setBackgroundExt(com.evtedor.livescores.ads.R.color.view_live_match_bg)
        }

        /**
         * Nothing changes when teamUuid is null. Otherwise both branches colour the same eight
         * views black, and only the matching team also gets the background.
         */
        private fun setZoneIndicator(v: BasketTableRowV2) {
            if (v.teamUuid != null) {
                if (v.tableRowContent?.team?.uuid == v.teamUuid) {
                    setCurrentTeamStanding()
                } else {
                    team.textColorExt(perform.goal.ads.base.R.color.black)
                    played.textColorExt(perform.goal.ads.base.R.color.black)
                    won.textColorExt(perform.goal.ads.base.R.color.black)
                    lost.textColorExt(perform.goal.ads.base.R.color.black)
                    score.textColorExt(perform.goal.ads.base.R.color.black)
                    conceded.textColorExt(perform.goal.ads.base.R.color.black)
                    average.textColorExt(perform.goal.ads.base.R.color.black)
                    points.textColorExt(perform.goal.ads.base.R.color.black)
                }
            }
        }

        /**
         * Odd positions give the zebra colour and all others give white: "3" gives 3 % 2 = 1 and
         * zebra, while "4" gives white. A blank position short-circuits to white before toInt
         * runs.
         */
        private fun getBackgroundColor(v: BasketTableRowContentV2): Int {
            return if (!v.position?.isBlank()!! && v.position?.toInt()!! % 2 != 0) {
                com.evtedor.livescores.ads.R.color.c_zebra_active
            } else {
                com.evtedor.livescores.ads.R.color.DesignColorWhite
            }
        }

        /**
         * Marked rows take the live-match background. Unmarked rows get the regular font and the
         * stripe from getBackgroundColor.
         */
        private fun setTextStyleAndBG(v: BasketTableRowV2) {
            if (v.tableRowContent.marked) {
                background.setBackgroundExt(com.evtedor.livescores.ads.R.color.view_live_match_bg)
            } else {
                team.typeface = Utils.getFont(context, context.getString((com.evtedor.livescores.ads.R.string.font_regular)))
                background.setBackgroundExt(getBackgroundColor(v.tableRowContent))
            }
        }
    }
}
