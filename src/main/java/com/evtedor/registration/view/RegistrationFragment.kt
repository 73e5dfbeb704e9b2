/*
 * Runs a registration form that serves both new sign-ups and completing a partial account
 * ("missing-info mode"). It binds the form widgets, fills their labels from languageHelper and
 * passes user actions to the presenter, which answers through the RegistrationContract.View
 * callbacks on this fragment. The register button starts disabled and only
 * registerButtonActiveControl enables it. A click runs validateRegistrationForm, then, in the
 * app-name-literal variant, validateSwitchForms, before one of four presenter calls is chosen by
 * variant and mode. Agreement "read" flags change only in isAcception, which the terms dialog
 * opened by navigateToTerms reaches. The missing-info factory sets its flags before the view
 * exists, and onViewCreated applies them.
 */
package com.evtedor.registration.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.StrictMode
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.evtedor.android.keyboard.KeyboardManager
import com.evtedor.android.navigation.navigateBack
import com.evtedor.android.ui.PopupManager
import com.evtedor.android.view.SimpleMessageDialog
import com.evtedor.components.pattern.validation.ValidationStatus
import com.evtedor.components.pattern.validation.Validator
import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.framework.analytics.data.events.user.AuthenticationStage
import com.evtedor.framework.analytics.events.registration.RegistrationEventsAnalyticsLogger
import com.evtedor.framework.mobile.service.MobileServiceProvider
import com.evtedor.framework.mobile.service.MobileServiceType
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.preferences.favourite.NetmeraFavoriteManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.Member
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.registration.R
import com.evtedor.registration.navigation.RegistrationNavigator
import com.evtedor.registration.presentation.RegistrationContract
import com.evtedor.registration.view.dialog.SmsEnterPinDialogFragment
import com.evtedor.registration.view.widget.FormButtonWidget
import com.evtedor.registration.view.widget.RegisterAutoCompleteFormWidget
import com.evtedor.registration.view.widget.RegisterFormWidget
import com.evtedor.registration.view.widget.RegisterMaskedFormWidget
import com.evtedor.registration.view.widget.RegisterSpinnerFormWidget
import com.evtedor.user.data.FavoriteTeamItem
import com.evtedor.user.data.UserData
import com.evtedor.user.data.error.ErrorType
import com.evtedor.user.repository.UserRepository
import com.evtedor.user.social.SocialNetwork

import dagger.hilt.android.AndroidEntryPoint

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

import javax.inject.Inject

import perform.goal.android.ui.main.GoalTextView
import perform.goal.android.ui.main.LiveButtonView

/**
 * The fragment is its own contract view, register listener and acception listener, so the
 * presenter, the SMS dialog and the terms dialog all call back into this one instance. The
 * injected fields are filled by the Hilt base class when the fragment attaches, so they can be
 * used from onCreateView on.
 */
@AndroidEntryPoint(Fragment::class)
class RegistrationFragment : Hilt_RegistrationFragment(), RegistrationContract.View, RegisterListener, AcceptionListener {

    @Inject
    lateinit var popupManager: PopupManager

    @Inject
    lateinit var presenter: RegistrationContract.Presenter

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var languageHelper: LanguageHelper

    /**
     * Supplies the base address that onViewCreated hands to presenter.setBaseUrl before any
     * presenter request is made.
     */
    @Inject
    lateinit var buildBaseURL: BuildBaseUrl

    @Inject
    lateinit var appVariants: AppVariants

    /**
     * Used only by netmeraVerifiedUserUpdate, which the presenter can trigger through the view
     * contract.
     */
    @Inject
    lateinit var netmeraFavoriteManager: NetmeraFavoriteManager

    /**
     * Decides in findCorrectLoginMobileServiceMethod whether the Google or the Huawei social
     * button is shown and wired.
     */
    @Inject
    lateinit var mobileServiceProvider: MobileServiceProvider

    /**
     * Read only in switchMissingInfoMode to prefill email, name and username from the stored user.
     */
    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var registrationEventsAnalyticsLogger: RegistrationEventsAnalyticsLogger

    @Inject
    lateinit var registrationNavigator: RegistrationNavigator
    /**
     * Built in onViewCreated and handed to the team widget. It drives the favourite-team lookup
     * while no team has been picked.
     */
    private lateinit var textWatcher: TextWatcher

    private lateinit var textWatcherPassword: TextWatcher

    private lateinit var fields: Set<RegisterFormWidget>

    private lateinit var btnRegister: FormButtonWidget

    private lateinit var name: RegisterFormWidget

    private lateinit var lastName: RegisterFormWidget

    private lateinit var userName: RegisterFormWidget

    private lateinit var password: RegisterFormWidget
    private lateinit var passwordConfirm: RegisterFormWidget
    private lateinit var email: RegisterFormWidget
    private lateinit var emailConfirm: RegisterFormWidget
    private lateinit var phoneNumber: RegisterMaskedFormWidget
    private lateinit var tckn: RegisterFormWidget
    private lateinit var dateOfBirth: RegisterMaskedFormWidget
    private lateinit var gender: RegisterSpinnerFormWidget
    private lateinit var team: RegisterAutoCompleteFormWidget
    private lateinit var city: RegisterSpinnerFormWidget

    private lateinit var scMembershipAgreement: LiveButtonView
    private lateinit var scExpressConsentAgreement: LiveButtonView
    private lateinit var scProductPersonalData: LiveButtonView
    private lateinit var scCommunicationPermission: SwitchCompat
    /**
     * The three name overrides are set only by getInstanceForMissingInfoMode and are read only in
     * update mode inside switchMissingInfoMode, where a non-empty value is used ahead of the
     * stored user data.
     */
    private var firstNameTxt: String? = null
    private var lastNameTxt: String? = null
    private var userNameTxt: String? = null
    /**
     * Read from the arguments in onCreateView and passed to social registration requests and
     * analytics, so it must be set before any button is used.
     */
    var eventOrigin: EventOrigin = EventOrigin()
    /**
     * When true, validation skips the email checks and clicks go to completeMissingInfo, except in
     * the app-name-literal variant. It is set by the factory before the view exists, or by
     * switchMissingInfoMode afterwards.
     */
    private var isMissingInfoModeActive: Boolean = false
    /**
     * Nullable, but every check compares with "== true" or "!= true", so null acts like false.
     * True means update mode: a different button label, agreement switches starting in the error
     * state, and the password fields kept visible in missing-info mode.
     */
    private var isDialogUpdate: Boolean? = false

