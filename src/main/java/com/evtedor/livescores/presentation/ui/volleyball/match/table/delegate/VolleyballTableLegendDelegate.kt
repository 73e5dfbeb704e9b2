/*
 * Draws one entry of a volleyball table's zone legend: a colored dot, the zone name and, on the
 * first entry, a translated legend heading. The delegate claims VolleyballTableLegendRow items and
 * binds them to a holder that reads isFirst and isLast to shape the entry as the top or bottom of
 * a block. The zone color string is parsed and applied as a tint to a circular indicator drawable.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.match.table.row.VolleyballTableLegendRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visibilityExt
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

class VolleyballTableLegendDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is VolleyballTableLegendRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return VolleyballTableLegendRowViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as VolleyballTableLegendRowViewHolder).bind(items[position] as VolleyballTableLegendRow)
    }

    private class VolleyballTableLegendRowViewHolder
    constructor(group: ViewGroup?, private val languageHelper: LanguageHelper) : BaseViewHolder<VolleyballTableLegendRow>(group!!, R.layout.tables_legend_row) {

        private val zoneIndicator: ImageView = itemView.findViewById(R.id.tables_legend_row_color_indicator)
        private val legend: GoalTextView = itemView.findViewById(R.id.tables_legend_row_legend)
        private val competition: GoalTextView = itemView.findViewById(R.id.tables_legend_row_competition)
        private val viewLastItemShadow: View = itemView.findViewById(R.id.table_legend_container)
        private val container: RelativeLayout = itemView.findViewById(R.id.table_legend_main_container)

        override fun bind(item: VolleyballTableLegendRow) {
            // The heading's visibility follows isFirst, and its text comes from the language key
            // legend.
            legend.visibilityExt(item.isFirst)
            legend.text = languageHelper.getStrKey("legend")
            competition.text = item.tableZoneContent.name
            // A null color clears the indicator, so a recycled view doesn't keep its earlier row's tint.
            item.tableZoneContent.color?.let { setDrawableTintForPos(it) } ?: run { zoneIndicator.background = null }

            // The first and last checks run in sequence, so isFirst wins for the container. An
            // entry that is both first and last shows the bottom shadow, yet ends with a
            // transparent container and the top shadow on the heading. A middle entry hides the
            // bottom shadow and gets a white container.
            if (item.isLast) {
                viewLastItemShadow.visible()
                viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
            } else {
                viewLastItemShadow.gone()
                container.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }

            if (item.isFirst) {
                legend.setBackgroundResource(R.drawable.new_first_item_shadow_white)
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)

            }
        }

        private fun setDrawableTintForPos(s: String) {
            // The drawable is wrapped and then mutated before tinting, so the tint stays on this
            // copy and not on other users of the same resource; a missing resource throws at
            // drawable!!.
            val drawable = AppCompatResources.getDrawable(context, com.evtedor.livescores.ads.R.drawable.table_circular_indicator)
            val wrapped: Drawable = DrawableCompat.wrap(drawable!!)
            zoneIndicator.background = wrapped
            // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException otherwise; for example, #FF0000 gives a red dot.
            val color = Color.parseColor(s)
            // API 22 and above tint through DrawableCompat.setTint; older versions get an SRC_IN
            // color filter, which also paints the drawable's shape in the given color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                DrawableCompat.setTint(wrapped.mutate(), color)
            } else {
                wrapped.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
    }
}
