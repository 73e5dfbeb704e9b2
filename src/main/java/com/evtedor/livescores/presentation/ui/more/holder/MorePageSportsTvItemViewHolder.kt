/*
 * Binds the Sports on TV row: it sets the localized title, sends taps with the row's MoreItem to
 * onItemClick, and picks a background based on the news close state.
 */
package com.evtedor.livescores.presentation.ui.more.holder

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.more.MoreItem
import com.evtedor.livescores.presentation.ui.more.row.MorePageSportsTvItemRow
import com.evtedor.more.page.R

class MorePageSportsTvItemViewHolder(parent: ViewGroup,
                                     private val onItemClick: (MoreItem) -> Unit,
                                     val isNewsCloseClicked: Boolean,
                                     private val dataManager: DataManager,
                                     private val languageHelper: LanguageHelper) : BaseViewHolder<MorePageSportsTvItemRow>(parent, R.layout.more_page_sports_tv_item_row) {

    private val tvTitle: TextView = itemView.findViewById(R.id.more_page_item_row_title)

    override fun bind(item: MorePageSportsTvItemRow) {
        itemView.setOnClickListener {
            // The listener is replaced on each bind; a row whose item is null ignores taps.
            item.item?.let { onItemClick(it) }
        }
        item.item?.let {
            when (it) {
                // Only SPORTS_ON_TV sets a title; any other item leaves the text unchanged.
                MoreItem.SPORTS_ON_TV -> tvTitle.text = languageHelper.getStrKey("sports_on_tv")
                else -> {}
            }
        }

        // The row stays transparent while news was closed and DataManager does not yet mark the
        // close animation done; otherwise it gets the rounded white background.
        if (isNewsCloseClicked && !dataManager.isNewsCloseAnimationDone) {
            itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        } else {
            itemView.setBackgroundResource(R.drawable.rounded_white_bg)
        }
    }

}