    private lateinit var loadingContainer: View
    private lateinit var back: ImageView
    private lateinit var appLogo: ImageView
    private lateinit var globalAppLogo: ImageView
    private lateinit var tvMembershipAgreement: GoalTextView
    private lateinit var tvExpressConsentAgreement: GoalTextView
    private lateinit var tvProductPersonalData: GoalTextView
    private lateinit var tvCommunicationPermission: GoalTextView
    private lateinit var layoutSocialLogins: LinearLayout
    private lateinit var layoutAgreement1: ConstraintLayout
    private lateinit var layoutAgreement2: ConstraintLayout
    private lateinit var layoutAgreement3: ConstraintLayout
    private lateinit var btnFb: ConstraintLayout
    private lateinit var btnHuawei: ConstraintLayout
    private lateinit var btnGoogle: ConstraintLayout
    private lateinit var gtvFb: GoalTextView
    private lateinit var gtvGoogle: GoalTextView
    private lateinit var gtvHuawei: GoalTextView
    /**
     * Assigned at the end of onViewCreated and reused for every PIN prompt. The result handlers
     * and sendVerifyCode rely on that assignment having happened.
     */
    private lateinit var smsDialog: SmsEnterPinDialogFragment
    /**
     * True when the missing-info factory got a null or empty username. The button then depends on
     * the username field, and password validation is skipped.
     */
    private var socialLoginUserNameMissing: Boolean = false
    private lateinit var scrollView: ScrollView
    private lateinit var parenLayout: ConstraintLayout
    /**
     * Holds the last team-field text sent to getFavoriteTeamList.
     */
    private var userEnteredInput: String? = null
    /**
     * Starts at -1 and keeps the last code returned by presenter.verifyPhoneNumber in
     * sendVerifyCode.
     */
    var smsVerifyCode = -1

    /**
     * The origin falls back to a default EventOrigin when there are no arguments or the key is
     * absent, for example when getInstance was given null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        eventOrigin = arguments?.getParcelable<EventOrigin>(REGISTER_EVENT_KEY) ?: EventOrigin()
        return inflater.inflate(R.layout.fragment_registration, container, false)
    }

    /**
     * Binds every view, sets the localized texts, then attaches the presenter and wires the
     * listeners. The order matters: widgets must be bound before switchMissingInfoMode or
     * visibleInternational touch them, and presenter.attachView must come before getCitiesList so
     * that the showCitiesList answer has a view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Installs a thread policy that permits everything, so StrictMode no longer flags disk or
        // network use on the calling thread from here on. The change is per thread, not per
        // fragment, and stays after this fragment is gone.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        back = view.findViewById(R.id.navigation_icon)
        back.setOnClickListener { navigateBack(fragmentManager) }
        scrollView = view.findViewById(R.id.scrollView)
        name = view.findViewById(R.id.fr_register_name)
        parenLayout = view.findViewById(R.id.parent_layout)
        lastName = view.findViewById(R.id.fr_register_lastname)
        userName = view.findViewById(R.id.fr_register_username)
        password = view.findViewById(R.id.fr_register_password)
        passwordConfirm = view.findViewById(R.id.fr_register_password_confirm)
        email = view.findViewById(R.id.fr_register_email)
        phoneNumber = view.findViewById(R.id.fr_register_phone_number)
        tckn = view.findViewById(R.id.fr_register_tckn)
        dateOfBirth = view.findViewById(R.id.fr_register_dob)
        gender = view.findViewById(R.id.fr_register_gender)
        team = view.findViewById(R.id.fr_register_team)
        city = view.findViewById(R.id.fr_register_city)
        emailConfirm = view.findViewById(R.id.fr_register_confirm_email)
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)
        layoutSocialLogins = view.findViewById(R.id.fr_register_social_container)
        layoutAgreement1 = view.findViewById(R.id.cl_register_membership_agreement)
        layoutAgreement2 = view.findViewById(R.id.cl_register_express_consent_agreement)
        layoutAgreement3 = view.findViewById(R.id.cl_register_product_personal_data)

        loadingContainer = view.findViewById(R.id.loading_container)
        btnRegister = view.findViewById(R.id.fr_register_btn_register)

        val tvRegister = view.findViewById<GoalTextView>(R.id.tv_register)
        tvRegister.text = languageHelper.getStrKey("register")

        val tvPasswordAdditionalHint = view.findViewById<GoalTextView>(R.id.fr_register_password_additional_hint)
        val additionalInfo = languageHelper.getStrKey("password_rules")
        tvPasswordAdditionalHint.text = additionalInfo

        name.setHint(languageHelper.getStrKey("first_name"), true)
        lastName.setHint(languageHelper.getStrKey("last_name"), true)
        userName.setHint(languageHelper.getStrKey("username"), true)
        password.setHint(languageHelper.getStrKey("password"), true)
        passwordConfirm.setHint(languageHelper.getStrKey("confirm_password"),true)
        email.setHint(languageHelper.getStrKey("email_title"), true)
        emailConfirm.setHint(languageHelper.getStrKey("confirm_adress_email"),true)
        tckn.setHint(languageHelper.getStrKey("identification_number"), true)
        phoneNumber.setTitle(languageHelper.getStrKey("phone_number"))
        dateOfBirth.setTitle(languageHelper.getStrKey("birth_date"))
        gender.setTitle(languageHelper.getStrKey("gender"))
        team.setTitle(languageHelper.getStrKey("favorite_team"))
        city.setTitle(languageHelper.getStrKey("city"))

        // isDialogUpdate is already set by getInstanceForMissingInfoMode at this point, because
        // the factory assigns it before the view is created.
        if (isDialogUpdate == true) {
            btnRegister.setButtonText(languageHelper.getStrKey("force_update"))
        } else {
            btnRegister.setButtonText(languageHelper.getStrKey("register"))
        }

        // Taps that land on the root layout, outside any field, close the soft keyboard.
        view.findViewById<ConstraintLayout>(R.id.cl_root).setOnClickListener {
            activity?.let { safeActivity ->
                keyboardManager.hideKeyboard(safeActivity)
            }
        }

        // The spinner lists these three labels in this order. The value later sent on registration
        // comes from gender.getSelectedId.
        gender.setGenderList(
            listOf(
                languageHelper.getStrKey("gender_male"),
                languageHelper.getStrKey("gender_female"),
                languageHelper.getStrKey("gender_not_specified")
            )
        )

        scMembershipAgreement = view.findViewById(R.id.fr_register_membership_agreement)
        scExpressConsentAgreement = view.findViewById(R.id.fr_register_express_consent_agreement)
        scProductPersonalData = view.findViewById(R.id.fr_register_product_personal_data)
        scCommunicationPermission = view.findViewById(R.id.fr_register_communication_permission)

        tvMembershipAgreement = view.findViewById(R.id.fr_register_membership_agreement_text)
        tvExpressConsentAgreement = view.findViewById(R.id.fr_register_express_consent_agreement_text)
        tvProductPersonalData = view.findViewById(
            R.id.fr_register_product_personal_data_text
        )
        tvCommunicationPermission = view.findViewById(
            R.id.fr_register_communication_permission_text
        )

        // Agreement texts become tappable HTML only when getAppNameAndSplash returns the app-name
        // literal or the variant is not isMed. Otherwise the texts keep whatever the layout
        // provides. LinkMovementMethod is required for the ClickableSpans built by getHTMLString
        // to receive taps.
        if ((languageHelper.getAppNameAndSplash() == "mackolik") || !appVariants.isMed) {
            tvMembershipAgreement.text =
                getHTMLString(Member.getMemberAgg(languageHelper.selectedLanguageCode))
            tvMembershipAgreement.movementMethod = LinkMovementMethod.getInstance()

            tvExpressConsentAgreement.text =
                getHTMLString(Member.memberInformation(languageHelper.selectedLanguageCode))
            tvExpressConsentAgreement.movementMethod = LinkMovementMethod.getInstance()

            tvProductPersonalData.text =
                getHTMLString(Member.etkInformation(languageHelper.selectedLanguageCode))
            tvProductPersonalData.movementMethod = LinkMovementMethod.getInstance()
        }

        btnFb = view.findViewById(R.id.fr_register_btn_facebook)
        btnGoogle = view.findViewById(R.id.fr_register_btn_google)
        btnHuawei = view.findViewById(R.id.fr_register_btn_huawei)

        gtvFb = view.findViewById(R.id.gtv_facebook)
        gtvGoogle = view.findViewById(R.id.gtv_google)
        gtvHuawei = view.findViewById(R.id.gtv_huawei)

        // The view is attached before the base URL and the city request, so results delivered back
        // through the contract find a view to update.
        presenter.attachView(this)
        presenter.setBaseUrl(buildBaseURL.getBuildBaseURL())
        presenter.getCitiesList()

        gtvFb.text = languageHelper.getStrKey("login_with_facebook")
        gtvGoogle.text = languageHelper.getStrKey("login_with_google")
        gtvHuawei.text = languageHelper.getStrKey("login_with_huawei")

        // Social button wiring depends on the mobile services available on the device.
        findCorrectLoginMobileServiceMethod()

        // The factory cannot touch widgets before they exist, so the mode it requested is applied
        // only now that they are bound.
        if (isMissingInfoModeActive) {
            switchMissingInfoMode()
        }

        // While team.hasRecordFound is false, each edit sends the current text to
        // getFavoriteTeamList, and the answer comes back through showFavoriteTeamList. Typing "G"
        // then "Ga" issues two lookups. Once a record has been found, edits stop querying until
        // the field is emptied.
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!team.hasRecordFound) {
                    userEnteredInput = s.toString()
                    presenter.getFavoriteTeamList(userEnteredInput ?: "")
                }
                // Emptying the field forgets the selected team id and reopens searching, so the
                // next typed text starts a new lookup.
                if (s.toString().isEmpty()) {
                    team.teamMid = ""
                    team.hasRecordFound = false
                }
            }
        }

        textWatcherPassword = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    team.teamMid = ""
                    team.hasRecordFound = false
                }
            }
        }

        // The watcher is passed to the team widget through setOnFocusChangeListener, and the
        // widget decides how it is attached.
        team.setOnFocusChangeListener(textWatcher)

        // Every edit of the password confirmation re-evaluates the register button.
        passwordConfirm.setOnTextChanged {
            registerButtonActiveControl()
        }

        // The username listener is added here only when the social login gave no username, matching
        // the username rule in registerButtonActiveControl. switchMissingInfoMode adds it when it
        // hides the password fields.
        if (socialLoginUserNameMissing) {
            userName.setOnTextChanged {
                registerButtonActiveControl()
            }
        }

        // The international layout is used unless the language is Turkish-first and the variant is
        // not isMed. It hides the phone, id, date, gender, team, city and agreement rows.
        if (languageHelper.isTurkishFirst().not() || appVariants.isMed) {
            visibleInternational()
        }

        switchListener()

        setupRegistrationButton()

        adjustUiForLanguage()

        setupHeaderLogo()

        // Looking the dialog up by tag first keeps the instance the child fragment manager
        // restored after recreation. The same tag is used when showing it, so lookup and show stay
        // consistent.
        smsDialog = childFragmentManager.findFragmentByTag("SmsEnterPinDialogFragment") as? SmsEnterPinDialogFragment
            ?: SmsEnterPinDialogFragment()
    }

    /**
     * Switches the text fields to right-to-left only when the default locale is right-to-left. In
     * that case getCorrectIconForLanguage always takes its right-pointing branch.
     */
    private fun adjustUiForLanguage() {
        if (RTLUtils.isRTL(Locale.getDefault())) {
            name.isRTL(true)
            lastName.isRTL(true)
            userName.isRTL(true)
            password.isRTL(true)
            passwordConfirm.isRTL(true)
            email.isRTL(true)
            emailConfirm.isRTL(true)
            tckn.isRTL(true)
            phoneNumber.isRTL(true)
            dateOfBirth.isRTL(true)
            team.isRTL(true)
            city.isRTL(true)
            getCorrectIconForLanguage()
        }
    }

