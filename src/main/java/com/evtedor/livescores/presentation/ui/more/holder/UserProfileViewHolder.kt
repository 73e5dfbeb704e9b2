/*
 * Binds the signed-in user's profile card. Under the same gate as the other account rows, a
 * pending news close animation paints the profile area transparent black and skips all content.
 * Otherwise bind restores the saved background, loads the avatar through ImageUrlLoader, fills in
 * the name and email, and makes the whole row clickable.
 */
package com.evtedor.livescores.presentation.ui.more.holder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.presentation.ui.more.row.UserProfileRow
import com.evtedor.more.page.R
import perform.goal.android.ui.shared.avatar.ImageUrlLoader

class UserProfileViewHolder(parent: ViewGroup, private val onProfileClick: () -> Unit, private val imageUrlLoader: ImageUrlLoader,
                            private val isNewsCloseClicked: Boolean,
                            private val dataManager: DataManager) : BaseViewHolder<UserProfileRow>(parent, R.layout.user_profile_details) {
    private val avatar = itemView.findViewById<ImageView>(R.id.profile_avatar)
    private val usernameText = itemView.findViewById<TextView>(R.id.profile_name)
    private val emailText = itemView.findViewById<TextView>(R.id.profile_email)
    private val profileView = itemView.findViewById<ConstraintLayout>(R.id.profile_view)
    /**
     * Saved from profileView rather than itemView, because that inner layout is the part that gets
     * tinted and restored. It is null if the layout gives it no background.
     */
    private val defaultProfileBackground = profileView.background?.constantState

    override fun bind(item: UserProfileRow) {
        if (isNewsCloseClicked && !dataManager.isNewsCloseAnimationDone()) {
            profileView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_black))
        } else {
            profileView.background = defaultProfileBackground?.newDrawable()
            // The avatar, texts and click listener are set only in this branch, so while the
            // animation is pending those views keep whatever they held before.
            imageUrlLoader.load(context, item.avatarUrl, avatar)
            usernameText.text = item.username
            emailText.text = item.emailAddress
            itemView.setOnClickListener { onProfileClick.invoke() }
        }
    }
}
