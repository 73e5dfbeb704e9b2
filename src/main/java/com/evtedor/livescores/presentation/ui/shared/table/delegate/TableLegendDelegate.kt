/*
 * Renders the rows of a standings-table legend, each pairing a zone colour with a competition
 * name. bind shows the "legend" heading only on the first row and tints a circular indicator
 * drawable with the row's colour string. It then switches the container and shadow backgrounds
 * depending on whether the row is first, last or in between.
 */
package com.evtedor.livescores.presentation.ui.shared.table.delegate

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
import com.evtedor.livescores.presentation.ui.shared.table.row.TableLegendRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visibilityExt
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

class TableLegendDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
            items[position] is TableLegendRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
            TableLegendRowViewHolder(parent, languageHelper)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as TableLegendRowViewHolder).bind(items[position] as TableLegendRow)
    }

    private class TableLegendRowViewHolder(group: ViewGroup?, private val languageHelper: LanguageHelper) :
            BaseViewHolder<TableLegendRow>(group!!, R.layout.tables_legend_row) {

        /**
         * This view's background is replaced with a newly loaded and tinted drawable on every
         * bind.
         */
        private val zoneIndicator: ImageView = itemView.findViewById(R.id.tables_legend_row_color_indicator) as ImageView
        private val legend: GoalTextView = itemView.findViewById(R.id.tables_legend_row_legend) as GoalTextView
        private val competition: GoalTextView = itemView.findViewById(R.id.tables_legend_row_competition) as GoalTextView
        private var viewLastItemShadow: View = itemView.findViewById(R.id.table_legend_container) as View
        private var container: RelativeLayout = itemView.findViewById(R.id.table_legend_main_container) as RelativeLayout


        /**
         * The isFirst block runs after the isLast branches. For a first row, its transparent
         * container background therefore replaces the white one set in the else branch. A
         * single-row legend, both first and last, gets the last-item shadow view and a transparent
         * container.
         */
        override fun bind(item: TableLegendRow) {
            legend.visibilityExt(item.isFirst)
            legend.text = languageHelper.getStrKey("legend")
            competition.setText(item.tableZoneContent.competitionName)
            val color: String = item.tableZoneContent.color
            setDrawableTintForPos(color)

            if (item.isLast) {
                viewLastItemShadow.visible()
                viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
            } else {
                viewLastItemShadow.gone()
                container.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }
            if(item.isFirst) {
                // This background is set here but never cleared. A recycled holder that once
                // showed the first row keeps it on the legend view, whose visibility is set from
                // isFirst at the top of bind.
                legend.setBackgroundResource(R.drawable.new_first_item_shadow_white)
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)

            }
        }

        private fun setDrawableTintForPos(hexColor: String) {
            val context = itemView.context
            // The drawable is loaded on each call and asserted non-null with !!. The mutate()
            // calls below give it its own state, so the tint does not spread to other users of the
            // same resource.
            val drawable = AppCompatResources.getDrawable(context, com.evtedor.livescores.ads.R.drawable.table_circular_indicator)
            val wrappedDrawable: Drawable = DrawableCompat.wrap(drawable!!)

            zoneIndicator.setBackground(wrappedDrawable)

            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything it cannot parse, so a malformed zone colour
            // makes the bind fail.
            val color = Color.parseColor(hexColor)
            // Tinting is unreliable before API 22, so fall back to a colour filter there
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                DrawableCompat.setTint(wrappedDrawable.mutate(), color)
            } else {
                wrappedDrawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
    }
}
