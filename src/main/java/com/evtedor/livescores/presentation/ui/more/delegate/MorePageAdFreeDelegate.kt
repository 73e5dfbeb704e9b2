/*
 * Adapter delegate that claims MorePageAdFreeRow items in a List<DisplayableItem> and builds
 * MorePageAdFreeViewHolder instances for them. The click callback, the isNewsCloseClicked flag and
 * the four helpers are fixed at construction and handed unchanged to every holder it creates.
 */
package com.evtedor.livescores.presentation.ui.more.delegate

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.MoreItem
import com.evtedor.livescores.presentation.ui.more.holder.MorePageAdFreeViewHolder
import com.evtedor.livescores.presentation.ui.more.row.MorePageAdFreeRow

class MorePageAdFreeDelegate(private val onMoreClick: ((MoreItem) -> Unit),
                         private val isNewsCloseClicked: Boolean,
                         private val dataManager: DataManager,
                         private val configHelper: ConfigHelper,
                         private val languageHelper: LanguageHelper,
                         private val localeHelper: LocaleHelper):
        AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Matches by runtime type, so subclasses of MorePageAdFreeRow are claimed too; position must
     * be a valid index into items.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MorePageAdFreeRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MorePageAdFreeViewHolder(parent, onMoreClick, isNewsCloseClicked, dataManager, configHelper, languageHelper, localeHelper)
    }

    /**
     * The cast drops the row type so bind can take the item as Any; it relies on this holder
     * having been made by onCreateViewHolder for a row that passed isForViewType.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BaseViewHolder<Any>).bind(items[position])
    }
}
