/*
 * Adapter delegate that claims FavoritesHeaderRow items in a DisplayableItem list and renders them
 * with a plain text header layout. The adapter asks isForViewType for each position and creates
 * FavoritesHeaderVH through onCreateViewHolder. onBindViewHolder then casts both the holder and
 * the item back to their concrete types, which holds only because this delegate claimed that
 * position.
 */
package com.evtedor.livescores.presentation.ui.home.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.ui.onGlobalLayout
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.FavoritesHeaderRow
import perform.goal.android.ui.main.GoalTextView

class FavoritesHeaderDelegate(
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is FavoritesHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<FavoritesHeaderRow> {
        return FavoritesHeaderVH(parent, languageHelper)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as FavoritesHeaderVH).bind(items[position] as FavoritesHeaderRow)
    }

    class FavoritesHeaderVH(
        group: ViewGroup?,
        private val languageHelper: LanguageHelper,
    ) : BaseViewHolder<FavoritesHeaderRow>(group!!, R.layout.default_header_plain_text_row) {

        /**
         * The title comes from the localized favorites key; no field of the row is read.
         */
        override fun bind(row: FavoritesHeaderRow) {
            itemView.findViewById<GoalTextView>(R.id.defaultHeaderTitle).apply {
                text = languageHelper.getStrKey("favorites")
            }
            itemView.onGlobalLayout { }
        }
    }
}
