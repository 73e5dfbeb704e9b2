/*
 * Binds the login and register row. Both button labels are set from LanguageHelper on every bind,
 * but the click callbacks are attached only when the news close was not clicked or DataManager
 * reports that its close animation is done.
 */
package com.evtedor.livescores.presentation.ui.more.holder

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.model.Scheme
import com.evtedor.components.content.Provider
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.more.row.UserLoginRow
import com.evtedor.more.page.R
import perform.goal.android.ui.main.GoalTextView

/**
 * Both click callbacks default to empty lambdas, so a caller may pass only the one it needs.
 * isNewsCloseClicked is fixed for the life of the holder.
 */
class UserLoginViewHolder(parent: ViewGroup,
                          private val onLoginClick: () -> Unit = {},
                          private val onRegisterClick: () -> Unit = {},
                          private val schemeProvider: Provider<Scheme>,
                          private val isNewsCloseClicked: Boolean,
                          private val dataManager: DataManager,
                          private val languageHelper: LanguageHelper
) : BaseViewHolder<UserLoginRow>(parent, R.layout.user_login_row) {

    private val registerButton: GoalTextView = itemView.findViewById(R.id.user_login_row_register)
    private val loginButton: GoalTextView = itemView.findViewById(R.id.user_login_row_login)

    @SuppressLint("DefaultLocale", "StringFormatInvalid")
    override fun bind(item: UserLoginRow) {
        registerButton.text = languageHelper.getStrKey("register")
        loginButton.text = languageHelper.getStrKey("login_lower")

        // While the close animation is still pending after a close click, the buttons get their
        // labels but no listeners in this bind, so on a newly inflated row a tap does nothing.
        if (isNewsCloseClicked && !dataManager.isNewsCloseAnimationDone()) {
            //No Op
        } else {
            val scheme = schemeProvider.get()
            registerButton.setOnClickListener { onRegisterClick.invoke() }
            loginButton.setOnClickListener { onLoginClick.invoke() }
        }
    }
}
