/*
 * Binds the icon row for a More page section and switches it between a dimmed state and a normal
 * state. While the news close is clicked and its animation is not done, the row and both image
 * views get the transparent_black background, and their images are left untouched. Otherwise the
 * backgrounds are cleared and the section's icons are shown. The state is decided at each bind
 * from the constructor flag and DataManager.
 */
package com.evtedor.livescores.presentation.ui.more.holder

import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.presentation.ui.more.row.MorePageSectionIconRow
import com.evtedor.more.page.R

class MorePageSectionIconViewHolder(parent: ViewGroup,
                                    val isNewsCloseClicked: Boolean,
                                    private val dataManager: DataManager
                                    ) : BaseViewHolder<MorePageSectionIconRow>(parent, R.layout.more_page_section_icon_row) {

    private val ivIcon = itemView.findViewById<ImageView>(R.id.more_page_section_icon_row_iv_icon)
    private val ivIconSecond = itemView.findViewById<ImageView>(R.id.more_page_section_icon_row_icon_second)
    private val clSectionIconRow = itemView.findViewById<ConstraintLayout>(R.id.more_page_section_icon_row)

    override fun bind(item: MorePageSectionIconRow) {
        // In the dimmed branch no image is set, so the views keep whatever drawables an earlier
        // bind gave them.
        if (isNewsCloseClicked && !dataManager.isNewsCloseAnimationDone()) {
            clSectionIconRow.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_black))
            ivIcon.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_black))
            ivIconSecond.setBackgroundColor((ContextCompat.getColor(context, R.color.transparent_black)))
        } else {
            // Color.TRANSPARENT undoes the dimmed backgrounds, so a holder first bound dimmed and
            // then rebound normally shows no overlay.
            clSectionIconRow.setBackgroundColor(Color.TRANSPARENT)
            ivIcon.setBackgroundColor(Color.TRANSPARENT)
            ivIconSecond.setBackgroundColor(Color.TRANSPARENT)
            ivIcon.setImageResource(
                    item.section.icon
            )
            // A null iconSecond clears the second image view.
            ivIconSecond.setImageDrawable(null)
            // When present, the second icon replaces the drawable cleared just above, so a
            // recycled holder never keeps the previous section's second icon.
            item.section.iconSecond?.let {
                ivIconSecond.setImageResource(
                        it
                )
            }
        }
    }
}
