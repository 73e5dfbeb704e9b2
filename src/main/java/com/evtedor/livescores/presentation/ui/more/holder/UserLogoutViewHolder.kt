/*
 * Binds the logout and delete-account row behind the same gate as the login row. While a news
 * close click waits on DataManager's close animation, the row is painted transparent black and no
 * listeners are attached. Otherwise the layout's own background is restored and each button calls
 * its callback.
 */
package com.evtedor.livescores.presentation.ui.more.holder

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.more.row.UserLogoutRow
import com.evtedor.more.page.R
import perform.goal.android.ui.main.GoalTextView

class UserLogoutViewHolder(
    parent: ViewGroup,
    private val onLogoutClick: () -> Unit = {},
    private val onDeleteAccountClick: () -> Unit = {},
    private val isNewsCloseClicked: Boolean,
    private val dataManager: DataManager,
    private val languageHelper: LanguageHelper
) : BaseViewHolder<UserLogoutRow>(parent, R.layout.user_logout_row) {

    private val logoutButton: GoalTextView = itemView.findViewById(R.id.user_logout)
    private val deleteButton: GoalTextView = itemView.findViewById(R.id.delete_account)
    // Captured once from the inflated layout, so later binds can restore it after the
    // transparent-black colour replaced it. It is null when the layout has no background.
    private val defaultBackground = itemView.background?.constantState

    override fun bind(item: UserLogoutRow) {
        logoutButton.text = languageHelper.getStrKey("logout_lower")
        deleteButton.text = languageHelper.getStrKey("accountDeletion")
        if (isNewsCloseClicked && !dataManager.isNewsCloseAnimationDone()) {
            itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_black) )
        } else {
            // newDrawable builds a fresh drawable from the saved state, so each bind sets its own
            // instance.
            itemView.background = defaultBackground?.newDrawable()

            logoutButton.setOnClickListener { onLogoutClick.invoke() }

            deleteButton.setOnClickListener { onDeleteAccountClick.invoke() }
        }
    }

}
