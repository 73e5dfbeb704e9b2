/*
 * Renders GenericTitleRow items as a title with an optional leading image. The delegate matches
 * rows by type and builds a holder on generic_title_row. Binding writes the title, then the image,
 * then applies right-to-left adjustments based on the device's default locale.
 */
package com.evtedor.livescores.presentation.ui.shared.title.delegate

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.title.row.GenericTitleRow
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class GenericTitleDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is GenericTitleRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<GenericTitleRow> = GenericTitleViewHolder(parent)

    /**
     * The casts assume the adapter only routes positions for which isForViewType returned true.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as GenericTitleViewHolder).bind((items[position] as GenericTitleRow))
    }

    private inner class GenericTitleViewHolder(parent: ViewGroup) : BaseViewHolder<GenericTitleRow>(parent, R.layout.generic_title_row) {
        private val ivImage = itemView.findViewById<ImageView>(R.id.generic_title_iv_image)
        private val tvTitle = itemView.findViewById<GoalTextView>(R.id.generic_title_tv_title)

        override fun bind(item: GenericTitleRow) {
            tvTitle.text = item.title

            // An imageRes of 0 is treated as no image. The drawable is cleared and the view is
            // removed from layout, so a recycled holder does not keep the previous row's picture.
            if (item.imageRes != 0) {
                ivImage.setImageResource(item.imageRes)
                ivImage.visible()
            } else {
                ivImage.setImageDrawable(null)
                ivImage.visibility = View.GONE
            }
            adjustUiForLanguage()
        }

        /**
         * Reads Locale.getDefault() on every bind. The text direction and gravity are changed only
         * when RTLUtils reports that locale as right-to-left.
         */
        private fun adjustUiForLanguage() {
            val deviceLocale = Locale.getDefault()
            if (RTLUtils.isRTL(deviceLocale)) {
                tvTitle.textDirection = View.TEXT_DIRECTION_RTL
                tvTitle.gravity = Gravity.CENTER_VERTICAL
            }
        }
    }

}
