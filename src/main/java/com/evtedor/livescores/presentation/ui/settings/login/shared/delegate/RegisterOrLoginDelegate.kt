/*
 * Renders the card for a signed-out user with two buttons, register and login. Their clicks are
 * wired once per holder to the settings listener. The button labels are read from the language
 * helper on every bind, so a rebound holder always shows the current texts.
 */
package com.evtedor.livescores.presentation.ui.settings.login.shared.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.CardviewLoginRegisterBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.row.UserLoginRow
import com.evtedor.livescores.presentation.ui.settings.SettingsListener

/** The card offering a signed-out user to register or log in. */
class RegisterOrLoginDelegate(private val listener: SettingsListener, private val languageHelper: LanguageHelper) :
    AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Claims a position by the item's class alone.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is UserLoginRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = RegisterOrLoginViewHolder(parent)

    /**
     * The cast relies on this delegate's onCreateViewHolder, which always builds a
     * RegisterOrLoginViewHolder.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as RegisterOrLoginViewHolder).bind(items[position] as UserLoginRow)
    }

    private inner class RegisterOrLoginViewHolder(parent: ViewGroup) :
        BaseViewHolder<UserLoginRow>(parent, R.layout.cardview_login_register) {
        private val binding = CardviewLoginRegisterBinding.bind(itemView)

        init {
            // Set in init, once per holder, because neither click needs data from the row.
            binding.cardviewLoginRegisterButton.setOnClickListener { listener.onRegisterClicked() }
            binding.cardviewLoginButton.setOnClickListener { listener.onLoginClicked() }
        }

        override fun bind(model: UserLoginRow) {
            // Register uses the key register, and login uses login_lower.
            binding.cardviewLoginRegisterButton.text = languageHelper.getStrKey("register")
            binding.cardviewLoginButton.text = languageHelper.getStrKey("login_lower")
        }
    }
}
