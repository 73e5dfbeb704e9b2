/*
 * Shows the email and password login screen with social sign-in buttons, and passes every user
 * action to an injected presenter. The presenter answers through the LoginContract.View callbacks:
 * displayLoginSuccess, showError, showLoading and hideLoading. onCreateView reads the EventOrigin
 * from the arguments. onViewCreated then binds the views, fills their texts through
 * languageHelper, wires the listeners, attaches the presenter and picks which social buttons to
 * show. The presenter is resumed, paused and destroyed along with the fragment. The shared
 * eventOrigin goes to analytics and to the presenter, and it also decides where a successful login
 * leads.
 */
package com.evtedor.registration.view

import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.evtedor.android.navigation.navigateBack
import com.evtedor.android.ui.PopupManager
import com.evtedor.android.view.SimpleMessageDialog
import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.framework.analytics.data.events.user.AuthenticationStage
import com.evtedor.framework.analytics.events.registration.RegistrationEventsAnalyticsLogger
import com.evtedor.framework.mobile.service.MobileServiceProvider
import com.evtedor.framework.mobile.service.MobileServiceType
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.registration.R
import com.evtedor.registration.navigation.RegistrationNavigator
import com.evtedor.registration.presentation.LoginContract
import com.evtedor.registration.view.widget.FormButtonWidget
import com.evtedor.registration.view.widget.RegisterFormWidget
import com.evtedor.user.data.UserData
import com.evtedor.user.data.error.ErrorType
import com.evtedor.user.social.SocialNetwork
import java.util.Locale
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(Fragment::class)
class LoginFragment: Hilt_LoginFragment(), LoginContract.View {

    /**
     * Receives all clicks and lifecycle signals from this fragment and calls back through the View
     * methods below.
     */
    @Inject lateinit var presenter: LoginContract.Presenter
    @Inject lateinit var registrationNavigator: RegistrationNavigator
    @Inject lateinit var eventsAnalyticsLogger : RegistrationEventsAnalyticsLogger
    @Inject lateinit var mobileServiceProvider: MobileServiceProvider
    @Inject lateinit var languageHelper : LanguageHelper
    @Inject lateinit var popupManager: PopupManager
    @Inject lateinit var appVariants: AppVariants

    /**
     * The view fields are only assigned in onViewCreated. A presenter callback such as showLoading
     * arriving before then would throw UninitializedPropertyAccessException.
     */
    private lateinit var back: ImageView
    private lateinit var loadingContainer: View
    
    private lateinit var emailWidget: RegisterFormWidget
    private lateinit var passwordWidget: RegisterFormWidget
    private lateinit var btnLogin: FormButtonWidget
    private lateinit var btnRegister: GoalTextView
    private lateinit var btnForgot: GoalTextView
    private lateinit var tvLogin: GoalTextView
    private lateinit var tvRegisterText: GoalTextView
    private lateinit var gtvFb: GoalTextView
    private lateinit var gtvGoogle: GoalTextView
    private lateinit var gtvHuawei: GoalTextView
    private lateinit var btnFb: ConstraintLayout
    private lateinit var btnGoogle: ConstraintLayout
    private lateinit var btnHuawei: ConstraintLayout
    private lateinit var appLogo: ImageView
    private lateinit var globalAppLogo: ImageView

