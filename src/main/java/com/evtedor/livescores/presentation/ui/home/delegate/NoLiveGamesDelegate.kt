/*
 * Adapter delegate that shows a fixed, localized no-live-games message for NoLiveGamesRow items.
 * It matches rows by type and inflates the no_live_row layout in an inner view holder. It binds by
 * casting the holder and item back to their concrete types, which holds only because this delegate
 * claimed that position.
 */
package com.evtedor.livescores.presentation.ui.home.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.NoLiveGamesRow
import perform.goal.android.ui.main.GoalTextView

class NoLiveGamesDelegate(private val languageHelper: LanguageHelper) :
        AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is NoLiveGamesRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return NoLiveGamesViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(
            items: List<DisplayableItem>,
            position: Int,
            holder: BaseViewHolder<*>
    ) {
        with(holder as NoLiveGamesViewHolder) {
            bind(items[position] as NoLiveGamesRow)
        }
    }

    private inner class NoLiveGamesViewHolder(
            parent: ViewGroup,
            private val languageHelper: LanguageHelper
    )
        : BaseViewHolder<NoLiveGamesRow>(parent, R.layout.no_live_row) {

            /**
             * Looked up once per holder, so each bind only resets the text.
             */
            private val noLiveText: GoalTextView = itemView.findViewById(R.id.no_live_text)

            /**
             * The row's contents are not read; every bound row shows the same
             * no_current_live_games string.
             */
            override fun bind(item: NoLiveGamesRow) {
                noLiveText.text = languageHelper.getStrKey("no_current_live_games")
            }
    }
}
