/*
 * Shows TableAreaRow items in a list adapter as a row with a competition's name, its area flag and
 * a direction arrow, and passes taps to a TablesAreaListener. The adapter calls isForViewType
 * before binding, so onBindViewHolder can cast both the holder and the item without checks. A row
 * can carry any of four competition kinds. bind copies whichever kinds are present into holder
 * fields, and the click listener reads those fields when the row is tapped, so a tap reports the
 * competition last bound to that view.
 */
package com.evtedor.livescores.presentation.ui.football.tables.area.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.shared.competition.Competition
import com.evtedor.livescores.databinding.TableAreaLeaguesRowBinding
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.tables.area.TablesAreaListener
import com.evtedor.livescores.presentation.ui.football.tables.area.row.TableAreaRow
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.displayFlag
import java.util.Locale

class TableAreaDelegate(val mListener: TablesAreaListener) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Claims a position only when its item is a TableAreaRow, which is what lets the casts in
     * onBindViewHolder hold.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TableAreaRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<TableAreaRow?> {
        return TableAreaVH(parent, mListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, pos: Int, holder: BaseViewHolder<*>) {
        (holder as TableAreaVH).bind(items[pos] as TableAreaRow)
    }

    private inner class TableAreaVH(group: ViewGroup, mListener: TablesAreaListener) :
        BaseViewHolder<TableAreaRow?>(group, R.layout.table_area_leagues_row) {

        /**
         * There is one field per competition kind. bind sets the ones present in the row, and the
         * click listener calls the matching listener method for each one that is not null.
         */
        private var competitionContent: CompetitionContent? = null
        private var basketCompetitionContent: BasketCompetitionContent? = null
        private var volleyBallCompetitionContent: Competition? = null
        private var rugbyCompetitionContent: Competition? = null

        private val binding = TableAreaLeaguesRowBinding.bind(itemView)

        override fun bind(row: TableAreaRow?) {
            // Holders are reused for other rows, so all four fields are cleared first; otherwise a
            // tap could report a competition from a row bound earlier.
            competitionContent = null
            basketCompetitionContent = null
            volleyBallCompetitionContent = null
            rugbyCompetitionContent = null
            row?.competitionContent?.let {
                competitionContent = it
                binding.tableAreaLeagueName.text = it.name
                // Football takes the flag from the competition's area id and basketball from the
                // area's uuid, while volleyball and rugby use the row's own areaId.
                it.areaContent.id?.let { areaId ->
                    binding.tableAreaLeagueFlag.displayFlag(areaId)
                }
            }
            row?.basketCompetitionContent?.let {
                basketCompetitionContent = it
                binding.tableAreaLeagueName.text = it.name
                it.areaContent.uuid?.let { areaId ->
                    binding.tableAreaLeagueFlag.displayFlag(areaId)
                }
            }
            row?.volleyBallCompetitionContent?.let {
                volleyBallCompetitionContent = it
                binding.tableAreaLeagueName.text = it.name
                row.areaId?.let { areaId ->
                    binding.tableAreaLeagueFlag.displayFlag(areaId)
                }
            }
            row?.rugbyCompetitionContent?.let {
                rugbyCompetitionContent = it
                binding.tableAreaLeagueName.text = it.name
                row.areaId?.let { areaId ->
                    binding.tableAreaLeagueFlag.displayFlag(areaId)
                }
            }
            // The listener reads the fields when tapped rather than capturing the row. A row built
            // with one of TableAreaRow's single-kind constructors therefore fires exactly one
            // callback.
            itemView.setOnClickListener {
                competitionContent?.let { mListener.onCompetitionClicked(it) }
                basketCompetitionContent?.let { mListener.onBasketCompetitionClicked(it) }
                volleyBallCompetitionContent?.let { mListener.onVolleyballCompetitionClicked(it) }
                rugbyCompetitionContent?.let { mListener.onRugbyCompetitionClicked(it) }
            }
            adjustUiForLanguage()
        }

        /**
         * Picks the arrow glyph from the default locale on every bind: left-pointing in
         * right-to-left locales, right-pointing otherwise.
         */
        private fun adjustUiForLanguage() {
            Locale.getDefault().let {
                if (RTLUtils.isRTL(it)) {
                    binding.tableAreaLeagueArrow.text =
                        context.getString(com.evtedor.livescores.ads.R.string.ico_left_32)
                } else {
                    binding.tableAreaLeagueArrow.text =
                        context.getString(com.evtedor.livescores.ads.R.string.ico_right_32)
                }
            }
        }
    }
}
