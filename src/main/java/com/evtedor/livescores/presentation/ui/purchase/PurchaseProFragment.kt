/*
 * Shows the pro subscription screen with its price, purchase and restore buttons, and a
 * campaign-code card whose visibility depends on remote config and the user's country. onAttach
 * binds the host's back listener and onCreateView inflates the layout. onActivityCreated then
 * starts the presenter and wires the controls. The presenter reports back through the contract
 * methods: price text, purchase success or restore errors, and campaign-code verdicts. For
 * campaign codes, onDisplay disables the input and fetches the user's profile, retrying once after
 * a token refresh on 401. The touch listener then sends logged-out users or users with incomplete
 * profiles to a blocking dialog, sharing isDialogOpen, isProfileMissing and the stored names with
 * it. Both success paths relaunch the app through RestartAppActivity and finish the current
 * activity.
 */
package com.evtedor.livescores.presentation.ui.purchase

import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.base.MvpFragment
import dagger.hilt.android.AndroidEntryPoint
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.activaweb.matchendirect.R
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.evtedor.android.keyboard.KeyboardManager
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.events.EventOrigin
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider
import com.evtedor.livescores.presentation.ui.more.MorePageNavigator
import com.evtedor.livescores.presentation.views.activities.RestartAppActivity
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.registration.navigation.RegistrationNavigator
import com.evtedor.user.authentication.MackolikAuthServiceAdaptorProvider
import com.evtedor.user.data.AuthenticationResponse
import com.evtedor.user.data.UserData
import com.evtedor.user.data.UserInfo
import com.evtedor.user.repository.UserRepository
import com.safedk.android.utils.Logger

