/*
 * Routes UserLogoutRow entries to UserLogoutViewHolder, giving it the logout and delete-account
 * callbacks along with the news-close flag, data manager and language helper; the adapter selects
 * it through isForViewType and binds rows via onBindViewHolder.
 */
package com.evtedor.livescores.presentation.ui.more.delegate

import android.view.ViewGroup

import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.holder.UserLogoutViewHolder
import com.evtedor.livescores.presentation.ui.more.row.UserLogoutRow

class UserLogoutDelegate(
    private val onLogoutClick: () -> Unit,
    private val onDeleteAccountClick: () -> Unit,
    private val isNewsCloseClicked: Boolean,
    private val dataManager: DataManager,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is UserLogoutRow
    }

    /**
     * onLogoutClick and onDeleteAccountClick are both () -> Unit and go in the same order as the
     * constructor, so swapping them would compile but trigger account deletion from the logout
     * action.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return UserLogoutViewHolder(
            parent,
            onLogoutClick,
            onDeleteAccountClick,
            isNewsCloseClicked,
            dataManager,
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
