/*
 * Routes MorePageSwitchItemRow entries to MorePageSwitchItemViewHolder, which receives the data
 * manager, the analytics logger and two no-argument callbacks, one for a news switch change and
 * one for a news close click. The adapter checks rows with isForViewType, builds holders with
 * onCreateViewHolder and binds rows in onBindViewHolder.
 */
package com.evtedor.livescores.presentation.ui.more.delegate

import android.view.ViewGroup

import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.holder.MorePageSwitchItemViewHolder
import com.evtedor.livescores.presentation.ui.more.row.MorePageSwitchItemRow

class MorePageSwitchItemDelegate(
    private val dataManager: DataManager,
    private val eventsAnalyticsLogger: EventsAnalyticsLogger,
    private val onNewsSwitchChanged: () -> Unit,
    private val onNewsCloseClicked: () -> Unit,
    private val isNewsCloseClicked: Boolean,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MorePageSwitchItemRow
    }

    /**
     * Both callbacks have the type () -> Unit, so swapping them here would still compile but send
     * switch changes to the close handler.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MorePageSwitchItemViewHolder(
            parent,
            dataManager,
            eventsAnalyticsLogger,
            onNewsSwitchChanged,
            onNewsCloseClicked,
            isNewsCloseClicked,
            languageHelper
        )
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as BaseViewHolder<DisplayableItem>).bind(items[position])
    }
}
