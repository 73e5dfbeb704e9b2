/*
 * Asks the user to confirm flagging a comment as inappropriate, with the message and button labels
 * looked up through the language helper. Confirming runs onCommentFlagged, which the caller
 * assigns; declining dismisses the dialog.
 */
package com.evtedor.commenting.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evtedor.dependency.commenting.R
import com.evtedor.livescores.preferences.language.LanguageHelper

class InappropriateCommentsDialog(
    private val languageHelper: LanguageHelper
) : DialogFragment() {

    var onCommentFlagged: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let {
            AlertDialog.Builder(it, R.style.InappropriateCommentsAlertDialogTheme)
        }
        if (builder != null) {
            builder.setMessage(languageHelper.getStrKey("flag_inappropriate_comment"))
                .setPositiveButton(languageHelper.getStrKey("approve_flag_comment")) { _, _ ->
                    onCommentFlagged()
                }
                .setNegativeButton(languageHelper.getStrKey("disapprove_flag_comment")) { _, _ ->
                    dismiss()
                }
        }
        // Without a host activity no builder exists, so creation fails with an
        // IllegalStateException instead of returning a dialog.
        return builder?.create() ?: throw IllegalStateException("Activity cannot be null")
    }

    companion object {
        val TAG: String = InappropriateCommentsDialog::class.java.canonicalName
    }
}
