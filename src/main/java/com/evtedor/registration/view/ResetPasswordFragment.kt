/*
 * Runs the password-reset screen as the view half of ResetPasswordContract. It binds the layout's
 * views, sends email edits and submit clicks to the injected presenter, and shows whatever the
 * presenter asks for: the loading overlay, the field error, submit clickability and message
 * dialogs. The presenter is attached in onViewCreated once every view is bound, and detached in
 * onDestroy. The EventOrigin given to newInstance is stored in the fragment arguments, read back
 * in onCreate, and passed to the presenter when the user confirms the success dialog.
 */
package com.evtedor.registration.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evtedor.android.navigation.navigateBack
import com.evtedor.android.view.SimpleMessageDialog
import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.registration.R
import com.evtedor.registration.presentation.ResetPasswordContract
import com.evtedor.registration.view.widget.RegisterFormWidget
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(Fragment::class)
class ResetPasswordFragment : Hilt_ResetPasswordFragment(), ResetPasswordContract.View {

    @Inject
    lateinit var presenter: ResetPasswordContract.Presenter

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var appVariants: AppVariants

    private lateinit var email: RegisterFormWidget
    private lateinit var submit: GoalTextView
    private lateinit var loadingContainer: View

    private lateinit var emailInfo: GoalTextView
    private lateinit var tvHeading: GoalTextView
    private lateinit var imgBack: ImageView
    private lateinit var appLogo : ImageView
    private lateinit var globalAppLogo : ImageView
    /**
     * Replaced in onCreate by the value from the arguments; this default only stays when none was
     * stored.
     */
    private var eventOrigin = EventOrigin()

    companion object {
        private const val EVENT_KEY = "EVENT"

        // Stores the origin as a Parcelable argument so onCreate can read it back, including after
        // the fragment is recreated.
        fun newInstance(eventOrigin: EventOrigin): ResetPasswordFragment {
            val bundle = Bundle()
            bundle.putParcelable(EVENT_KEY, eventOrigin)
            val fragment = ResetPasswordFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    //region fragment methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to a fresh EventOrigin when the fragment has no arguments or no EVENT entry.
        eventOrigin = arguments?.getParcelable(EVENT_KEY) ?: EventOrigin()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingContainer = view.findViewById(R.id.loading_container)
        // initEmail also binds both logo views, which setupHeaderLogo needs later in this method.
        initEmail(view)
        initSubmit(view)
        initTopBar(view)
        // Must run after initSubmit: setOnClickListener makes the view clickable again, so this
        // call keeps the button inert until the presenter activates it.
        deactivateSubmitButton()
        // Attached only after all lateinit views are bound, because presenter callbacks such as
        // showLoading use them.
        presenter.attachView(view = this)
        setupHeaderLogo()
        // Needs imgBack, which initTopBar binds.
        adjustUiForLanguage()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onViewCreated.
        presenter.detachView()
    }

    private fun setupHeaderLogo() {
        // Outside this variant neither logo's visibility is changed, so the layout's own values
        // stay.
        if (appVariants.isMackolik) {
            // The local logo is shown only when the language helper's app name equals this
            // literal; any other value shows the global logo instead.
            val isLocalDeliberately = languageHelper.getAppNameAndSplash() == "mackolik"
            if (isLocalDeliberately){
                appLogo.visibility =  View.VISIBLE
                globalAppLogo.visibility = View.GONE
            } else {
                appLogo.visibility =  View.GONE
                globalAppLogo.visibility = View.VISIBLE
            }
        }
    }

    private fun adjustUiForLanguage() {
        // The back arrow image is chosen from the default locale's text direction.
        if (RTLUtils.isRTL(Locale.getDefault())) {
            imgBack.setImageResource(R.drawable.ic_arrow_left)
        } else {
            imgBack.setImageResource(R.drawable.ic_arrow_right)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_reset_password, container, false)
    }

    override fun showLoading() {
        loadingContainer.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingContainer.visibility = View.GONE
    }

    @SuppressLint("StringFormatInvalid")
    override fun showResetConfirmation(appName: String) {
        // The localized template is filled with appName through String.format.
        val message = languageHelper.getStrKey("reset_password_success").format(appName)
        val successDialog = SimpleMessageDialog.newInstance(
                message, languageHelper.getStrKey("ok"))

        // On OK, the current email text is read first; then the screen is popped and the presenter
        // is told, with the stored origin, that the reset mail was sent.
        successDialog.onOkClick = {
            val textEmail = email.getText()
            navigateBack(fragmentManager)
            presenter.onNewPasswordSent(textEmail, eventOrigin)
        }
        // If the fragment manager is null, for example when the fragment is detached, no dialog is
        // shown.
        fragmentManager?.let { successDialog.show(it, SimpleMessageDialog.TAG) }
    }

    //endregion

    //region contract methods
    override fun activateSubmitButton() {
        // Only clickability changes; the button's appearance is left to the layout.
        submit.isClickable = true
    }

    override fun deactivateSubmitButton() {
        submit.isClickable = false
    }

    override fun showIncorrectEmailFormat() {
        email.showErrorState(languageHelper.getStrKey("enter_valid_email") ?: "")
    }

    override fun hideEmailError() {
        email.hideErrorState()
    }

    override fun showError() {
        showError(languageHelper.getStrKey("error_general") ?: "")
    }

    fun showUserNotFound(){
        // Uses the same dialog path as the private showError overload.
        showError(languageHelper.getStrKey("user_not_found"))
    }

    //endregion

    //region private methods
    private fun initEmail(view: View) {
        email = view.findViewById(R.id.forgot_pw_email)
        emailInfo = view.findViewById(R.id.forgot_pw_info)
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)
        emailInfo.text = languageHelper.getStrKey("reset_password_message")
        email.setHint(languageHelper.getStrKey("email_title"), true)
        // Every edit goes to the presenter, which can answer through this view's error and
        // submit-button methods.
        email.setOnTextChanged(presenter::onEmailChanged)
        if (RTLUtils.isRTL(Locale.getDefault())) {
            email.isRTL(true)
        }
    }

    private fun initSubmit(view: View) {
        submit = view.findViewById(R.id.forgot_pw_btn_send)

        submit.text = languageHelper.getStrKey("submit_lower")
        submit.setOnClickListener {
            // Sends the field's text as it is at click time.
            presenter.onFormSubmitted(email.getText())
        }
    }

    private fun initTopBar(view: View) {
        tvHeading = view.findViewById(R.id.tv_heading)
        imgBack = view.findViewById(R.id.navigation_icon)
        tvHeading.text = languageHelper.getStrKey("forgotten_password")
        // Back leaves the screen without notifying the presenter.
        imgBack.setOnClickListener { navigateBack(fragmentManager) }
    }

    private fun getColor(@ColorRes colorRes: Int): Int =
            context?.let { ContextCompat.getColor(it, colorRes) } ?: -1

    /**
     * Shared by showError() and showUserNotFound; like the success dialog, it is skipped when
     * fragmentManager is null.
     */
    private fun showError(message: String) {
        val errorDialog = SimpleMessageDialog.newInstance(message, languageHelper.getStrKey("ok"))
        fragmentManager?.let { errorDialog.show(it, SimpleMessageDialog.TAG) }
    }
    //endregion

}