    /**
     * Stays a default EventOrigin until onCreateView reads the arguments. It is passed to
     * analytics and to presenter calls, and it picks the success branch in displayLoginSuccess.
     */
    private var eventOrigin = EventOrigin()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Missing arguments, or no parcelable under the key, fall back to a fresh EventOrigin.
        // getInstance stores the value under this same key.
        val origin = arguments?.getParcelable<EventOrigin>(REGISTER_EVENT_KEY)
        eventOrigin = origin ?: EventOrigin()
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        back = view.findViewById(R.id.navigation_icon)
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)
        emailWidget = view.findViewById(R.id.fr_login_email)
        passwordWidget = view.findViewById(R.id.fr_login_password)
        btnLogin = view.findViewById(R.id.fr_login_btn_login)
        btnRegister = view.findViewById(R.id.fr_login_btn_register)
        btnForgot = view.findViewById(R.id.fr_login_forgot_pw)
        btnFb = view.findViewById(R.id.fr_login_btn_facebook)
        btnGoogle = view.findViewById(R.id.fr_login_btn_google)
        btnHuawei = view.findViewById(R.id.fr_login_btn_huawei)
        tvLogin = view.findViewById(R.id.tv_login)
        tvRegisterText = view.findViewById(R.id.fr_register_text)
        // Or-ing in the underline flag keeps whatever paint flags the text view already had.
        btnForgot.paintFlags = btnForgot.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        back.setOnClickListener {
            navigateBack(fragmentManager)
        }

        loadingContainer = view.findViewById(R.id.loading_container)

        // Authentication begins.
        eventsAnalyticsLogger.emailAuthentication(AuthenticationStage.BEGIN, eventOrigin)

        gtvFb =  view.findViewById(R.id.gtv_facebook)
        gtvGoogle = view.findViewById(R.id.gtv_google)
        gtvHuawei = view.findViewById(R.id.gtv_huawei)

        emailWidget.setHint(languageHelper.getStrKey("email_title"), true)
        passwordWidget.setHint(languageHelper.getStrKey("password"), true)
        passwordWidget.setHint(languageHelper.getStrKey("password"), true)
        gtvFb.text = languageHelper.getStrKey("login_with_facebook")
        gtvGoogle.text = languageHelper.getStrKey("login_with_google")
        gtvHuawei.text = languageHelper.getStrKey("login_with_huawei")
        btnForgot.text = languageHelper.getStrKey("forgot_password")
        btnLogin.setButtonText(languageHelper.getStrKey("login_lower"))
        tvLogin.text = languageHelper.getStrKey("login_lower")
        tvRegisterText.text = languageHelper.getStrKey("dont_have_account")
        btnRegister.text =  languageHelper.getStrKey("register_now")
        initOnClickListeners()

        // Attached after the texts and listeners are set, so the view is complete before onResume
        // calls presenter.resume.
        presenter.attachView(this)

        findCorrectLoginMobileServiceMethod()

        adjustUiForLanguage()

        setupHeaderLogo()
    }

    private fun adjustUiForLanguage(){
        // Only right-to-left locales change anything; other locales keep the layout as inflated.
        if (RTLUtils.isRTL(locale = Locale.getDefault())) {
            emailWidget.isRTL(true)
            passwordWidget.isRTL(true)
            getCorrectIconForLanguage()
        }
    }

    /**
     * Reached only from the right-to-left branch of adjustUiForLanguage, so on that path the first
     * branch is the one taken.
     */
    private fun getCorrectIconForLanguage() {
        if (RTLUtils.isRTL(locale = Locale.getDefault())) {
            back.setImageResource(R.drawable.ic_back_right_icon_new)
        } else {
            back.setImageResource(R.drawable.ic_back_icon_new)
        }
    }

    private fun setupHeaderLogo() {
        // When the variant flag is false, neither logo is touched and both keep their layout
        // visibility.
        if (appVariants.isMackolik) {
            // This is an exact string comparison, so any other app name returned shows the global
            // logo instead of the toolbar logo.
            val isGlobalAppLogo = languageHelper.getAppNameAndSplash() == "mackolik"

            if (isGlobalAppLogo){
                appLogo.visibility = View.VISIBLE
                globalAppLogo.visibility = View.GONE
            } else {
                appLogo.visibility = View.GONE
                globalAppLogo.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is destroyed with the fragment rather than with its view, while attachView
        // runs again on each onViewCreated.
        presenter.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from other screens, not just the first
        // display.
        eventsAnalyticsLogger.onLoginScreenDisplay()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    /**
     * Clears focus from both fields before leaving the screen.
     */
    override fun displayLoginSuccess(user: UserData) {

        emailWidget.clearFocus()
        passwordWidget.clearFocus()

        languageHelper.setLoginUser(true)

        // For a non-pro-account origin, a success popup is anchored to the back view and the
        // presenter goes home; otherwise the fragment just pops back. A null email would show as
        // the text "null".
        if(eventOrigin.isNotComingFromProAccount()) {
            popupManager.showRegistrationSuccessful(back, user.email.toString())
            navigateToHomePage()
        } else {
            navigateBack(fragmentManager)
        }
    }

    fun navigateToHomePage(){
        presenter.navigateToHomePage()
    }

    override fun showError(errorType: ErrorType) {
        // A cancelled login ends here, with no message and no dialog.
        if(errorType == ErrorType.USER_CANCELLED_LOGIN) return

        // Each known error maps to its own language key. Any other ErrorType falls through to the
        // unknown_error text.
        var errorMessage: String =  when(errorType) {
            ErrorType.INVALID_CREDENTIALS -> {
                languageHelper.getStrKey("error_email_password_incorrect")
            }
            ErrorType.HAS_MISSING_INFO -> {
                languageHelper.getStrKey("user_status_has_missing_info")
            }
            ErrorType.AWAITING_ADMIN_VERIFICATION -> {
                languageHelper.getStrKey("user_status_awaiting_admin_verification")
            }
            ErrorType.BANNED_TEMPORARILY -> {
                languageHelper.getStrKey("user_status_banned_temporarily")
            }
            ErrorType.DELETED -> {
                languageHelper.getStrKey("user_status_deleted")
            }
            ErrorType.AWAITING_EMAIL_VERIFICATION -> {
                languageHelper.getStrKey("user_status_awaiting_email_verification")
            }
            ErrorType.HAS_MISSING_INFO_HUAWEI -> {
                languageHelper.getStrKey("huawei_missing_info")
            }
            else -> languageHelper.getStrKey("unknown_error")
        }


        // Only the email-verification error gets a second button that resends the verification
        // mail.
        val dialog = if(errorType == ErrorType.AWAITING_EMAIL_VERIFICATION) {
            SimpleMessageDialog.newInstance(errorMessage,
                languageHelper.getStrKey("ok"),
                languageHelper.getStrKey("send_email_verification_again")).apply {
                setOnSecondButtonClick {
                    // Uses the email field's current text, which may differ from the text used at
                    // login. The returned boolean picks either the confirmation dialog or the
                    // unknown-error dialog.
                    val resent = presenter.onResendVerification(emailWidget.text)

                    if (resent) {
                        SimpleMessageDialog.newInstance(
                            languageHelper.getStrKey("email_verification_sent"),
                            languageHelper.getStrKey("ok")
                        )
                            .show(fragmentManager ?: return@setOnSecondButtonClick, SimpleMessageDialog.TAG)
                    } else {
                        SimpleMessageDialog.newInstance(
                            languageHelper.getStrKey("unknown_error"),
                            languageHelper.getStrKey("ok")
                        )
                            .show(fragmentManager ?: return@setOnSecondButtonClick, SimpleMessageDialog.TAG)
                    }
                }
            }
        } else {
            SimpleMessageDialog.newInstance(errorMessage, languageHelper.getStrKey("ok"))
        }

        // The missing-info flow starts through the presenter before the dialog is shown, and it
        // runs even if the dialog is skipped below.
        if(errorType == ErrorType.HAS_MISSING_INFO) {
            presenter.onCompleteMissingInfo(eventOrigin)
        }

        // With no fragment manager the method returns silently and no dialog appears.
        dialog.show(fragmentManager ?: return, SimpleMessageDialog.TAG)
    }

    override fun showLoading() {
        // The back button is hidden while a request is in flight and restored by hideLoading.
        loadingContainer.visibility = View.VISIBLE
        back.visibility = View.GONE
    }

    override fun hideLoading() {
        loadingContainer.visibility = View.GONE
        back.visibility = View.VISIBLE
    }

    private fun initOnClickListeners() {
        btnForgot.setOnClickListener {
            eventsAnalyticsLogger.onPasswordScreenDisplay()
            presenter.onForgottenPassword(eventOrigin)
        }
        btnLogin.setOnClickListener {
            // Login reaches the presenter only when both fields are non-empty.
            if (validateLoginForm()) {
                presenter.onLogin(emailWidget.text, passwordWidget.text)
            }
        }
        btnRegister.setOnClickListener {
            presenter.onRegister(eventOrigin)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded so the presenter can finish social sign-in flows
        // started from this screen.
        presenter.onSocialRegistrationActivityResult(requestCode, resultCode, data)
    }

    /**
     * Email is checked before password. If both are empty, only the email error shows and the
     * password check is skipped, so the password widget keeps any earlier error state. A field
     * holding only spaces counts as non-empty.
     */
    private fun validateLoginForm(): Boolean {
        return if (emailWidget.getText().isEmpty()) {
            emailWidget.showErrorState(languageHelper.getStrKey("error_email_password_incorrect"))
            false
        } else {
            emailWidget.hideErrorState()
            if (passwordWidget.getText().isEmpty()) {
                passwordWidget.showErrorState(languageHelper.getStrKey("error_email_password_incorrect"))
                false
            } else {
                passwordWidget.hideErrorState()
                true
            }
        }
    }

    private fun findCorrectLoginMobileServiceMethod() {
        // The Facebook button is wired whatever mobile service is available.
        btnFb.setOnClickListener {
            presenter.onSocialLoginSelected(SocialNetwork.FACEBOOK, eventOrigin)
        }

        // Google services show only the Google button, and Huawei services show only the Huawei
        // button. Any other type leaves both buttons at their layout visibility with no click
        // listener.
        when(mobileServiceProvider.provideAvailableService()) {

            MobileServiceType.GOOGLE_SERVICES -> {
                btnGoogle.visibility = View.VISIBLE
                btnHuawei.visibility = View.GONE

                btnGoogle.setOnClickListener {
                    presenter.onSocialLoginSelected(SocialNetwork.GOOGLEPLUS, eventOrigin)
                }
            }

            MobileServiceType.HUAWEI_SERVICES -> {
                btnHuawei.visibility = View.VISIBLE
                btnGoogle.visibility = View.GONE

                btnHuawei.setOnClickListener {
                    presenter.onSocialLoginSelected(SocialNetwork.HUAWEI, eventOrigin)
                }
            }

            else -> {
                // Nothing to set up for other services.
            }
        }
    }

    companion object {
        /**
         * Links getInstance with the read in onCreateView.
         */
        private const val REGISTER_EVENT_KEY = "entity.register"

        /**
         * Passing the origin in arguments lets the framework restore it when it recreates the
         * fragment, which a constructor parameter would not survive.
         */
        fun getInstance(eventOrigin: EventOrigin): Fragment {
            val bundle = Bundle().apply {
                putParcelable(REGISTER_EVENT_KEY, eventOrigin)
            }

            return LoginFragment().apply {
                arguments = bundle
            }
        }
    }
}
