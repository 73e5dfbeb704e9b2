/*
 * Shows a confirmation dialog for deleting the signed-in user's account, with every label taken
 * from the language helper. onViewCreated finds the views, fills the warning and button texts,
 * then calls bind to wire the clicks. Tapping confirm shows the progress view and passes the
 * delete request to the scheduler, which reports back to notifyAccountDeleted. On success that
 * method schedules a logout and turns the dialog into a done screen; otherwise only the progress
 * view is hidden.
 */
package com.evtedor.livescores.presentation.ui.home.deleteAccount

import androidx.fragment.app.DialogFragment
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.data.repository.deleteAccount.DeleteAccountService
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.registration.repository.UserPreferencesRepository
import com.evtedor.user.logout.LogoutAPI
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(DialogFragment::class)
class DeleteAccountDialogFragment : Hilt_DeleteAccountDialogFragment() {
    // Subscription key used by the scheduler for the delete request
    private val deleteAccountSubscriber = "$this\$1"

    private lateinit var layout: ConstraintLayout
    private lateinit var layoutMain: ConstraintLayout
    private lateinit var imgDone: ImageView
    private lateinit var txtWarning: GoalTextView
    private lateinit var txtWarningMore: GoalTextView

    @Inject
    lateinit var scheduler: Scheduler

    @Inject
    lateinit var logoutAPI: LogoutAPI

    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    @Inject
    lateinit var deleteAccountService: DeleteAccountService

    @Inject
    lateinit var languageHelper: LanguageHelper

    lateinit var progress: View

    private lateinit var txtSignOut: GoalTextView
    private lateinit var txtCancel: GoalTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the dialog has no title
        // bar.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If there is no context, the chain yields null, and null is passed as the window
        // background.
        dialog?.window?.setBackgroundDrawable(context?.let { ContextCompat.getColor(it, R.color.c_transparent_dialog) }?.let { ColorDrawable(it) })
        return inflater.inflate(com.activaweb.matchendirect.R.layout.dialog_delete_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        txtWarning = view.findViewById<GoalTextView>(com.activaweb.matchendirect.R.id.txt_sign_out_warning)
        txtWarningMore = view.findViewById<GoalTextView>(com.activaweb.matchendirect.R.id.txt_sign_out_warning_more)
        txtSignOut = view.findViewById<GoalTextView>(com.activaweb.matchendirect.R.id.txt_sign_out_confirm)
        txtCancel = view.findViewById<GoalTextView>(com.activaweb.matchendirect.R.id.txt_cancel)
        layout = view.findViewById<ConstraintLayout>(com.activaweb.matchendirect.R.id.layout_content)
        layoutMain = view.findViewById<ConstraintLayout>(com.activaweb.matchendirect.R.id.layout_main)
        progress = view.findViewById(admost.sdk.R.id.progress_bar)
        imgDone = view.findViewById<ImageView>(com.activaweb.matchendirect.R.id.img_sign_out)

        // The app name is filled into the template with String.format.
        val warningString = languageHelper.getStrKey("accountDeletionConfirmation")
        val warningFull = String.format(warningString, "MatchEnDirect")
        // The text is split only when it has a newline. For "A\nB\nC", txtWarning gets "A",
        // txtWarningMore gets "B", and "C" is dropped. With no newline, both views keep their
        // layout text.
        if (warningFull.contains("\n")) {
            val parts = warningFull.split("\n")
            txtWarning.text = parts[0]
            txtWarningMore.text = parts[1]
        }

        txtSignOut.text = languageHelper.getStrKey("accountDeletionButton")
        txtCancel.text = languageHelper.getStrKey("cancel")
        bind()
    }

    fun bind() {
        // Tapping the outer layout closes the dialog, the same as Cancel.
        layout.setOnClickListener { dismiss() }
        txtCancel.setOnClickListener { dismiss() }
        // The empty listener makes layoutMain consume its own taps, so they are not handled as
        // taps on the views beneath it.
        layoutMain.setOnClickListener { }
        txtSignOut.setOnClickListener {
            // If the user is not logged in, the request is still sent, with uid "0" and the header
            // "Bearer ".
            var uid = 0
            var token = ""
            if (userPreferencesRepository.isLoggedIn()) {
                uid = userPreferencesRepository.retrieve().uid
                token = userPreferencesRepository.retrieve().token.toString()
            }
            progress.visibility = View.VISIBLE
            // The result goes to notifyAccountDeleted. The trailing lambda only hides the progress
            // view.
            scheduler.schedule(
                deleteAccountSubscriber,
                deleteAccountService.deleteAccount(uid.toString(), "Bearer $token"),
                ::notifyAccountDeleted
            ) {
                progress.visibility = View.GONE
            }
        }
    }

    private fun notifyAccountDeleted(success: Boolean) {
        progress.visibility = View.GONE
        // When success is false, the dialog stays in its confirm state, so the user can tap
        // confirm again.
        if (success) {
            // logout
            scheduler.schedule(this, logoutAPI.logout())

            // notify UI
            imgDone.setImageResource(com.activaweb.matchendirect.R.drawable.ic_delete_account_check)
            // This is split by the same newline rule as the confirmation text.
            val warningStr = languageHelper.getStrKey("accountDeletedInfo")
            if (warningStr.contains("\n")) {
                val parts = warningStr.split("\n")
                txtWarning.text = parts[0]
                txtWarningMore.text = parts[1]
            }
            // Cancel becomes the home-page button, but its listener from bind still just dismisses
            // the dialog.
            txtCancel.text = languageHelper.getStrKey("homePage")
            txtCancel.setBackgroundResource(com.activaweb.matchendirect.R.drawable.rounded_button_delete_confirm)
            // Hiding the confirm button stops a second delete request from being sent.
            txtSignOut.visibility = View.GONE
        }
    }
}