    private fun getCorrectIconForLanguage() {
        val isRtl = RTLUtils.isRTL(Locale.getDefault())
        if (isRtl) {
            back.setImageResource(R.drawable.ic_back_right_icon_new)
        } else {
            back.setImageResource(R.drawable.ic_back_icon_new)
        }
    }

    /**
     * Only in the variant checked here, the toolbar logo is shown when getAppNameAndSplash returns
     * the app-name literal and the global logo is shown otherwise. Other variants keep the
     * layout's visibility settings.
     */
    private fun setupHeaderLogo() {
        val isMackolik = appVariants.isMackolik
        if (isMackolik) {
            val isMackolik = (languageHelper.getAppNameAndSplash() == "mackolik")
            if (isMackolik) {
                appLogo.visibility = View.VISIBLE
                globalAppLogo.visibility = View.GONE
            } else {
                appLogo.visibility = View.GONE
                globalAppLogo.visibility = View.VISIBLE
            }
        }
    }

    /**
     * All three agreement switches start deactivated, matching their false flags. Each click flips
     * a flag and its visual state together. Only the express consent toggle re-checks the button,
     * because in the app-name-literal variant the button depends on that flag. The product
     * personal data toggle is mirrored into isConsentGiven, which registerNewUser and
     * completeNewMissingInfo receive. Toggling here never sets a "read" flag; only isAcception
     * does.
     */
    private fun switchListener() {
        scMembershipAgreement.makeDeactivate()
        scExpressConsentAgreement.makeDeactivate()
        scProductPersonalData.makeDeactivate()

        scMembershipAgreement.setOnClickListener {
            activity?.let { safeActivity -> keyboardManager.hideKeyboard(safeActivity) }
            if (membershipAgreementSwitch) {
                membershipAgreementSwitch = false
                scMembershipAgreement.makeDeactivate()
            } else {
                membershipAgreementSwitch = true
                scMembershipAgreement.makeActive()
            }
        }
        scExpressConsentAgreement.setOnClickListener {
            activity?.let { safeActivity -> keyboardManager.hideKeyboard(safeActivity) }
            if (expressConsentAgreementSwitch) {
                expressConsentAgreementSwitch = false
                scExpressConsentAgreement.makeDeactivate()
            } else {
                expressConsentAgreementSwitch = true
                scExpressConsentAgreement.makeActive()
            }
            registerButtonActiveControl()
        }
        scProductPersonalData.setOnClickListener {
            activity?.let { safeActivity -> keyboardManager.hideKeyboard(safeActivity) }
            if (productPersonalDataSwitch) {
                productPersonalDataSwitch = false
                isConsentGiven = false
                scProductPersonalData.makeDeactivate()
            } else {
                productPersonalDataSwitch = true
                isConsentGiven = true
                scProductPersonalData.makeActive()
            }
        }

        // In update mode the membership and express consent switches start in the error state,
        // even though their flags stay false.
        if (isDialogUpdate == true) {
            scMembershipAgreement.makeDeaciveError()
            scExpressConsentAgreement.makeDeaciveError()
        }
    }

