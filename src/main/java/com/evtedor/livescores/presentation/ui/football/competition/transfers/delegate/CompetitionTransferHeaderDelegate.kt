/*
 * Draws one group header of the competition transfer list together with the players under it. Each
 * CompetitionTransferHeaderRow carries a title, an optional team flag and a player list, which the
 * holder feeds into its own nested RecyclerView through a new CompetitionPlayerTransferAdapter.
 * The layout depends on the shared static flag CompetitionTransferFragment.isOrderByTeamActive,
 * which is read on every bind. In date order the title is reformatted as a date and the players
 * always show; in team order the title is shown as given and tapping the header toggles the
 * players beside an arrow.
 */
package com.evtedor.livescores.presentation.ui.football.competition.transfers.delegate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.transfers.CompetitionTransferFragment
import com.evtedor.livescores.presentation.ui.football.competition.transfers.CompetitionTransferListener
import com.evtedor.livescores.presentation.ui.football.competition.transfers.adapter.CompetitionPlayerTransferAdapter
import com.evtedor.livescores.presentation.ui.football.competition.transfers.row.CompetitionTransferHeaderRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

import java.text.DateFormat
import java.text.SimpleDateFormat

import perform.goal.android.ui.main.GoalTextView

class CompetitionTransferHeaderDelegate(private val competitionTransferListener: CompetitionTransferListener,
                                        private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is CompetitionTransferHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TransferHeaderVH(parent, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as TransferHeaderVH).bind(items[position] as CompetitionTransferHeaderRow)
    }

    /**
     * Reads a year-month-day string and writes it as day/month/two-digit year, and parse ignores
     * any text after the date part. Both formats use the default time zone, so the day is not
     * shifted. Null or unparsable input is caught and gives an empty string.
     */
    private fun utcToParsedLocalDate(utcDateTime: String?): String {
        val utcFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val phoneFormat: DateFormat = SimpleDateFormat("dd/MM/yy")
        return try {
            phoneFormat.format(utcFormat.parse(utcDateTime))
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The URL first passes through Utils.getCrestUrl, and the same flag_default drawable is shown
     * while the image loads and when loading fails.
     */
    private fun setTeamFlag(context: Context, crestUrl: String?, teamFlagIv: ImageView) {
        GlideApp.with(context)
            .load(Utils.getCrestUrl(crestUrl, context))
            .placeholder(ContextCompat.getDrawable(
                context,
                R.drawable.flag_default
            ))
            .error(ContextCompat.getDrawable(
                context,
                R.drawable.flag_default
            ))
            .into(teamFlagIv)
    }

    /**
     * Declared inner so it can call the delegate's date and flag helpers and reach its transfer
     * listener.
     */
    inner class TransferHeaderVH(parent: ViewGroup, val languageHelper: LanguageHelper) : BaseViewHolder<CompetitionTransferHeaderRow>(parent, com.activaweb.matchendirect.R.layout.competition_transfer_headertitle) {

        private val lRow = itemView.findViewById<RelativeLayout>(com.activaweb.matchendirect.R.id.transfer_header_subtitle_row)
        private val titleContainer = itemView.findViewById<RelativeLayout>(com.activaweb.matchendirect.R.id.competition_transfer_header_container)
        private val title = itemView.findViewById<GoalTextView>(com.activaweb.matchendirect.R.id.header_subtitle)
        private val teamFlag = itemView.findViewById<ImageView>(com.activaweb.matchendirect.R.id.iv_team_row_flag)
        private val arrow = itemView.findViewById<GoalTextView>(com.activaweb.matchendirect.R.id.transfer_title_arrow)
        private val playerRv = itemView.findViewById<RecyclerView>(com.activaweb.matchendirect.R.id.players_data_row)
        var adapter: CompetitionPlayerTransferAdapter? = null

        override fun bind(item: CompetitionTransferHeaderRow) {
            if (!CompetitionTransferFragment.isOrderByTeamActive) title.text = utcToParsedLocalDate(item.title) else title.text = item.title
            if (item.teamFlag == null || item.teamFlag!!.isEmpty()) {
                // Rows without a flag get isCollapsed true only when the holder sits at adapter
                // position 1, and false anywhere else. Because this runs on every bind, it
                // replaces any value a click stored.
                item.isCollapsed = absoluteAdapterPosition == 1
                teamFlag.visibility = View.GONE
            }else{
                // Rows with a flag always get isCollapsed false, which in team order binds them
                // with the players hidden.
                item.isCollapsed = false
                teamFlag.visibility = View.VISIBLE
                setTeamFlag(context, item.teamFlag, teamFlag)
            }
            // A new adapter and a vertical layout manager are attached on every bind, so no player
            // list carries over from the row this holder showed before.
            adapter = CompetitionPlayerTransferAdapter(competitionTransferListener, languageHelper)
            val llm = LinearLayoutManager(context)
            llm.orientation = LinearLayoutManager.VERTICAL
            playerRv.layoutManager = llm
            playerRv.adapter = adapter

            // playersData must not be null, because the forced access throws if it is.
            if (item.playersData!!.isNotEmpty()) {
                lRow.visible()
                adapter?.setItems(item.playersData!!)
                adapter?.notifyDataSetChanged()

                if (!CompetitionTransferFragment.isOrderByTeamActive) {
                    playerRv.visible()
                    arrow.gone()
                    // Removing the click listener stops a holder recycled from team order from
                    // still toggling its list.
                    titleContainer.setOnClickListener(null)
                } else {
                    arrow.visible()
                    // In team order, isCollapsed true shows the players with the ico_up_fill
                    // arrow, and false hides them with ico_down_fill.
                    if (item.isCollapsed) {
                        playerRv.visible()
                        arrow.text = context.resources.getString(R.string.ico_up_fill)
                    } else {
                        playerRv.gone()
                        arrow.text = context.resources.getString(R.string.ico_down_fill)
                    }
                    titleContainer.setOnClickListener {
                        // The toggle goes by the list's current visibility rather than by the
                        // item, and then writes the new state into item.isCollapsed.
                        if (playerRv.visibility == View.VISIBLE) {
                            arrow.text = context.resources.getString(R.string.ico_down_fill)
                            playerRv.gone()
                            item.isCollapsed = true
                        } else {
                            arrow.text = context.resources.getString(R.string.ico_up_fill)
                            playerRv.visible()
                            item.isCollapsed = false
                        }
                    }
                }
            } else {
                // With no players, the subtitle row is hidden, so a later row with players can
                // show it again.
                lRow.gone()
            }
        }
    }
}
