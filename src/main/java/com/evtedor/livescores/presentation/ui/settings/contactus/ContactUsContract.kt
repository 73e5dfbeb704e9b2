/*
 * Declares the view callbacks the contact-us presenter uses to show or hide field errors and to
 * report whether sending succeeded.
 */
package com.evtedor.livescores.presentation.ui.settings.contactus

import com.evtedor.livescores.presentation.mvp.base.MvpView

interface ContactUsContract {
    interface View : MvpView {
        fun showMessageError(): Any
        fun hideMessageErrorState()
        fun showUsernameError(): Any
        fun hideUsernameErrorState()
        fun hideEmailErrorState()
        fun showEmailNoMatchError(): Any
        fun isSuccessfullySent(isSuccessful: Boolean)
    }
}
