/*
 * Renders point-deduction rows in a standings table. The first row shows a "point_deduction"
 * heading, and each row shows the team name followed by its deducted points in the lose colour.
 * The last row gets a shadow view and a transparent container; every other row gets a white
 * container and no shadow.
 */
package com.evtedor.livescores.presentation.ui.shared.table.delegate

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.table.row.TableMinusPointsRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visibilityExt
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

class TableMinusPointsDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
            items[position] is TableMinusPointsRow

    /**
     * Each holder inflates table_minus_points_row, and the parent is asserted non-null with !! in
     * the holder's constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
            TableLegendRowViewHolder(parent, languageHelper)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as TableLegendRowViewHolder).bind(items[position] as TableMinusPointsRow)
    }

    private class TableLegendRowViewHolder(group: ViewGroup?, private val languageHelper: LanguageHelper) :
            BaseViewHolder<TableMinusPointsRow>(group!!, R.layout.table_minus_points_row) {

        private val heading: GoalTextView = itemView.findViewById(R.id.tables_minus_points_heading) as GoalTextView
        private val points: GoalTextView = itemView.findViewById(R.id.tables_minus_points) as GoalTextView
        private var viewLastItemShadow: View = itemView.findViewById(R.id.table_minus_container) as View
        private var container: RelativeLayout = itemView.findViewById(R.id.table_minus_point_container) as RelativeLayout
        private val headingLayout: RelativeLayout = itemView.findViewById(R.id.layout_tables_minus_points) as RelativeLayout

        override fun bind(item: TableMinusPointsRow) {
            headingLayout.visibilityExt(item.isFirst)
            heading.text = languageHelper.getStrKey("point_deduction")
            // Assigning the text first and appending afterwards replaces the previous bind's
            // content instead of adding to it. Example: team name "Team A" and minusPoints "-3"
            // give "Team A:  -3", with only "-3" coloured.
            points.text = item.tableRowContent.teamName + ":  "
            val minusPoint: String = item.tableRowContent.minusPoints
            val spannableString = SpannableString(minusPoint)
            // The span runs from 0 to the length of the deduction string, with exclusive bounds.
            // An empty string gives a zero-length span and adds nothing visible.
            spannableString.setSpan(ForegroundColorSpan(context.resources.getColor(com.evtedor.livescores.ads.R.color.c_lose_color)), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            points.append(spannableString)
            // Unlike the legend rows, no isFirst step touches the container afterwards, so its
            // background depends only on isLast.
            if (item.isLast) {
                viewLastItemShadow.visible()
                viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
            } else {
                viewLastItemShadow.gone()
                container.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }
        }
    }
}