import java.util.Locale

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import perform.goal.android.ui.main.GoalTextView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint(MvpFragment::class)
class PurchaseProFragment : Hilt_PurchaseProFragment<PurchaseProContract.View, PurchaseProPresenter>(),
        PurchaseProContract.View {

    /**
     * Contract the host context must implement; onAttach casts to it and throws if the host does
     * not.
     */
    interface OnPurchaseProListListener {
        fun onBackPressed()
    }

    /**
     * Every view lookup below is lazy and caches its first result, including null, so none of them
     * may be read before onCreateView has returned a view.
     */
    private val purchaseBtn by lazy {
        view?.findViewById<ConstraintLayout>(R.id.cl_purchase_pro)
    }
    private val purchaseBtnText by lazy {
        view?.findViewById<GoalTextView>(R.id.gtv_purchase_pro_button)
    }
    private val restorePurchaseBtn by lazy {
        view?.findViewById<TextView>(R.id.button_restore_purchase)
    }
    private val textSubscriptionPrice by lazy {
        view?.findViewById<TextView>(R.id.text_subscription_price)
    }
    private val textSubscriptionPeriod by lazy {
        view?.findViewById<TextView>(R.id.text_subscription_period)
    }

    private val textProDescription by lazy {
        view?.findViewById<TextView>(R.id.text_pro_description)
    }

    private val ivAddFreePromo by lazy {
        view?.findViewById<ImageView>(R.id.image_add_free_promo)
    }
    private val gtvAddFreeText by lazy {
        view?.findViewById<GoalTextView>(R.id.gtv_purchase_promo_text)
    }
    private val ivPurchaseBtn by lazy {
        view?.findViewById<ImageView>(R.id.iv_purchase_pro_button)
    }

    private val ivRestoreBtn by lazy {
        view?.findViewById<ImageView>(R.id.iv_button_restore_purchase)
    }

    private val tvCampaignTitleText by lazy {
        view?.findViewById<GoalTextView>(R.id.text_campaign_code)
    }

    private val tvCampaignTitleDescription by lazy {
        view?.findViewById<GoalTextView>(R.id.text_campaign_code_description)
    }

    /**
     * The campaign-code input: the text watcher, the touch gate, the focus-driven insets listener
     * and every dialog all act on this same field.
     */
    private val tvCampaignEditText by lazy {
        view?.findViewById<EditText>(R.id.editText)
    }

    private val tvCampaignEditTextContainer by lazy {
        view?.findViewById<LinearLayout>(R.id.enter_code_box)
    }
    private val tvCampaignSendButton by lazy {
        view?.findViewById<GoalTextView>(R.id.send_button)
    }
    private val tvCampaignInfoButton by lazy {
        view?.findViewById<GoalTextView>(R.id.info_button)
    }
    private val tvCampaignCard by lazy {
        view?.findViewById<LinearLayout>(R.id.campaign_card)
    }
    private val tvCampaignInfoCard by lazy {
        view?.findViewById<LinearLayout>(R.id.info_enter_code_box)
    }

    /**
     * Shown while a campaign code is being verified and hidden again by invalidCampaignCode or
     * validCampaignCode.
     */
    private val spinnerLoader by lazy {
        view?.findViewById<RelativeLayout>(R.id.fragment_match_spinner)
    }

    private val editTextFrame by lazy {
        view?.findViewById<FrameLayout>(R.id.editTextFrame)
    }

    private val mainRootView by lazy {
        view?.findViewById<ConstraintLayout>(R.id.main_layout_view)
    }

    private val scrollView by lazy {
        view?.findViewById<ScrollView>(R.id.scroll_view)
    }


    private var isKeyboardOpen = false
    private var isListenerActive = false

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var eventsAnalyticsLogger: EventsAnalyticsLogger

    @Inject
    lateinit var appVariants: AppVariants

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    lateinit var backBehaviourProvider: BackBehaviourProvider

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var morePageNavigator: MorePageNavigator

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var localeHelper: LocaleHelper

    @Inject
    lateinit var adapterAuth: MackolikAuthServiceAdaptorProvider

    @Inject
    lateinit var registrationNavigator: RegistrationNavigator


    /**
     * True while the account alert dialog is up; the touch listener checks it so repeated taps do
     * not stack more dialogs, and every dismiss path sets it back to false.
     */
    private var isDialogOpen = false
    /**
     * Set from the user-info response when the phone number is null or empty; the touch listener
     * then offers the complete-profile dialog instead of allowing input.
     */
    private var isProfileMissing = false

    /**
     * Copied from the user-info response and forwarded to the complete-missing-info screen; each
     * falls back to "" when the body or field is null.
     */
    private var userName = ""

    private var firstName = ""

    private var lastName = ""

    private var appLogo: ImageView? = null

    private var globalAppLogo: ImageView? = null

    private var mContext: Context? = null
    private var mActivity: Activity? = null

    private var deepLinkingTab: String? = null

    /**
     * Once set by showPurchaseSuccess it stays true for this fragment instance, so later success
     * callbacks return without showing another dialog.
     */
    var dialogIsShowing: Boolean = false

    /**
     * Allows exactly one token refresh per fragment instance; after the first 401 it stays false,
     * so a second 401 falls through to the profile checks.
     */
    var isCallFirstRefreshToken = true

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Each edit moves the cursor to the end of the text and resets the box to the white
        // background, undoing the red error state set by invalidCampaignCode.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let { tvCampaignEditText?.setSelection(it.length) }
            tvCampaignEditTextContainer?.background = context?.getDrawable(R.drawable.white_bg_campaign_code)
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * Gates the campaign input on ACTION_DOWN: logged-out users get the login dialog, and
     * logged-in users with a missing profile get the complete-profile dialog; otherwise typing
     * proceeds.
     */
    private val onTouchListener = View.OnTouchListener { _, motionEvent ->

        if (motionEvent.action == MotionEvent.ACTION_DOWN && !isDialogOpen) {
            // The field is disabled before the dialog opens; each dialog button re-enables it,
            // clears it and requests focus.
            if (!userRepository.isLoggedIn()) {
                tvCampaignEditText?.isEnabled = false
                //Buraya bastiginda Hesap Olustur popu cikacak
                showCampaignCodeUserAccountAlertDialog(false)
            } else if (isProfileMissing) {
                //Buraya bastiginda Profil tamamlama sayfasina gidecek
                tvCampaignEditText?.isEnabled = false
                showCampaignCodeUserAccountAlertDialog(true, userName, firstName, lastName)
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still handles the touch
        // normally.
        false
    }

    companion object {
        const val ARG_POPUP = "popUp"
        const val ARG_DEEPLINKING = "deepLinkingTab"

        /**
         * Bundles the deep-link tab and the popup flag; showPurchaseSuccess reads ARG_POPUP to
         * decide whether to log the popup success event.
         */
        fun prepareFragmentArgs(deepLinkingTab: String?, hasPopUp: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putString(ARG_DEEPLINKING, deepLinkingTab)
            bundle.putBoolean(ARG_POPUP, hasPopUp)
            return bundle
        }

        /**
         * Sets arguments before the fragment is attached, so onCreateView and showPurchaseSuccess
         * can read them.
         */
        fun newInstance(deepLinkingTab: String?, hasPopUp: Boolean): PurchaseProFragment {
            val fragment = PurchaseProFragment()
            fragment.arguments = prepareFragmentArgs(deepLinkingTab, hasPopUp)
            return fragment
        }

        /**
         * Logs the call, then starts the activity; a null intent returns without starting
         * anything.
         */
        @JvmStatic
        fun safedk_Context_startActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Both logos are looked up directly on the inflated root because the lazy fields cannot
        // resolve yet: view is still null until this method returns.
        val rootView = inflater.inflate(R.layout.fragment_purchase_pro, container, false)
        appLogo = rootView.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = rootView.findViewById(R.id.iv_global_app_logo)

        // The back action goes to callback, which onAttach assigns before this method runs in the
        // fragment lifecycle.
        backBehaviourProvider.inflatePurchaseProBehaviour(rootView, requireContext()) {
            callback.onBackPressed()
        }

        arguments?.let {
            deepLinkingTab = it.getString(ARG_DEEPLINKING)
        }

        return rootView
    }

    /**
     * presenter.init runs before the controls are wired; every step after it touches the lazy
     * views, which resolve here because the view already exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.init()
        configureUiControls()
        setupHeaderLogo()
        setupAdFreeImage()
        adjustUiForLanguage()
    }

    private fun setupAdFreeImage() {
        // A null config or a missing image URL falls back to "" through the elvis operator; the !!
        // throws if the layout has no promo image view.
        Glide.with(requireContext()).load(configHelper.getConfig()?.proProductConfig?.proMedImage
                ?: "").into(ivAddFreePromo!!)
    }

    private fun setupHeaderLogo() {
        // Only the Mackolik variant switches logos; other variants keep whatever visibility the
        // layout declares.
        if (appVariants.isMackolik) {
            if (languageHelper.getAppNameAndSplash() == "mackolik") {
                appLogo?.visible()
                globalAppLogo?.gone()
            } else {
                appLogo?.gone()
                globalAppLogo?.visible()
            }
        }
    }

    /**
     * Sets localized labels through languageHelper keys, decides whether the campaign card is
     * shown, and attaches the send, info, text, touch and focus handlers.
     */
    private fun configureUiControls() {
        purchaseBtn?.setOnClickListener { onPurchaseButtonClicked() }
        gtvAddFreeText?.text = languageHelper.getStrKey("ad_free_text")
        gtvAddFreeText?.typeface = Utils.getFont(context, context?.getString(com.evtedor.livescores.ads.R.string.font_bold))
        gtvAddFreeText?.isAllCaps = true
        restorePurchaseBtn?.text = languageHelper.getStrKey("already_have_a_subscription")
        textProDescription?.text = languageHelper.getStrKey("purchase_pro_bottom_text")
        purchaseBtnText?.text = languageHelper.getStrKey("purchase_pro_button_title")
        textSubscriptionPeriod?.text = languageHelper.getStrKey("purchase_pro_subscription_period")
        tvCampaignTitleText?.text = languageHelper.getStrKey("enter_campaign_code")
        tvCampaignTitleDescription?.text = languageHelper.getStrKey("campaign_code_text")
        tvCampaignInfoButton?.text = languageHelper.getStrKey("campaign_condition_text")
        tvCampaignSendButton?.text = languageHelper.getStrKey("submit_lower")

        restorePurchaseBtn?.setOnClickListener { presenter.restorePurchase() }

        // A null config value defaults to 6660, so the check below passes; a configured 7000 also
        // passes, while 5000 hides the card whatever the country.
        val campaignMin = configHelper.getConfig().bettingMaxAppVersion ?: 6660
        // The card shows only when the lowercased real country is in this comma-separated config
        // list; for example, "tr,de" with country "TR" gives "tr", which matches.
        val arrayVisibleCampaignCodeCountries = Utils.stringToArray(configHelper.getConfig().proCampaignCountries, ",")

        if (6660 <= campaignMin) {
            if (arrayVisibleCampaignCodeCountries.contains(localeHelper.getRealCountry().lowercase(Locale.getDefault()))) {
                tvCampaignCard?.visible()
            } else {
                tvCampaignCard?.gone()
            }
        } else {
            tvCampaignCard?.gone()
        }

        tvCampaignInfoCard?.setOnClickListener {
            showCampaignCodeInfoDialog()
        }

        tvCampaignSendButton?.setOnClickListener {

            // An empty input does nothing, so no spinner appears and no request is sent.
            if (tvCampaignEditText?.text.toString().isEmpty()) {
                return@setOnClickListener
            } else {
                keyboardManager.hideKeyboard(tvCampaignEditText!!)
                // The stored token is sent to the presenter with a "Bearer " prefix; the verdict
                // comes back through invalidCampaignCode or validCampaignCode.
                val token = "Bearer " + userRepository.getUserToken()
                spinnerLoader?.visible()
                presenter.sendAndVerifyEnteredCampaignCode(token, tvCampaignEditText?.text.toString())
            }
        }

        tvCampaignEditText?.addTextChangedListener(textWatcher)
        tvCampaignEditText?.setOnTouchListener(onTouchListener)
        val config = configHelper.getConfig()
        val proProductConfig = config.proProductConfig

        // The insets listener exists only while the input has focus, so keyboard handling does not
        // linger after the user leaves the field.
        tvCampaignEditText?.setOnFocusChangeListener { v, hasFocus ->

            if (hasFocus) {
                activateInsetsListener(tvCampaignEditText)
            } else {
                deactivateInsetsListener()
            }
        }
    }

    /**
     * Registers a single window-insets listener on the decor view; the isListenerActive flag stops
     * repeated focus gains from registering it again.
     */
    private fun activateInsetsListener(editText: View?) {

        // While the keyboard is shown, lift the edit text by a third of the root height

        if (!isListenerActive) {
            activity?.window?.decorView?.let { view ->

                ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->

                    val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

                    // Height of the fragment's window root, read on every insets pass; for a 2400
                    // px root the bottom margin becomes 800 px.
                    val totalHeight = this.view?.rootView?.height

                    if (isKeyboardVisible) {
                        // The margin change assumes the field sits in a LinearLayout; margins are
                        // raw pixels, not dp.
                        val params = editText?.layoutParams as? LinearLayout.LayoutParams

                        if(totalHeight != null) {
                            params?.setMargins(20, 20, 20, totalHeight / 3)
                        }

                        editText?.layoutParams = params

                        // The scroll is posted so it runs after the new margin has been laid out,
                        // which keeps the field above the keyboard.
                        scrollView?.post {
                            scrollView?.fullScroll(ScrollView.FOCUS_DOWN)
                        }

                    } else {
                        val params = editText?.layoutParams as? LinearLayout.LayoutParams

                        params?.setMargins(20, 20, 20, 0)
                        editText?.layoutParams = params
                    }

                    // Returning CONSUMED stops these insets from reaching child views of the decor
                    // view.
                    WindowInsetsCompat.CONSUMED
                }

                isListenerActive = true
            }
        }
    }

    /**
     * Clears the decor view's insets listener and the flag, so the next focus gain can register it
     * again.
     */
    private fun deactivateInsetsListener() {
        if (isListenerActive) {
            activity?.window?.decorView?.let { view ->
                ViewCompat.setOnApplyWindowInsetsListener(view, null)
                isListenerActive = false
            }
        }
    }

    /**
     * Scales by the system display density and truncates; for example, 10 dp at density 2.75 gives
     * 27 px.
     */
    private fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * Chooses arrow icons from the default locale's direction: right-pointing arrows for RTL
     * locales, left-pointing arrows otherwise.
     */
    private fun adjustUiForLanguage() {
        val currentLocale = Locale.getDefault()
        if (RTLUtils.isRTL(currentLocale)) {
            ivPurchaseBtn?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_right))
            ivRestoreBtn?.setBackgroundResource(R.drawable.ic_arrow_right_dark)
        } else {
            ivPurchaseBtn?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left))
            ivRestoreBtn?.setBackgroundResource(R.drawable.ic_arrow_left_dark)
        }
    }

    override fun setProProductInformation(price: String, currency: String) {
        // Price comes first, then currency, separated by a space; for example, "49.99" and "TRY"
        // give "49.99 TRY".
        textSubscriptionPrice?.text = String.format("%s %s", price, currency)
    }

    /**
     * Any ClassCastException raised while binding the host is rethrown with a message naming the
     * missing interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mContext = context
            activity?.let {
                mActivity = it
            }
            callback = context as OnPurchaseProListListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnPurchaseProListListener")
        }
    }

    /**
     * The purchase flow needs the activity captured in onAttach; when it is null only the click
     * event is logged.
     */
    fun onPurchaseButtonClicked() {
        mActivity?.let { presenter.startPurchaseFlow(it) }
        eventsAnalyticsLogger.sendPurchaseProClickEvent()
    }

    override fun showPurchaseSuccess(messageResource: String) {
        if (requireContext() == null || dialogIsShowing) {
            return
        }
        // The dialog is built 100 ms later on the main thread; dialogIsShowing is set only inside
        // that delayed block, just before show.
        Handler(Looper.getMainLooper()).postDelayed({
            val dialog = Dialog(requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The dialog cannot be cancelled, so the OK button is the only way out, and it
            // restarts the app.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_success_pro)

            val tvOk = dialog.findViewById<GoalTextView>(R.id.tv_ok)

            tvOk.text = languageHelper.getStrKey("ok_lower")

            val tvTitle = dialog.findViewById<GoalTextView>(R.id.tv_title)
            tvTitle.text = languageHelper.getStrKey("payment_completed_succesffully_title")

            val tvDesc = dialog.findViewById<GoalTextView>(R.id.tv_desc)
            tvDesc.text = messageResource

            tvOk.setOnClickListener {
                dialog.dismiss()
                val intent = Intent(context, RestartAppActivity::class.java)
                context?.let { safedk_Context_startActivity(it, intent) }
                // Passing 0, 0 removes the transition animation, so the restart shows no animation
                // before this activity finishes.
                activity?.overridePendingTransition(0, 0)
                activity?.finish()
            }

            // The popup success event is logged only when the fragment was created with hasPopUp
            // set to true.
            if (arguments != null && arguments?.getBoolean(ARG_POPUP) == true) {
                eventsAnalyticsLogger.proPopUpSuccess()
            }
            dialogIsShowing = true
            dialog.show()

        }, 100)
    }

    override fun showPurchaseNotRestored() {
        context?.let { Utils.showToast(it, languageHelper.getStrKey("no_purchase_available")) }
    }

    override fun showRestoreAccountError() {
        context?.let { Utils.showToast(it, languageHelper.getStrKey("unknown_error")) }
    }

    /**
     * A cancelable, full-screen dialog on a transparent background; the OK button and taps on the
     * container both dismiss it.
     */
    private fun showCampaignCodeInfoDialog() {

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(context?.let {
            ColorDrawable(ContextCompat.getColor(it,
                    com.evtedor.livescores.ads.R.color.c_transparent_dialog))
        })
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_campaign_code_info)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setGravity(Gravity.CENTER)

        val btnOkay = dialog.findViewById<GoalTextView>(com.evtedor.livescores.ads.R.id.buttonDone)
        val tvText = dialog.findViewById<GoalTextView>(R.id.dialog_text_campaign_code)
        val tvDetail_Text = dialog.findViewById<GoalTextView>(R.id.dialog_text_campaign_info)
        val tvMainContainer = dialog.findViewById<ConstraintLayout>(R.id.main_container)

        btnOkay.text = languageHelper.getStrKey("ok_lower")
        tvText.text = languageHelper.getStrKey("campaign_condition_text")
        // The med variant shows a different detailed condition text from all other variants.
        if (appVariants.isMed) {
            tvDetail_Text.text = languageHelper.getStrKey("campaign_detailed_text_med")
        } else {
            tvDetail_Text.text = languageHelper.getStrKey("campaign_condition_detailed_text")
        }

        btnOkay.setOnClickListener {
            dialog.dismiss()
        }

        tvMainContainer.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * When isHasAccount is true, the button leads to the complete-missing-info screen with the
     * stored names; when false, it leads to login. Both buttons and background taps then restore
     * the field.
     */
    private fun showCampaignCodeUserAccountAlertDialog(isHasAccount: Boolean, userName: String = "", firstName: String = "", lastName: String = "") {

        isDialogOpen = true

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(context?.let {
            ColorDrawable(ContextCompat.getColor(it,
                    com.evtedor.livescores.ads.R.color.c_transparent_dialog))
        })
        // Not cancelable, so only the two buttons or a tap on the container close it; each path
        // resets isDialogOpen and re-enables the field.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_campaign_code_login_alert)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setGravity(Gravity.CENTER)

        val btnOkay = dialog.findViewById<GoalTextView>(R.id.buttonOkay)
        val btnLogin = dialog.findViewById<GoalTextView>(R.id.buttonLogin)
        val tvLoginInfo = dialog.findViewById<GoalTextView>(R.id.dialog_text_campaign_login_info)
        val mainContainer = dialog.findViewById<ConstraintLayout>(R.id.main_container)

        btnOkay.text = languageHelper.getStrKey("ok_lower")

        if (isHasAccount) {
            btnLogin.text = languageHelper.getStrKey("force_update")
            tvLoginInfo.text = languageHelper.getStrKey("campaign_missing_info")

            btnLogin.setOnClickListener {
                val origin = EventOrigin()
                // An EventOrigin without a location is used here, unlike the login branch, which
                // tags the origin as PRO_MEMBERSHIP.
                registrationNavigator.openCompleteMissingInfo(origin, true, userName, firstName, lastName)
                dialog.dismiss()
                isDialogOpen = false
                tvCampaignEditText?.isEnabled = true
                tvCampaignEditText?.text = null
                tvCampaignEditText?.requestFocus()
            }
        } else {
            btnLogin.text = languageHelper.getStrKey("login_lower")
            tvLoginInfo.text = languageHelper.getStrKey("campaign_login_text")

            btnLogin.setOnClickListener {
                val origin = EventOrigin(EventLocation.PRO_MEMBERSHIP)
                registrationNavigator.openLogin(origin)
                dialog.dismiss()
                isDialogOpen = false
                tvCampaignEditText?.isEnabled = true
                tvCampaignEditText?.text = null
                tvCampaignEditText?.requestFocus()
            }
        }

        btnOkay.setOnClickListener {
            dialog.dismiss()
            isDialogOpen = false
            tvCampaignEditText?.isEnabled = true
            tvCampaignEditText?.text = null
            tvCampaignEditText?.requestFocus()
        }

        mainContainer.setOnClickListener {
            dialog.dismiss()
            isDialogOpen = false
            tvCampaignEditText?.isEnabled = true
            tvCampaignEditText?.text = null
            tvCampaignEditText?.requestFocus()
        }

        dialog.show()
    }

    /**
     * Not cancelable: the home button is the only way out, and it relaunches the app through
     * RestartAppActivity in the same way as the purchase success dialog.
     */
    private fun showCampaignCodeSuccessDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(context?.let {
            ColorDrawable(ContextCompat.getColor(it,
                    com.evtedor.livescores.ads.R.color.c_transparent_dialog))
        })
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_campagin_code_success)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setGravity(Gravity.CENTER)

        val btnHomepage = dialog.findViewById<GoalTextView>(R.id.buttonHome)
        val tvSuccessText = dialog.findViewById<GoalTextView>(R.id.dialog_text_campaign_code_success)
        val tvSuccessInfoText = dialog.findViewById<GoalTextView>(R.id.dialog_text_campaign_info_success)
        val mainContainer = dialog.findViewById<ConstraintLayout>(R.id.main_container)

        btnHomepage.text = languageHelper.getStrKey("homePage")
        tvSuccessInfoText.text = languageHelper.getStrKey("campaign_confirmation_text")
        tvSuccessText.text = languageHelper.getStrKey("campaign_confirmation_header")

        btnHomepage.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(context, RestartAppActivity::class.java)
            context?.let { safedk_Context_startActivity(it, intent) }
            activity?.overridePendingTransition(0, 0)
            activity?.finish()
        }

        // Consumes clicks on the background so the dialog stays open
        mainContainer.setOnClickListener {
        }

        dialog.show()
    }

    /**
     * Fetches the profile with the stored token and decides whether the campaign input unlocks
     * normally or marks the profile as missing.
     */
    private fun getUserInfo() {

        val accessToken = "Bearer " + userRepository.retrieve()?.token
        adapterAuth.provideAdaptor().getUserInfo(accessToken ?: "")
                .enqueue(object : Callback<UserInfo?> {
                    // On failure nothing changes, so the field keeps the disabled state onDisplay
                    // gave it.
                    override fun onFailure(call: Call<UserInfo?>, t: Throwable) {
                    }

                    override fun onResponse(call: Call<UserInfo?>, response: Response<UserInfo?>) {

                        // A 401 on the first attempt triggers one token refresh instead of the
                        // profile checks.
                        if (response.code() == 401 && isCallFirstRefreshToken) {
                            isCallFirstRefreshToken = false
                            refreshTokens()
                        } else if (response.body()?.phoneNumber.isNullOrEmpty()) {
                            tvCampaignEditText?.isEnabled = true
                            isProfileMissing = true
                            userName = response.body()?.username ?: ""
                            firstName = response.body()?.firstName ?: ""
                            lastName = response.body()?.lastName ?: ""
                        } else {
                            isProfileMissing = false
                            tvCampaignEditText?.isEnabled = true
                            // With a complete profile, the window switches to pan mode for the
                            // soft keyboard.
                            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                        }
                    }
                })
    }

    /**
     * Returns true only when a result carrying both tokens is read; in that case the user data is
     * saved and getUserInfo runs again.
     */
    private fun refreshTokens(): Boolean {
        var refreshedSuccessfully = false
        // The tenant identifier comes from a string resource, or "" when the fragment has no
        // context.
        val tenantIdentifier = context?.getString(R.string.native_login_tenant_identifier) ?: ""
        val userData = userRepository.retrieve()

        // A refresh is attempted only when both the current token and the refresh token are
        // non-blank; otherwise the method returns false at once.
        if (userData?.token?.isNotBlank() == true &&
                userData.refreshToken?.isNotBlank() == true) {

            val formBody = JsonObject()
            formBody.addProperty("token", userData.token)
            formBody.addProperty("refreshToken", userData.refreshToken)

            // The callback writes the response body into this holder, and the check below reads
            // it.
            val result = Ref.ObjectRef<AuthenticationResponse>()

            adapterAuth.provideAdaptor().refreshTokens(tenantIdentifier, formBody)
                    .enqueue(object : Callback<AuthenticationResponse?> {
                        override fun onFailure(call: Call<AuthenticationResponse?>, t: Throwable) {

                        }

                        override fun onResponse(call: Call<AuthenticationResponse?>, response: Response<AuthenticationResponse?>) {
                            if (response.body() != null) {
                                result.element = response.body()
                            }
                        }
                    })

            if (result.element?.token != null && result.element?.refreshToken != null) {
                // Email, name, avatar and uid are kept from the stored user; only the two tokens
                // are replaced.
                userRepository.save(UserData(userData.email, userData.name, userData.avatarUrl,
                        userData.uid, result.element?.token ?: "", result.element?.refreshToken
                        ?: ""))
                if(result.element?.hasPhone == true){
                    userRepository.netmeraVerifiedUserUpdate()
                }
                refreshedSuccessfully = true
                getUserInfo()
            }
        }
        return refreshedSuccessfully
    }

    /**
     * Hides the spinner, clears the input and shows the wrong-code hint on a red background; the
     * text watcher turns the background white again on the next edit.
     */
    override fun invalidCampaignCode() {
        spinnerLoader?.gone()
        tvCampaignEditText?.text = null
        tvCampaignEditText?.hint = languageHelper.getStrKey("sms_wrong_code_text")
        tvCampaignEditTextContainer?.background = context?.getDrawable(R.drawable.red_bg_campaign_code)
    }

    /**
     * Shows the success dialog, whose only button relaunches the app, then hides the spinner.
     */
    override fun validCampaignCode(transactionId: String) {
        showCampaignCodeSuccessDialog()
        spinnerLoader?.gone()
    }

    /**
     * Runs only for the Mackolik variant with a logged-in user and a visible campaign card; the
     * field stays disabled until getUserInfo gets an answer.
     */
    override fun onDisplay() {
        super.onDisplay()

        if (appVariants.isMackolik && (userRepository.isLoggedIn()) && tvCampaignCard?.visibility == View.VISIBLE) {
            tvCampaignEditText?.isEnabled = false
            getUserInfo()
        }
    }

    /**
     * Assigned in onAttach, which runs before onCreateView's back handler can call it; reading it
     * earlier throws.
     */
    private lateinit var callback: OnPurchaseProListListener
}
