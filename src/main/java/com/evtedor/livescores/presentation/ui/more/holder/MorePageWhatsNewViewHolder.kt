/*
 * Binds the More page row that shows a localized title, an optional count badge and an arrow that
 * follows text direction. bind sets the title and the click callback, then builds the badge from
 * the innovation list and last innovation time that the row's DataManager holds. It then picks a
 * background from the row's hasCotes flag and ends by setting the arrow glyph from the default
 * locale.
 */
package com.evtedor.livescores.presentation.ui.more.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.more.MoreItem
import com.evtedor.livescores.presentation.ui.more.row.MorePageWhatsNewRow
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.more.page.R
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class MorePageWhatsNewViewHolder(
    parent: ViewGroup,
    private val languageHelper: LanguageHelper,
    private val onItemClick: (MoreItem) -> Unit
) : BaseViewHolder<MorePageWhatsNewRow>(parent, R.layout.more_page_whats_new_row) {

    private val gtvBadgeIcon: TextView = itemView.findViewById(R.id.count_badge)
    private val gtvTitle: GoalTextView = itemView.findViewById(R.id.more_page_item_row_title)
    var arrowText: GoalTextView = itemView.findViewById(com.evtedor.more.page.R.id.more_page_item_row_arrow_icon)

    override fun bind(item: MorePageWhatsNewRow) {
        gtvTitle.text = languageHelper.getStrKey("left_menu_innovations")
        itemView.setOnClickListener { onItemClick.invoke(item.item) }

        // An empty result hides the badge with GONE, so the row keeps no space for it.
        if (getInnovationBadgeCount(item.dataManager).isNotEmpty()) {
            gtvBadgeIcon.visibility = View.VISIBLE
            gtvBadgeIcon.text = getInnovationBadgeCount(item.dataManager)
        } else {
            gtvBadgeIcon.visibility = View.GONE
        }

        if (item.hasCotes)
            itemView.setBackgroundResource(R.drawable.top_rounded_white_bg)
        else
            itemView.setBackgroundResource(R.drawable.rounded_white_bg)

        checkIfLanguageFix()
    }

    /**
     * Counts innovations for which Utils.getDifferenceBetweenDatesISOFormat(createdAt,
     * lastInnovationDateTime) returns true. An empty list or an empty stored time leaves the count
     * at 0. Zero returns an empty string, which bind treats as no badge; three innovations of
     * which two pass the check return "2".
     */
    private fun getInnovationBadgeCount(dataManager: DataManager): String {
        val innovationList = dataManager.innovationList
        val innovationDateTime = dataManager.lastInnovationDateTime
        var count = 0
        if (innovationList.isNotEmpty()) {
            if (innovationDateTime.isNotEmpty()) {
                for (innovation in innovationList) {
                    if (Utils.getDifferenceBetweenDatesISOFormat(innovation.createdAt, innovationDateTime)) {
                        count++
                    }
                }
            }
        }
        return if (count > 0) "$count" else ""
    }

    private fun checkIfLanguageFix() {
        val resources = context.resources
        // A right-to-left default locale gets the left-pointing icon string, and any other locale
        // gets the right-pointing one.
        arrowText.text = if (RTLUtils.isRTL(Locale.getDefault())) resources.getString(R.string.ico_left_32) else resources.getString(R.string.ico_right_32)
    }
}
