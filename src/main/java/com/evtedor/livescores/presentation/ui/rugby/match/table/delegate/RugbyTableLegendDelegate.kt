/*
 * Draws one legend line for each zone of the rugby table. The delegate claims positions holding a
 * RugbyTableLegendRow, and its holder fills the zone name, a round indicator tinted with the
 * zone's colour and the shared legend title. The row's isFirst and isLast flags choose the title's
 * visibility, the shadow drawables and the container background, so the legend lines read as one
 * card. The first line carries the top shadow and the title, and the last line carries the bottom
 * shadow.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.table.delegate

import android.graphics.Color
import android.graphics.PorterDuff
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
import com.evtedor.livescores.presentation.ui.rugby.match.table.row.RugbyTableLegendRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visibilityExt
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

/**
 * {@link com.evtedor.android.adapter.AdapterDelegate} to draw each legend
 */
class RugbyTableLegendDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return  items[position] is RugbyTableLegendRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RugbyTableLegendRowViewHolder(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val row = holder as RugbyTableLegendRowViewHolder
        val item = items[position] as RugbyTableLegendRow
        row.bind(item)
    }


    /**
     * Looks up its views once, when it is built, and reuses them on every bind.
     */
    private class RugbyTableLegendRowViewHolder(parent: ViewGroup) : BaseViewHolder<RugbyTableLegendRow>(parent, R.layout.tables_legend_row) {
        private val zoneIndicator: ImageView = itemView.findViewById(R.id.tables_legend_row_color_indicator)
        private val legend: GoalTextView = itemView.findViewById(R.id.tables_legend_row_legend)
        private val competition: GoalTextView = itemView.findViewById(R.id.tables_legend_row_competition)
        private val viewLastItemShadow: View = itemView.findViewById(R.id.table_legend_container)
        private val container: RelativeLayout = itemView.findViewById(R.id.table_legend_main_container)

        override fun bind(item: RugbyTableLegendRow) {
            // Only the row flagged isFirst should show the legend title; the text is still set on
            // every bind.
            legend.visibilityExt(item.isFirst)
            legend.text = context.resources.getString(com.evtedor.livescores.ads.R.string.legend)
            // A missing zone clears the name text.
            competition.text = item.tableZoneContent?.name
            // A null colour clears the indicator, so a recycled holder does not keep the tint
            // from the row it showed before.
            item.tableZoneContent?.color?.let {
                setDrawableTintForPos(it)

            } ?: run { zoneIndicator.background = null }
            // A last row shows the bottom shadow view on a transparent container. Other rows hide
            // that view and use a white container, which resets any state left from an earlier
            // last row.
            if(item.isLast){
                viewLastItemShadow.visible()
                viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)

            }else{
                viewLastItemShadow.gone()
                container.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }
            // This runs after the isLast branch, so a row that is both first and last keeps the
            // transparent container and gets both shadows.
            if(item.isFirst){
                legend.setBackgroundResource(R.drawable.new_first_item_shadow_white)
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)

            }

        }

        /**
         * Builds the indicator by loading the circular drawable, wrapping it for DrawableCompat,
         * setting it as the background and then tinting it. A string Color.parseColor cannot read
         * throws IllegalArgumentException, so a value such as "#FF0000" must be in a format it
         * accepts.
         */
        private fun setDrawableTintForPos(color: String) {
            val unwrappedDrawable = AppCompatResources.getDrawable(context, com.evtedor.livescores.ads.R.drawable.table_circular_indicator)
            val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
            zoneIndicator.background = wrappedDrawable
            val newColor = Color.parseColor(color)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other users of the same resource. Level 22 and above use setTint, while older
                // levels fall back to an SRC_IN colour filter with the same colour.
                DrawableCompat.setTint(wrappedDrawable.mutate(), newColor)
            } else {
                wrappedDrawable.mutate().setColorFilter(newColor, PorterDuff.Mode.SRC_IN)
            }
        }
    }

}
