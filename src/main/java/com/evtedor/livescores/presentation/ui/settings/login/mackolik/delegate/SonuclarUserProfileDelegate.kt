/*
 * Renders UserProfileRow items in a delegate list. It claims positions holding that row class,
 * inflates settings_profile_details, and binds the user name, the email and the avatar, loading
 * the avatar URL with Glide. The profile tap is wired once per holder to onProfileClicked on the
 * listener.
 */
package com.evtedor.livescores.presentation.ui.settings.login.mackolik.delegate

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.row.UserProfileRow
import com.evtedor.livescores.presentation.ui.shared.billing.SonuclarSettingsListener
import com.evtedor.livescores.settings.R
import com.evtedor.livescores.settings.databinding.SettingsProfileDetailsBinding
import com.evtedor.livescores.utils.GlideApp

/** The signed-in user's name, email and avatar; a tap opens the profile. */
class SonuclarUserProfileDelegate(private val listener: SonuclarSettingsListener) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Claims a position by the item's class alone.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is UserProfileRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = ProfileViewHolder(parent)

    /**
     * The cast relies on this delegate's onCreateViewHolder, which always builds a
     * ProfileViewHolder.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ProfileViewHolder).bind(items[position] as UserProfileRow)
    }

    private inner class ProfileViewHolder(parent: ViewGroup) : BaseViewHolder<UserProfileRow>(parent, R.layout.settings_profile_details) {
        /**
         * The binding is created once from itemView and reused on every bind.
         */
        private val binding = SettingsProfileDetailsBinding.bind(itemView)

        init {
            // Set in init rather than in bind, so each holder gets a single listener. The click
            // needs no data from the row.
            itemView.setOnClickListener { listener.onProfileClicked() }
        }

        override fun bind(model: UserProfileRow) {
            binding.profileName.text = model.username
            binding.profileEmail.text = model.emailAddress
            // The avatar is loaded again on each bind, so a recycled holder shows the current
            // row's picture.
            GlideApp.with(context).load(model.avatarUrl).into(binding.profileAvatar)
        }
    }
}