    /**
     * Parses the HTML, copies it into a mutable builder, and replaces every URLSpan with a
     * ClickableSpan that opens the in-app terms dialog. getSpans returns an array snapshot, so
     * convertLinks can remove spans while the loop runs.
     */
    private fun getHTMLString(rawTxt: String?): SpannableStringBuilder {
        var s: Spanned = Html.fromHtml(rawTxt)
        val htmlText = SpannableStringBuilder(s)
        val htmlTags = htmlText.getSpans(0, s.length, URLSpan::class.java)
        for (tag in htmlTags) {
            convertLinks(htmlText, tag)
        }
        return htmlText
    }

    /**
     * Start, end and flags are read before removeSpan, because a removed span no longer reports
     * its range. The new span covers the same characters with the same flags. The link address is
     * passed as both the terms type and the URL.
     */
    private fun convertLinks(htmlText: SpannableStringBuilder, tag: URLSpan) {
        val start: Int = htmlText.getSpanStart(tag)
        val end: Int = htmlText.getSpanEnd(tag)
        val flags: Int = htmlText.getSpanFlags(tag)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the linked document, titled with the link text
                navigateToTerms(
                    requireActivity(),
                    tag.url,
                    tag.url,
                    htmlText.subSequence(start, end).toString()
                )
            }
        }
        htmlText.setSpan(clickableSpan, start, end, flags)
        htmlText.removeSpan(tag)
    }

    private fun setSpannableString(
        tvRegisterNewsCheckbox: GoalTextView,
        text: String,
        spanStartKey: Int,
        spanEndKey: Int,
        longText: String,
        shortText: String
    ) {

        val spannable = SpannableString(text)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        spannable.setSpan(
            clickableSpan,
            spanStartKey,
            spanEndKey,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            spanStartKey,
            spanEndKey,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvRegisterNewsCheckbox.text =
            spannable
        tvRegisterNewsCheckbox.movementMethod =
            LinkMovementMethod.getInstance()
        tvRegisterNewsCheckbox.highlightColor = android.graphics.Color.TRANSPARENT
    }

    /**
     * Releases the presenter when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    /**
     * Every resume logs a screen display, so returning to this screen logs it again, then resumes
     * the presenter.
     */
    override fun onResume() {
        super.onResume()
        registrationEventsAnalyticsLogger.onRegistrationScreenDisplay()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    /**
     * While loading, the back icon is hidden, so it cannot be tapped in the middle of a request;
     * hideLoading shows it again.
     */
    override fun showLoading() {
        loadingContainer.visibility = View.VISIBLE
        back.visibility = View.GONE
    }

    override fun hideLoading() {
        loadingContainer.visibility = View.GONE
        back.visibility = View.VISIBLE
    }

    override fun displayLoginSuccess(user: UserData) {
        popupManager.showRegistrationSuccessful(back, user.email.toString())
        navigateToHomePage()
    }

    /**
     * Maps the result of registerUser to a message: -1 means the email or username exists, 0 means
     * the account awaits verification, and anything else is unknown. Whatever the code, OK
     * navigates home. If fragmentManager is null the dialog is not shown, so the OK handler never
     * runs.
     */
    override fun showRegistrationResult(resultCode: Int) {
        activity?.let { safeActivity -> keyboardManager.hideKeyboard(safeActivity) }
        val mes = when (resultCode) {
            -1 -> {
                languageHelper.getStrKey("email_or_user_name_is_exist")
            }
            0 -> {
                languageHelper.getStrKey("account_pending_verification")
            }
            else -> {
                languageHelper.getStrKey("unknown_error")
            }
        }

        val dialog = SimpleMessageDialog.newInstance(mes, languageHelper.getStrKey("ok"))
        fragmentManager?.let { dialog.show(it, SimpleMessageDialog.TAG) }
        dialog.setOnOkClick {
            navigateToHomePage()
        }
    }

    /**
     * Each negative code marks the fields involved and picks a message. For example, -7 marks the
     * id, both names and the birth date together. Code 0 opens the SMS PIN dialog instead and
     * yields an empty message, which suppresses the message dialog below.
     */
    override fun showNewRegistrationResult(resultCode: Int) {
        activity?.let { safeActivity -> keyboardManager.hideKeyboard(safeActivity) }
        val mes = when (resultCode) {
            -1 -> {
                tckn.errorBorder()
                languageHelper.getStrKey("tc_id_not_valid")
            }
            -2 -> {
                tckn.errorBorder()
                languageHelper.getStrKey("tc_id_exists")
            }
            -3 -> {
                phoneNumber.errorBorder()
                languageHelper.getStrKey("phone_number_invalid")
            }
            -4 -> {
                phoneNumber.errorBorder()
                languageHelper.getStrKey("phone_number_exist")
            }
            -5 -> {
                email.errorBorder()
                languageHelper.getStrKey("email_is_exist")
            }
            -6 -> {
                userName.errorBorder()
                languageHelper.getStrKey("username_is_exists")
            }
            -7 -> {
                tckn.errorBorder()
                name.errorBorder()
                lastName.errorBorder()
                dateOfBirth.errorBorder()
                languageHelper.getStrKey("identification_not_valid")
            }
            0 -> {
                smsDialog.show(childFragmentManager, "SmsEnterPinDialogFragment")
                ""
            }
            else -> languageHelper.getStrKey("unknown_error")
        }

        // Only non-empty messages produce a dialog, and its OK simply closes it, so the user stays
        // on the form to correct the marked fields.
        if (mes.isNotEmpty()) {
            val dialog = SimpleMessageDialog.newInstance(mes, languageHelper.getStrKey("ok"))
            fragmentManager?.let { dialog.show(it, SimpleMessageDialog.TAG) }
            dialog.setOnOkClick {
                dialog.dismiss()
            }
        }

        registrationEventsAnalyticsLogger.emailAuthentication(AuthenticationStage.SUCCESSFUL_REGISTRATION , eventOrigin)
    }

    private fun showDialog(mes: String) {
        val dialog = SimpleMessageDialog.newInstance(mes, languageHelper.getStrKey("ok"))
        fragmentManager?.let { dialog.show(it, SimpleMessageDialog.TAG) }
        dialog.setOnOkClick {
            dialog.dismiss()
        }
    }

    /**
     * Code -1 (username taken) leaves the user on the form. Every other code navigates home and
     * then opens the legacy result page. sendVerifyCode also routes unexpected verification codes
     * here, so a code such as 3 shows the temporary-ban text.
     */
    override fun showCompleteMissingInfoResult(resultCode: Int) {
        activity?.let { safeActivity -> keyboardManager.hideKeyboard(safeActivity) }
        val mes = when (resultCode) {
            -1 -> languageHelper.getStrKey("username_already_registered")
            0, 2 -> languageHelper.getStrKey("user_status_awaiting_admin_verification")
            3 -> languageHelper.getStrKey("user_status_banned_temporarily")
            4 -> languageHelper.getStrKey("user_status_deleted")
            else -> languageHelper.getStrKey("unknown_error")
        }

        val dialog = SimpleMessageDialog.newInstance(mes, languageHelper.getStrKey("ok"))
        fragmentManager?.let { dialog.show(it, SimpleMessageDialog.TAG) }
        dialog.setOnOkClick {
            when (resultCode) {
                -1 -> {
                }
                0, 2 -> {
                    navigateToHomePage()
                    registrationNavigator.navigateToLegacyResultPage(this)
                }
                3 -> {
                    navigateToHomePage()
                    registrationNavigator.navigateToLegacyResultPage(this)
                }
                4 -> {
                    navigateToHomePage()
                    registrationNavigator.navigateToLegacyResultPage(this)
                }
                else -> {
                    navigateToHomePage()
                    registrationNavigator.navigateToLegacyResultPage(this)
                }
            }
        }
    }

    /**
     * Uses the same codes as showNewRegistrationResult, without -5 and with -8 for a failed SMS
     * send. Code 0 opens the PIN dialog and returns before any message dialog is built. For all
     * other codes OK does nothing further, so the form stays open.
     */
    override fun showCompleteNewMissingInfoResult(resultCode: Int) {
        activity?.let { safeActivity -> keyboardManager.hideKeyboard(safeActivity) }
        val mes = when (resultCode) {
            -1 -> {
                tckn.errorBorder()
                languageHelper.getStrKey("tc_id_not_valid")
            }
            -2 -> {
                tckn.errorBorder()
                languageHelper.getStrKey("tc_id_exists")
            }
            -3 -> {
                phoneNumber.errorBorder()
                languageHelper.getStrKey("phone_number_invalid")
            }
            -4 -> {
                phoneNumber.errorBorder()
                languageHelper.getStrKey("phone_number_exist")
            }
            -6 -> {
                userName.errorBorder()
                languageHelper.getStrKey("username_is_exists")
            }
            -7 -> {
                tckn.errorBorder()
                name.errorBorder()
                lastName.errorBorder()
                dateOfBirth.errorBorder()
                languageHelper.getStrKey("identification_not_valid")
            }
            -8 -> {
                languageHelper.getStrKey("sms_sending_failed")
            }
            0 -> {
                smsDialog.show(childFragmentManager, "SmsEnterPinDialogFragment")
                return
            }
            else -> {
                languageHelper.getStrKey("unknown_error")
            }
        }
        val dialog = SimpleMessageDialog.newInstance(mes, languageHelper.getStrKey("ok"))
        fragmentManager?.let { dialog.show(it, SimpleMessageDialog.TAG) }
        dialog.setOnOkClick {
        }
    }

    /**
     * In update mode, email and username are locked and the remaining required fields are
     * pre-marked in error. The passed first name and username win over stored values. The last
     * name is filled only when passed. Outside update mode the password fields are hidden, and
     * the username drives the register button instead.
     */
    override fun switchMissingInfoMode() {
        // The stored user supplies defaults, and null email, name or username values become empty
        // text.
        val userData = userRepository.retrieve()

        // Set before the branches so that registerButtonActiveControl and validateRegistrationForm
        // apply the missing-info rules right away, including when the presenter calls this after
        // an error.
        isMissingInfoModeActive = true
        if (isDialogUpdate == true) {
            email.disable()
            userName.disable()
            tckn.errorBorder()
            phoneNumber.errorBorder()
            dateOfBirth.errorBorder()
            password.errorBorder()
            passwordConfirm.errorBorder()

            email.setText(userData.email ?: "")
            // For example, a first name passed as an empty string falls back to userData.fullName,
            // while "Ada" is used as it is.
            if (firstNameTxt != null && firstNameTxt?.isNotEmpty() == true) {
                name.setText(firstNameTxt ?: "")
            } else {
                name.setText(userData.fullName ?: "")
            }

            if (lastNameTxt != null && lastNameTxt?.isNotEmpty() == true) {
                lastName.setText(lastNameTxt ?: "")
            }

            if (userNameTxt != null && userNameTxt?.isNotEmpty() == true) {
                userName.setText(userNameTxt ?: "")
            } else {
                userName.setText(userData.name ?: "")
            }

            password.visibility = View.VISIBLE
            passwordConfirm.visibility = View.VISIBLE
        } else {
            // The password fields are hidden in this branch, so the username edits are what enable
            // the button.
            userName.setOnTextChanged { registerButtonActiveControl() }
            email.setText(userData.email ?: "")
            name.setText(userData.fullName ?: "")
            userName.setText(userData.name ?: "")

            password.visibility = View.GONE
            passwordConfirm.visibility = View.GONE
        }
    }

    /**
     * A cancelled login returns silently. Every other type shows a dialog, and the OK action
     * depends on the type.
     */
    override fun showError(errorType: ErrorType) {
        activity?.let { safeActivity -> keyboardManager.hideKeyboard(safeActivity) }

        if (errorType == ErrorType.USER_CANCELLED_LOGIN) {
            return
        }

        val mes = when (errorType) {
            ErrorType.HAS_MISSING_INFO -> languageHelper.getStrKey("user_status_has_missing_info")
            ErrorType.AWAITING_ADMIN_VERIFICATION -> languageHelper.getStrKey("user_status_awaiting_admin_verification")
            ErrorType.BANNED_TEMPORARILY -> languageHelper.getStrKey("user_status_banned_temporarily")
            ErrorType.DELETED -> languageHelper.getStrKey("user_status_deleted")
            ErrorType.AWAITING_EMAIL_VERIFICATION -> languageHelper.getStrKey("user_status_awaiting_email_verification")
            ErrorType.HAS_MISSING_INFO_HUAWEI -> languageHelper.getStrKey("huawei_missing_info")
            else -> languageHelper.getStrKey("unknown_error")
        }

        // Only the awaiting-email-verification case gets a second button, which offers to resend
        // the verification mail.
        val dialog: SimpleMessageDialog? =
            if (errorType == ErrorType.AWAITING_EMAIL_VERIFICATION) {
                SimpleMessageDialog.newInstance(
                    mes,
                    languageHelper.getStrKey("ok"),
                    languageHelper.getStrKey("send_email_verification_again")
                )
            } else {
                SimpleMessageDialog.newInstance(mes, languageHelper.getStrKey("ok"))
            }

        if (errorType == ErrorType.AWAITING_EMAIL_VERIFICATION){
            // The resend uses the current email field text and shows a success or failure dialog
            // based on the returned flag. It then goes home whatever the outcome.
            dialog?.setOnSecondButtonClick {
                val success = presenter.onResendVerification(email.getText())
                if (success) {
                    var dialog = SimpleMessageDialog.newInstance(
                        languageHelper.getStrKey("email_verification_sent"),
                        languageHelper.getStrKey("ok")
                    )
                    fragmentManager?.let { dialog.show(it, SimpleMessageDialog.TAG) }
                } else {
                    var dialog = SimpleMessageDialog.newInstance(
                        languageHelper.getStrKey("unknown_error"),
                        languageHelper.getStrKey("ok")
                    )
                    fragmentManager?.let { dialog.show(it, SimpleMessageDialog.TAG) }
                }
                navigateToHomePage()
            }
        }

        fragmentManager?.let { dialog?.show(it, SimpleMessageDialog.TAG) }

        dialog?.setOnOkClick {
            when (errorType) {
                ErrorType.AWAITING_EMAIL_VERIFICATION -> {

                }
                // Account-status errors go home. The legacy result page is opened too, except in
                // the variant where the app-name literal matches.
                ErrorType.BANNED_TEMPORARILY,
                ErrorType.DELETED,
                ErrorType.AWAITING_ADMIN_VERIFICATION -> {
                    navigateToHomePage()
                    if (languageHelper.getAppNameAndSplash() == "mackolik" && appVariants.isMackolik) {

                    } else {
                        registrationNavigator.navigateToLegacyResultPage(this)
                    }
                }
                // Missing-info errors turn this screen into the completion form in place, rather
                // than leaving it.
                ErrorType.HAS_MISSING_INFO,
                ErrorType.HAS_MISSING_INFO_HUAWEI -> {
                    switchMissingInfoMode()
                }
                else -> { // do nothing
                }
            }
        }
    }

    /**
     * Uses an Android string resource, unlike the other messages here, which come from
     * languageHelper.
     */
    fun showValidationError() {
        Utils.showToast(context, getString(R.string.validation_failed))
    }

    override fun showError() {
        Utils.showToast(context, languageHelper.getStrKey("error_general"))
    }

    /**
     * Social sign-in results arriving through the activity-result path are forwarded so the
     * presenter can finish the social registration started by onSocialRegistrationSelected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        presenter.onSocialRegistrationActivityResult(requestCode, resultCode, intent)
    }

    /**
     * The rules per variant are as follows. With the app-name literal, the button depends only on
     * the express-consent switch. Otherwise in that variant, and in other variants without a
     * missing social username, it needs a non-empty password confirmation. With a missing social
     * username, or in missing-info mode outside update mode where the password fields are hidden,
     * it needs a non-empty username. Field validity is checked later, on click.
     */
    private fun registerButtonActiveControl() {
        if (appVariants.isMackolik) {
            if (languageHelper.getAppNameAndSplash() == "mackolik") {
                if (expressConsentAgreementSwitch) {
                    btnRegister.setBackgroundResource(R.drawable.bg_view_active_button)
                    btnRegister.isEnabled = true
                } else {
                    btnRegister.setBackgroundResource(R.drawable.bg_view_inactive_button)
                    btnRegister.isEnabled = false
                }
            } else {
                if (passwordConfirm.getText().isEmpty()) {
                    btnRegister.setBackgroundResource(R.drawable.bg_view_inactive_button)
                    btnRegister.isEnabled = false
                } else {
                    btnRegister.setBackgroundResource(R.drawable.bg_view_active_button)
                    btnRegister.isEnabled = true
                }
            }
        } else {
            // For example, in missing-info mode with isDialogUpdate null, the condition "!= true"
            // holds, so the username rule applies. The same mode with update on falls to the
            // password-confirmation rule.
            if (socialLoginUserNameMissing || (isMissingInfoModeActive && isDialogUpdate != true)) {
                if (userName.getText().isEmpty()) {
                    btnRegister.setBackgroundResource(R.drawable.bg_view_inactive_button)
                    btnRegister.isEnabled = false
                } else
                {
                    btnRegister.setBackgroundResource(R.drawable.bg_view_active_button)
                    btnRegister.isEnabled = true
                }
            } else {
                if (passwordConfirm.getText().isEmpty()) {
                    btnRegister.setBackgroundResource(R.drawable.bg_view_inactive_button)
                    btnRegister.isEnabled = false
                } else {
                    btnRegister.setBackgroundResource(R.drawable.bg_view_active_button)
                    btnRegister.isEnabled = true
                }
            }
        }
    }

    private fun setupRegistrationButton() {
        activity?.let { safeActivity -> keyboardManager.hideKeyboard(safeActivity) }
        // The button starts disabled. Only registerButtonActiveControl enables it, which runs on
        // password-confirm edits, username edits in missing-username mode or with the password
        // fields hidden, express-consent toggles and isAcception.
        btnRegister.isEnabled = false
        // Validation failures only scroll the form. After validation passes, routing is:
        // app-name-literal variant goes through the agreement checks, then to
        // completeNewMissingInfo in update mode or registerNewUser otherwise; missing-info mode
        // goes to completeMissingInfo with the name and username; everything else goes to
        // registerUser.
        btnRegister.setOnClickListener {
            if (validateRegistrationForm()) {
                if (appVariants.isMackolik && languageHelper.getAppNameAndSplash() == "mackolik") {
                    val checked = validateSwitchForms()
                    // When validateSwitchForms returns false it has already opened the first
                    // unread document or marked a switch, so nothing is sent and the user must
                    // press the button again.
                    if (checked) {
                        if (isDialogUpdate == true) {
                            presenter.completeNewMissingInfo(
                                name.getText().trim(),
                                lastName.getText().trim(),
                                userName.getText().trim(),
                                email.getText().trim(),
                                phoneNumber.getText(),
                                tckn.getText(),
                                getFormattedDate(),
                                city.getSelectedCity(),
                                team.getSelectedFavTeamMid(),
                                gender.getSelectedId(),
                                password.getText(),
                                isConsentGiven,
                            )
                        } else {
                            presenter.registerNewUser(
                                name.getText().trim(),
                                lastName.getText().trim(),
                                userName.getText().trim(),
                                email.getText().trim(),
                                phoneNumber.getText(),
                                tckn.getText(),
                                getFormattedDate(),
                                city.getSelectedCity(),
                                team.getSelectedFavTeamMid(),
                                gender.getSelectedId(),
                                password.getText(),
                                isConsentGiven
                            )
                        }
                    }
                } else if (isMissingInfoModeActive) {
                    presenter.completeMissingInfo(
                        name.getText().trim(),
                        userName.getText().trim()
                    )
                } else {
                    // First and last names are trimmed and joined with one space, so " Ada " and
                    // "Lovelace " become "Ada Lovelace". The password is sent untrimmed.
                    presenter.registerUser(
                        name.getText().trim() + " " + lastName.getText().trim(),
                        userName.getText().trim(),
                        email.getText().trim(),
                        password.getText()
                    )
                }
            } else {
                scrollErrorPosition()
            }
        }
    }

    /**
     * post waits until the pending layout pass. The scroll goes to a fixed offset of 100 pixels,
     * not to the field that failed.
     */
    private fun scrollErrorPosition() {
        scrollView.post { scrollView.scrollTo(0, 100) }
    }

    /**
     * Home navigation is delegated to the presenter, and the dialogs and backToHomePage all go
     * through here.
     */
    fun navigateToHomePage() {
        presenter.navigateToHomePage()
    }

    override fun showFavoriteTeamList(favoriteTeamItemList: List<FavoriteTeamItem>) {
        team.setFavoriteTeamList(favoriteTeamItemList, parenLayout)
    }

    override fun showCitiesList(cityList: List<String>) {
        city.setCitiesList(cityList)
    }

    /**
     * Checks run in a fixed order and stop at the first failure, marking only that field. Fields
     * later in the order keep whatever state they had. For example, an empty last name returns
     * false before the email is looked at.
     */
    private fun validateRegistrationForm(): Boolean {

        if (name.getText().isBlank()) {
            name.errorBorder()
            return false
        } else {
            name.hideErrorState()
        }
        if (lastName.getText().isBlank()) {
            lastName.errorBorder()
            return false
        } else {
            lastName.hideErrorState()
        }
        if (userName.getText().isBlank()) {
            userName.errorBorder()
            return false
        } else {
            userName.hideErrorState()
        }
        // Email and its confirmation are not checked in missing-info mode, where the field is
        // filled from the stored user.
        if (isMissingInfoModeActive.not()) {
            if (email.getText().isBlank()) {
                email.errorBorder()
                return false
            } else {
                // A status other than CORRECT or NO_MATCH neither fails the form nor clears the
                // error state, and validation continues.
                when (EMAIL_VALIDATOR.validate(email.getText())) {
                    ValidationStatus.CORRECT -> email.hideErrorState()
                    ValidationStatus.NO_MATCH -> {
                        email.errorBorder()
                        return false
                    }
                    else -> {}
                }
            }
            // The international form shows the email confirmation field, which must match.
            if (emailConfirm.visibility == View.VISIBLE) {
                if (emailConfirm.getText().trim() != email.getText().trim()) {
                    emailConfirm.errorBorder()
                    return false
                } else {
                    emailConfirm.hideErrorState()
                }
            }
        }
        // Phone, id and birth date are required only in this variant with a Turkish-first
        // language, where those fields are visible.
        if (appVariants.isMackolik && languageHelper.isTurkishFirst()) {
            if (phoneNumber.getText().isBlank()) {
                phoneNumber.errorBorder()
                return false
            } else {
                phoneNumber.hideErrorState()
            }

            if (tckn.getText().isBlank() || !RegisterUtils.isValid(tckn.getText())) {
                tckn.errorBorder()
                return false
            } else {
                tckn.hideErrorState()
            }
            // The masked birth date must have exactly eight characters in ddMMyyyy form.
            // "31022000" has eight characters but fails the strict parse that follows, while
            // "15062000" passes.
            if (dateOfBirth.getText().isBlank() || (dateOfBirth.getText().length) != 8) {
                dateOfBirth.errorBorder()
                return false
            }
            if (!isValidDate(dateOfBirth.getText(), "ddMMyyyy")) {
                dateOfBirth.errorBorder()
                return false
            } else {
                dateOfBirth.hideErrorState()
            }
        }

        // Password checks are skipped when the social login gave no username, and in missing-info
        // mode outside update mode, where the password fields are hidden. Both fields need at
        // least MINIMUM_PASSWORD_LENGTH (6) characters and must be equal. Any failure marks both
        // fields.
        if (socialLoginUserNameMissing.not() && (isMissingInfoModeActive.not() || isDialogUpdate == true)) {
            if (password.getText().isEmpty()) {
                password.errorBorder()
                passwordConfirm.errorBorder()
                return false
            } else if (passwordConfirm.getText().isEmpty()) {
                password.errorBorder()
                passwordConfirm.errorBorder()
                return false
            } else if (password.getText().length < MINIMUM_PASSWORD_LENGTH) {
                password.errorBorder()
                passwordConfirm.errorBorder()
                return false
            } else if (passwordConfirm.getText().length < MINIMUM_PASSWORD_LENGTH) {
                password.errorBorder()
                passwordConfirm.errorBorder()
                return false
            } else if (password.getText() != passwordConfirm.getText()) {
                password.errorBorder()
                passwordConfirm.errorBorder()
                return false
            } else if (password.getText().length < MINIMUM_PASSWORD_LENGTH) {
                password.errorBorder()
                passwordConfirm.errorBorder()
                return false
            } else {
                if (password.getText() == passwordConfirm.getText()) {
                    password.hideErrorState()
                    passwordConfirm.hideErrorState()
                }
            }
        }
        return true
    }

    /**
     * Returns true only when the membership agreement is read and switched on, both the member
     * information and the explicit consent texts are read, and the express consent switch is on.
     * Otherwise it opens the first unread document in the order membership agreement, member
     * information text, explicit consent text. If everything is read but a switch is off, it marks
     * that switch in error. The product personal data switch is not required here.
     */
    private fun validateSwitchForms(): Boolean {
        var resultAccepted = false
        if (membershipAgreementRead && membershipAgreementSwitch) {
            if (expressConsentAgreementRead && productPersonalDataRead && expressConsentAgreementSwitch) {
                return true
            } else {
                if (!expressConsentAgreementRead) {
                    // The address template gets the selected language code in place of its
                    // placeholder. The terms type passed first is the key that isAcception
                    // matches.
                    navigateToTerms(
                        requireActivity(),
                        "member_information_text",
                        "https://www.sports.example/static-uye-aydinlatma-metni-{selectedLanguage}.html".replace(
                            "{selectedLanguage}",
                            languageHelper.selectedLanguageCode
                        ),
                        languageHelper.getStrKey("illumination_text")
                    )
                } else if (!productPersonalDataRead) {
                    navigateToTerms(
                        requireActivity(),
                        "explicit_consent_text",
                        "https://www.sports.example/static-acik-riza-beyani-{selectedLanguage}.html".replace(
                            "{selectedLanguage}",
                            languageHelper.selectedLanguageCode
                        ),
                        languageHelper.getStrKey("explicit_consent_text")
                    )
                } else {
                    scExpressConsentAgreement.makeDeaciveError()
                }
            }
        } else {
            if (!membershipAgreementRead) {
                navigateToTerms(
                    requireActivity(),
                    "membership_agreement",
                    "https://www.sports.example/static-uyelik-sozlesmesi-{selectedLanguage}.html".replace(
                        "{selectedLanguage}",
                        languageHelper.selectedLanguageCode
                    ),
                    languageHelper.getStrKey("membership_agreement")
                )
            } else {
                scMembershipAgreement.makeDeaciveError()
            }
        }
        return resultAccepted
    }

    /**
     * The "read" flags are set only in isAcception. The "switch" flags are set both there and by
     * the switch clicks. All start false, matching the deactivated switches set in switchListener.
     */
    private var isConsentGiven = false
    private var expressConsentAgreementRead: Boolean = false
    private var expressConsentAgreementSwitch: Boolean = false
    private var membershipAgreementRead: Boolean = false
    private var productPersonalDataRead: Boolean = false
    private var membershipAgreementSwitch: Boolean = false
    private var productPersonalDataSwitch: Boolean = false
    private var etkInformationRead: Boolean = false

    companion object {

        /**
         * A null origin is stored as it is, and onCreateView then falls back to a default
         * EventOrigin.
         */
        fun getInstance(eventOrigin: EventOrigin?): Fragment {
            val bundle = Bundle()
            bundle.putParcelable(REGISTER_EVENT_KEY, eventOrigin)
            return RegistrationFragment().apply {
                arguments = bundle
            }
        }

        /**
         * The flags are assigned straight onto the new instance before it is attached. A null or
         * empty username marks the social username as missing: for example, userName "" gives
         * socialLoginUserNameMissing true, while "ada" gives false and the password rules stay on.
         */
        fun getInstanceForMissingInfoMode(eventOrigin: EventOrigin?, isDialogUpdate: Boolean?, userName: String?, firstName: String?, lastName: String?): Fragment {
            val bundle = Bundle()
            bundle.putParcelable(REGISTER_EVENT_KEY, eventOrigin)
            val fragment = RegistrationFragment()
            fragment.arguments = bundle
            fragment.isMissingInfoModeActive = true
            fragment.userNameTxt = userName
            fragment.firstNameTxt = firstName
            fragment.lastNameTxt = lastName
            fragment.isDialogUpdate = isDialogUpdate
            fragment.socialLoginUserNameMissing = userName.isNullOrEmpty()
            return fragment
        }

        private const val REGISTER_EVENT_KEY = "entity.register"
        private const val MINIMUM_PASSWORD_LENGTH = 6
        /**
         * Accepts a local part of 1 to 256 letters, digits or the listed symbols, an "@", a domain
         * label that starts with a letter or digit, and one or more dot-separated labels.
         */
        private val EMAIL_PATTERN = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
        private val EMAIL_VALIDATOR = Validator(EMAIL_PATTERN)
    }

    /**
     * Hides the keyboard and shows the terms dialog, passing this fragment to newInstance. The
     * bundle set here replaces any arguments newInstance set, so the dialog receives the type,
     * address and heading keys. The "!!" throws if newInstance returns null.
     */
    internal fun navigateToTerms(
        activity: Activity,
        termsType: String,
        url: String,
        title: String
    ) {
        keyboardManager.hideKeyboard(activity)
        val dialog = WebViewActivity.newInstance(url, this)!!
        val bundle = Bundle()
        bundle.putString("type", termsType)
        bundle.putString("intent", url)
        bundle.putString("heading", title)
        dialog.setArguments(bundle)
        dialog.show(requireFragmentManager(), "intent")
    }

    /**
     * The Facebook button is wired in every case. Google or Huawei is shown and wired according to
     * the available service. Any other service type leaves both at their layout visibility and
     * without a click listener.
     */
    private fun findCorrectLoginMobileServiceMethod() {
        btnFb.setOnClickListener {
            presenter.onSocialRegistrationSelected(SocialNetwork.FACEBOOK, eventOrigin)
        }
        when (mobileServiceProvider.provideAvailableService()) {
            MobileServiceType.GOOGLE_SERVICES -> {
                btnGoogle.visibility = View.VISIBLE
                btnHuawei.visibility = View.GONE
                btnGoogle.setOnClickListener {
                    presenter.onSocialRegistrationSelected(SocialNetwork.GOOGLEPLUS, eventOrigin)
                }
            }
            MobileServiceType.HUAWEI_SERVICES -> {
                btnHuawei.visibility = View.VISIBLE
                btnGoogle.visibility = View.GONE
                btnHuawei.setOnClickListener {
                    presenter.onSocialRegistrationSelected(SocialNetwork.HUAWEI, eventOrigin)
                }
            }
            else -> {}
        }
    }

    override fun backToHomePage() {
        navigateToHomePage()
    }

    /**
     * A blank phone number does nothing. Code 0 shows the confirmation view with true, 5 shows it
     * with false, and -1 shows the wrong-code text inside the PIN dialog. Any other code is shown
     * as a missing-info result, which for most codes navigates home.
     */
    override fun sendVerifyCode(verifyType: Int) {
        activity?.let { safeActivity -> keyboardManager.hideKeyboard(safeActivity) }
        if (!phoneNumber.getText().isBlank()) {
            smsVerifyCode = presenter.verifyPhoneNumber(phoneNumber.getText(), verifyType)
            when (smsVerifyCode) {
                0 -> {
                    smsDialog.showConfirmationView(true)
                }
                -1 -> {
                    smsDialog.showErrorText(languageHelper.getStrKey("sms_wrong_code_text"))
                }
                5 -> {
                    smsDialog.showConfirmationView(false)
                }
                else -> {
                    showCompleteMissingInfoResult(smsVerifyCode)
                }
            }
        }
    }

    /**
     * The resend is skipped when the phone field is blank, and no result is shown here.
     */
    override fun resendPhoneVerification() {
        activity?.let { safeActivity -> keyboardManager.hideKeyboard(safeActivity) }
        if (!phoneNumber.getText().isBlank()) {
            presenter.resendVerifyPhoneVerification(phoneNumber.getText())
        }
    }

    /**
     * Passes the verified-user update on to the injected favorite manager.
     */
    override fun netmeraVerifiedUserUpdate() {
        netmeraFavoriteManager.updateVerifiedUser()
    }

    /**
     * Called with the terms type once a document has been accepted. The membership agreement and
     * the "etk_information" type switch themselves on directly. Express consent turns on only
     * after both "member_information_text" and "explicit_consent_text" are read, in either order,
     * and only then is the button re-checked. For example, reading the explicit consent text first
     * just records it, and reading the member information afterwards activates the switch.
     */
    override fun isAcception(acceptionType: String) {
        when (acceptionType) {
            "member_information_text" -> {
                expressConsentAgreementRead = true
                if (productPersonalDataRead) {
                    expressConsentAgreementSwitch = true
                    scExpressConsentAgreement.makeActive()
                    registerButtonActiveControl()
                }
            }
            "membership_agreement" -> {
                membershipAgreementSwitch = true
                membershipAgreementRead = true
                scMembershipAgreement.makeActive()
            }
            "etk_information" -> {
                productPersonalDataSwitch = true
                isConsentGiven = true
                etkInformationRead = true
                scProductPersonalData.makeActive()
            }
            "explicit_consent_text" -> {
                productPersonalDataRead = true
                if (expressConsentAgreementRead) {
                    expressConsentAgreementSwitch = true
                    scExpressConsentAgreement.makeActive()
                    registerButtonActiveControl()
                }
            }
        }
    }

    /**
     * With lenient parsing off, out-of-range fields fail instead of rolling over. In ddMMyyyy,
     * "29022000" parses but "29022001" throws ParseException and yields false. The format uses the
     * default locale.
     */
    private fun isValidDate(date: String?, format: String?): Boolean {
        return try {
            val sdf = SimpleDateFormat(format)
            sdf.isLenient = false
            sdf.parse(date)
            true
        } catch (e: ParseException) {
            false
        }
    }

    /**
     * Converts the masked ddMMyyyy text to yyyy-MM-dd, so "05031990" becomes "1990-03-05". An
     * empty field gives "". In the variant that sends this value, validation has already rejected
     * dates that do not parse.
     */
    private fun getFormattedDate(): String {
        val inputFormat = SimpleDateFormat("ddMMyyyy")
        val outputFormat = SimpleDateFormat("yyyy-MM-dd")
        if (dateOfBirth.getText().isEmpty()) {
            return ""
        }
        val date = inputFormat.parse(dateOfBirth.getText())
        return outputFormat.format(date)
    }

    /**
     * Shows the social logins and the email confirmation, which validateRegistrationForm then
     * requires to match. Hides the phone, id, team, birth date, gender and city fields and the
     * three agreement rows.
     */
    private fun visibleInternational() {
        layoutSocialLogins.visibility = View.VISIBLE
        emailConfirm.visibility = View.VISIBLE
        phoneNumber.visibility = View.GONE
        tckn.visibility = View.GONE
        team.visibility = View.GONE
        dateOfBirth.visibility = View.GONE
        gender.visibility = View.GONE
        city.visibility = View.GONE
        layoutAgreement1.visibility = View.GONE
        layoutAgreement2.visibility = View.GONE
        layoutAgreement3.visibility = View.GONE
    }
}
