/*
 * Shows a dialog asking the signed-in user to complete their profile, in a forced or a soft
 * variant chosen by a flag. newInstance packs the flag and three names into the arguments bundle,
 * and onCreate reads them back into fields. onCreateView makes the window background transparent
 * and inflates the layout. onViewCreated then picks the icon and texts for the variant and wires
 * the clicks. Every click path saves the current time through DataManager before dismissing; only
 * the done button opens the missing-info screen, and only cancel in the forced variant also logs
 * the user out.
 */
package com.evtedor.livescores.presentation.ui.home.userdialog

import androidx.fragment.app.DialogFragment
import android.content.Context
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
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.registration.navigation.RegistrationNavigator
import com.evtedor.user.logout.LogoutAPI
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(DialogFragment::class)
class UserUpdateDialogFragment : Hilt_UserUpdateDialogFragment() {

    companion object {

        const val IS_FORCE = "is_force"
        const val USER_NAME = "user_name"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"

        /**
         * Arguments go through a Bundle so they survive the system re-creating the fragment; null
         * names are stored as null and are turned into the empty default when onCreate reads them.
         */
        fun newInstance(isForce: Boolean, userName: String?, firstName: String?, lastName: String?): UserUpdateDialogFragment {
            val fragment = UserUpdateDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_FORCE, isForce)
            bundle.putString(USER_NAME, userName)
            bundle.putString(FIRST_NAME, firstName)
            bundle.putString(LAST_NAME, lastName)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var scheduler: Scheduler

    @Inject
    lateinit var registrationNavigator: RegistrationNavigator

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var logoutService: LogoutAPI

    /**
     * Defaults used when the fragment has no arguments; onCreate overwrites them from the bundle.
     */
    private var isForce = false
    private var userName = ""
    private var firstName = ""
    private var lastName = ""

    private lateinit var ivIcon: ImageView
    private lateinit var tvDesc: GoalTextView
    private lateinit var buttonDone: GoalTextView
    private lateinit var buttonCancel: GoalTextView
    private lateinit var contentLayout: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString with a default returns that default both for a missing key and for a key
        // stored with null, so newInstance(true, null, "Ann", null) leaves userName and lastName
        // empty and firstName as Ann.
        arguments?.also {
            isForce = it.getBoolean(IS_FORCE, false)
            userName = it.getString(USER_NAME, "")
            firstName = it.getString(FIRST_NAME, "")
            lastName = it.getString(LAST_NAME, "")
        }
        // Drops the dialog title bar and applies a light device theme; setStyle only takes effect
        // if it runs before the dialog is created, which is why it sits in onCreate.
        setStyle(
            STYLE_NO_TITLE,
            android.R.style.Theme_DeviceDefault_Light_NoActionBar
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog is null when the fragment is not shown as a dialog, and then nothing is set; if
        // context is null the window background is set to null instead of the transparent color.
        dialog?.let {
            it.window?.setBackgroundDrawable(
                context?.let { it1 ->
                    ContextCompat.getColor(it1, R.color.c_transparent_dialog)
                }?.let { color -> ColorDrawable(color) }
            )
        }
        return inflater.inflate(com.activaweb.matchendirect.R.layout.dialog_user_update_info, container, false)
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        buttonDone = itemView.findViewById(R.id.buttonDone)
        buttonCancel = itemView.findViewById(R.id.buttonCancel)
        tvDesc = itemView.findViewById(com.activaweb.matchendirect.R.id.tvDesc)
        ivIcon = itemView.findViewById(R.id.ivIcon)
        contentLayout = itemView.findViewById(com.activaweb.matchendirect.R.id.layout_content)

        // The done button text is the same in both variants; only the icon, the description and
        // the cancel label depend on isForce.
        buttonDone.text = languageHelper.getStrKey("force_update")

        if (isForce) {
            ivIcon.setBackgroundResource(com.activaweb.matchendirect.R.drawable.user_force_icon)
            tvDesc.text = languageHelper.getStrKey("force_update_popup_text")
            buttonCancel.text = languageHelper.getStrKey("logout_lower")
        } else {
            ivIcon.setBackgroundResource(com.activaweb.matchendirect.R.drawable.user_soft_icon)
            tvDesc.text = languageHelper.getStrKey("soft_update_popup_text")
            buttonCancel.text = languageHelper.getStrKey("continue_button")
        }
        buttonDone.setOnClickListener {
            // Passes the names read from the arguments, so empty strings are sent for any that
            // were missing or null.
            registrationNavigator.openCompleteMissingInfo(null, true, userName, firstName, lastName)
            dataManager.saveLastOpenAppDate(Calendar.getInstance().timeInMillis)
            dismiss()
        }
        // In the forced variant cancel means logging out; the logout call is subscribed without
        // handling its result here, and the dialog closes right away.
        buttonCancel.setOnClickListener {
            dataManager.saveLastOpenAppDate(Calendar.getInstance().timeInMillis)
            if (isForce) {
                logoutService.logout().subscribe()
            }
            dismiss()
        }
        // Tapping the content area dismisses like the soft cancel, without logging out even in the
        // forced variant.
        contentLayout.setOnClickListener {
            dataManager.saveLastOpenAppDate(Calendar.getInstance().timeInMillis)
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
}
