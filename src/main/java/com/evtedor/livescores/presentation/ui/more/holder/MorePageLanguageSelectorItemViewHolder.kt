/*
 * Binds a language-selector row on the More page. The whole row is clickable and passes the row's
 * MoreItem to the supplied callback. For the CHANGE_LANGUAGE item, it shows a localized title and
 * uses Glide to load the flag icon of the currently selected language. Other items leave the views
 * as they are.
 */
package com.evtedor.livescores.presentation.ui.more.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.more.MoreItem
import com.evtedor.livescores.presentation.ui.more.row.MorePageLanguageSelectorItemRow
import com.evtedor.more.page.R

class MorePageLanguageSelectorItemViewHolder(parent: ViewGroup,
                                            private val onItemClick: (MoreItem) -> Unit,
                                            val isNewsCloseClicked: Boolean,
                                            private val dataManager: DataManager,
                                            private val languageHelper: LanguageHelper
) : BaseViewHolder<MorePageLanguageSelectorItemRow>(parent, R.layout.more_page_langauge_selector_item_row) {

    private val tvTitle = itemView.findViewById<TextView>(R.id.more_page_item_row_title)
    private val ivFlag = itemView.findViewById<ImageView>(R.id.more_page_item_row_iv_flag)

    override fun bind(item: MorePageLanguageSelectorItemRow) {
        // The listener is replaced on every bind, so a recycled holder reports the item from its
        // latest bind; a null item makes the click do nothing.
        itemView.setOnClickListener {
            item.item?.let { moreItem ->
                onItemClick.invoke(moreItem)
            }
        }
        item.item?.let {
            when (it) {
                // Only CHANGE_LANGUAGE writes the title and flag; any other item leaves text,
                // image and visibility unchanged.
                MoreItem.CHANGE_LANGUAGE -> {
                    tvTitle.text = languageHelper.getStrKey("language_selection")
                    ivFlag.visibility = View.VISIBLE
                    // The icon is read from the selected-language info at bind time and loaded
                    // asynchronously into ivFlag.
                    Glide.with(context)
                            .load(languageHelper.getSelectedLanguageInfo().icon)
                            .into(ivFlag)
                }
                else -> {}
            }
        }
    }
}
