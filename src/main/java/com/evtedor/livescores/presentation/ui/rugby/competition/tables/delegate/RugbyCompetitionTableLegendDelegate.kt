/*
 * Renders one entry of the table legend: a coloured circle for a table zone next to the zone's
 * name. The first entry carries a legend title and the last a closing shadow. The delegate claims
 * RugbyCompetitionTableLegendRow items. bind sets the texts and tints or clears the indicator. It
 * then picks the shadows and container background from the row's isFirst and isLast flags, and the
 * first-row branch runs last so it wins.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition.tables.delegate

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
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.row.RugbyCompetitionTableLegendRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visibilityExt
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView
import com.evtedor.livescores.ads.R as AdsR
import perform.goal.ads.base.R as BaseR

class RugbyCompetitionTableLegendDelegate : AdapterDelegate<MutableList<out DisplayableItem>>() {

    override fun isForViewType(items: MutableList<out DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyCompetitionTableLegendRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RugbyLegendRowViewHolder(parent)
    }

    /**
     * The cast relies on isForViewType having matched this position to a legend row.
     */
    override fun onBindViewHolder(items: MutableList<out DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as RugbyLegendRowViewHolder).bind(items[position] as RugbyCompetitionTableLegendRow)
    }


    private class RugbyLegendRowViewHolder(group: ViewGroup?): BaseViewHolder<RugbyCompetitionTableLegendRow>(group!!, R.layout.tables_legend_row) {
        private val zoneIndicator: ImageView = itemView.findViewById(R.id.tables_legend_row_color_indicator)
        private val legend: GoalTextView = itemView.findViewById(R.id.tables_legend_row_legend)
        private val competition: GoalTextView = itemView.findViewById(R.id.tables_legend_row_competition)
        private val viewLastItemShadow: View = itemView.findViewById(R.id.table_legend_container)
        private val container: RelativeLayout = itemView.findViewById(R.id.table_legend_main_container)

        override fun bind(item: RugbyCompetitionTableLegendRow) {
            // The visibility of the legend title follows isFirst, so it is tied to the first
            // legend row.
            legend.visibilityExt(item.isFirst)
            legend.setText(context.resources.getString(AdsR.string.legend))
            competition.setText(item.tableZoneContent.name)
            val zoneColor = item.tableZoneContent.color
                // With no zone colour the indicator background is cleared.
                if (zoneColor != null) {
                    setDrawableTintForPos(zoneColor)
                } else {
                    zoneIndicator.background = null
                }
                // The last row shows the bottom shadow over a transparent container; every other
                // row hides it and gets a white container.
                if (item.isLast) {
                    viewLastItemShadow.visible()
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                    container.setBackgroundExt(AdsR.color.DesignColorTransparent)
                } else {
                    viewLastItemShadow.gone()
                    container.setBackgroundExt(BaseR.color.white)
                }
                // This runs after the isLast branch, so a first row always ends with a transparent
                // container. A single row that is both first and last also keeps the bottom
                // shadow.
                if (item.isFirst) {
                    legend.setBackgroundResource(R.drawable.new_first_item_shadow_white)
                    container.setBackgroundExt(AdsR.color.DesignColorTransparent)
                }
        }

        /**
         * Tints the circular indicator drawable with a colour string; for example "#FF0000" gives
         * a red circle. Color.parseColor throws IllegalArgumentException for a string it cannot
         * parse, and the !! throws if the drawable cannot be loaded.
         */
        private fun setDrawableTintForPos(color: String) {
            val d = AppCompatResources.getDrawable(context, AdsR.drawable.table_circular_indicator)
            val wrapped: Drawable = DrawableCompat.wrap(d!!)
            zoneIndicator.background = wrapped
            val intVal = Color.parseColor(color)
            // mutate gives this view its own drawable state, so the tint does not spread to other
            // uses of the same resource. API 22 and above tint directly, while older versions use
            // an SRC_IN colour filter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                DrawableCompat.setTint(wrapped.mutate(), intVal)
            } else {
                wrapped.mutate().setColorFilter(intVal, PorterDuff.Mode.SRC_IN)
            }
        }
    }
}
