/*
 * Wraps a SimpleMessageDialog as a () -> Unit action; invoking the action dismisses that dialog.
 */
package com.evtedor.registration.view

import com.evtedor.android.view.SimpleMessageDialog

internal class ShowNewRegistrationResultDismissAction(
        private val dialog: SimpleMessageDialog) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
