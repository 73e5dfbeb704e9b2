/*
 * Renders the logout row. Each UserLogoutRow position gets a settings_profile_button view whose
 * tap calls onLogoutClicked, and nothing from the row is bound.
 */
package com.evtedor.livescores.presentation.ui.settings.login.mackolik.delegate

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.row.UserLogoutRow
import com.evtedor.livescores.presentation.ui.shared.billing.SonuclarSettingsListener
import com.evtedor.livescores.settings.R

/** The log-out button under the signed-in user's profile. */
class SonuclarUserProfileLogoutDelegate(private val listener: SonuclarSettingsListener) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is UserLogoutRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = LogoutViewHolder(parent)

    /**
     * The UserLogoutRow object itself is passed in place of the list item, since the row carries
     * no data and bind ignores its model.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as LogoutViewHolder).bind(UserLogoutRow)
    }

    private inner class LogoutViewHolder(parent: ViewGroup) : BaseViewHolder<UserLogoutRow>(parent, R.layout.settings_profile_button) {
        init {
            // Wired once per holder in init, because the click needs nothing from the bound row.
            itemView.setOnClickListener { listener.onLogoutClicked() }
        }

        override fun bind(model: UserLogoutRow) {}
    }
}
