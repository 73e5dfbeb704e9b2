/*
 * A callback that, when invoked, dismisses the SimpleMessageDialog it was built with.
 */
package com.evtedor.registration.view

import com.evtedor.android.view.SimpleMessageDialog

internal class ShowDialogDismissAction(private val dialog: SimpleMessageDialog) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
