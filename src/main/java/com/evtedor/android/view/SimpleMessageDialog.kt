/*
 * Shows a message dialog with an OK button and an optional second button. The message and button
 * texts reach it only through the fragment arguments that newInstance sets. onCreateDialog
 * inflates the layout, fills it from those arguments and wires each button to run its callback and
 * then dismiss. The callbacks are held only in fields and default to doing nothing. A recreated
 * instance therefore has no-op buttons until they are set again.
 */
package com.evtedor.android.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import com.evtedor.android.R
import com.evtedor.android.databinding.CommonDialogLayoutBinding

class SimpleMessageDialog : DialogFragment() {

    var onOkClick = {}
    var onSecondButtonClick = {}

    @JvmName("okClick")
    fun setOnOkClick(action: () -> Unit) { onOkClick = action }

    @JvmName("secondButtonClick")
    fun setOnSecondButtonClick(action: () -> Unit) { onSecondButtonClick = action }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws when the fragment is not attached, since both the inflater and the builder need
        // the activity.
        if (activity == null) throw IllegalStateException("activity cannot be null")

        val container = LayoutInflater.from(activity).inflate(R.layout.common_dialog_layout, null)
        val binding = CommonDialogLayoutBinding.bind(container)

        val builder = AlertDialog.Builder(activity, R.style.AlertInfoDialog).setView(container).setCancelable(false)
        // The later call wins, so the built dialog is cancelable.
        builder.setCancelable(true)

        // A missing argument shows as empty text instead of failing.
        binding.tvInfo.text = arguments?.getString(MESSAGE_KEY) ?: ""
        binding.buttonDone.text = arguments?.getString(OK_BUTTON_KEY) ?: ""
        // Shown only when this dialog's arguments carry second button text.
        if (arguments?.containsKey(SECOND_BUTTON_KEY) == true) {
            binding.buttonCancel.visibility = View.VISIBLE
            binding.buttonCancel.text = arguments?.getString(SECOND_BUTTON_KEY) ?: ""
        } else {
            binding.buttonCancel.visibility = View.GONE
        }

        binding.buttonDone.setOnClickListener {
            onOkClick()
            dismiss()
        }

        binding.buttonCancel.setOnClickListener {
            onSecondButtonClick()
            dismiss()
        }

        return builder.create()
    }

    companion object {

        val TAG: String = SimpleMessageDialog::class.java.simpleName

        /**
         * These keys are shared by newInstance and onCreateDialog. Only the presence of
         * SECOND_BUTTON_KEY decides whether the second button is shown.
         */
        private const val MESSAGE_KEY = "entity.message"
        private const val OK_BUTTON_KEY = "ok.button.message"
        private const val SECOND_BUTTON_KEY = "second.button.message"


        private var hasSecondButton = false

        fun newInstance(message: String, okButtonText: String): SimpleMessageDialog {
            val dialog = SimpleMessageDialog()

            val args = Bundle()
            args.putString(MESSAGE_KEY, message)
            args.putString(OK_BUTTON_KEY, okButtonText)
            hasSecondButton = false
            dialog.arguments = args

            return dialog
        }

        /**
         * Same as the two-argument form, except that it also stores the second button's text.
         */
        fun newInstance(message: String, okButtonText: String, secondButtonText: String): SimpleMessageDialog {
            val dialog = SimpleMessageDialog()

            val args = Bundle()
            args.putString(MESSAGE_KEY, message)
            args.putString(OK_BUTTON_KEY, okButtonText)
            args.putString(SECOND_BUTTON_KEY, secondButtonText)
            hasSecondButton = true
            dialog.arguments = args

            return dialog
        }
    }
}
