/*
 * Routes UserLoginRow entries of the More page list to UserLoginViewHolder, passing it the login
 * and register callbacks, a Scheme provider, the news-close flag, the data manager and the
 * language helper. The adapter checks rows with isForViewType, builds holders in
 * onCreateViewHolder and binds each row in onBindViewHolder.
 */
package com.evtedor.livescores.presentation.ui.more.delegate

import android.view.ViewGroup

import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.model.Scheme
import com.evtedor.components.content.Provider
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.holder.UserLoginViewHolder
import com.evtedor.livescores.presentation.ui.more.row.UserLoginRow

class UserLoginDelegate(
    private val onRegisterClick: () -> Unit,
    private val onLoginClick: () -> Unit,
    private val schemeProvider: Provider<Scheme>,
    private val isNewsCloseClicked: Boolean,
    private val dataManager: DataManager,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is UserLoginRow
    }

    /**
     * The holder takes onLoginClick before onRegisterClick, the reverse of this constructor's
     * order; both are () -> Unit, so a swap would compile yet open the wrong action.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return UserLoginViewHolder(
            parent,
            onLoginClick,
            onRegisterClick,
            schemeProvider,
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
