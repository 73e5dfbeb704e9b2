/*
 * Adapter delegate that draws area rows of the tables page for four sports. A row's area is
 * untyped; bind branches on its class and passes the id, name and competitions text to a single
 * show helper, which wires the tap to that sport's listener callback. On every bind, the arrow
 * glyph is picked by the default locale's text direction.
 */
package com.evtedor.livescores.presentation.ui.football.tables.all.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.TablesAreaRowBinding
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTablesAreaContent
import com.evtedor.livescores.domain.capabilities.football.table.TablesAreaContent
import com.evtedor.livescores.domain.capabilities.rugby.table.RugbyTablesAreaContent
import com.evtedor.livescores.domain.capabilities.volleyball.table.VolleyTablesAreaContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.tables.all.TablesListener
import com.evtedor.livescores.presentation.ui.football.tables.all.row.TableCountryRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.displayFlag
import java.util.Locale

/** One row per area of the tables page; a tap opens the area's competitions. */
class TableCountryDelegate(private val listener: TablesListener) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Claims a position only when its item is a TableCountryRow, and the casts in onBindViewHolder
     * rely on that check.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is TableCountryRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<TableCountryRow> = CountryVH(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as CountryVH).bind(items[position] as TableCountryRow)
    }

    private inner class CountryVH(group: ViewGroup) : BaseViewHolder<TableCountryRow>(group, R.layout.tables_area_row) {
        /**
         * The binding is attached to the inflated layout once for each holder.
         */
        private val binding = TablesAreaRowBinding.bind(itemView)

        override fun bind(item: TableCountryRow) {
            // An area of any other class matches no branch, so the row keeps the texts, flag and
            // click listener that were last set on these views.
            when (val area = item.area) {
                is TablesAreaContent -> show(area.id, area.name, area.competitionsString) { listener.onFootballTablesAreaClicked(area) }
                is BasketTablesAreaContent -> show(area.id, area.name, area.competitionsString) { listener.onBasketTablesAreaClicked(area) }
                is VolleyTablesAreaContent -> show(area.id, area.name, area.competitionsString) { listener.onVolleyTablesAreaClicked(area) }
                is RugbyTablesAreaContent -> show(area.id, area.name, area.competitionsString) { listener.onRugbyTablesAreaClicked(area) }
            }
            // Chooses ico_left_32 when the default locale reads right to left and ico_right_32
            // otherwise; both strings come from the ads module's resources.
            binding.tablesAreaArrow.text = context.getString(
                if (RTLUtils.isRTL(Locale.getDefault())) com.evtedor.livescores.ads.R.string.ico_left_32 else com.evtedor.livescores.ads.R.string.ico_right_32)
        }

        private fun show(areaId: String?, name: String?, competitions: String?, onClick: () -> Unit) {
            binding.tablesAreaName.text = name
            binding.tablesAreaCompetitions.text = competitions
            // With no area id, Glide clears the flag image, so a reused view shows no stale flag.
            if (!areaId.isNullOrEmpty()) binding.tablesAreaFlag.displayFlag(areaId) else GlideApp.with(context).clear(binding.tablesAreaFlag)
            // Each bind sets a new listener, which replaces the one from the previous row.
            itemView.setOnClickListener { onClick() }
        }
    }
}
