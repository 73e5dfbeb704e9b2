/*
 * Shows a dialog offering the ad-free monthly subscription, with texts from LanguageHelper and the
 * price from the billing service. On view creation it builds a Play Billing client into
 * ClientBillingService's shared field. It then waits through the scheduler for the client to be
 * ready before it requests the pro product's details, writes the formatted price and hides the
 * progress view. The host context must implement OnPurchaseProListListener, which onAttach checks.
 * Pressing buy closes the dialog, logs an analytics event and calls the host.
 */
package com.evtedor.livescores.presentation.ui.home.subscribe

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.activaweb.matchendirect.R
import com.android.billingclient.api.BillingClient
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.network.billing.ClientBillingService
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.util.Currency
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(DialogFragment::class)
class SubscriptionDialogFragment : Hilt_SubscriptionDialogFragment() {
    /**
     * Set in onAttach from the host context and used only by the buy button.
     */
    lateinit var mCallback: OnPurchaseProListListener
    @Inject
    lateinit var eventsAnalyticsLogger: Lazy<EventsAnalyticsLogger>
    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var localeHelper: LocaleHelper

    @Inject
    lateinit var billingService: ClientBillingService

    @Inject
    lateinit var scheduler: Scheduler

    private lateinit var cross: View
    private lateinit var adFree: GoalTextView
    private lateinit var layout: ConstraintLayout
    private lateinit var layoutMain: ConstraintLayout
    private lateinit var monthlySubscribe: GoalTextView
    private lateinit var subscriptionAmount: GoalTextView
    private lateinit var buy: GoalTextView
    private lateinit var progress: View
    private lateinit var appLogo: ImageView
    private lateinit var globalAppLogo: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // is called here in onCreate.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Gives the dialog window a background in the transparent dialog color; if the context is
        // null, the chained lets pass null instead.
        dialog?.window?.setBackgroundDrawable(context?.let { ContextCompat.getColor(it, com.evtedor.livescores.ads.R.color.c_transparent_dialog) }?.let { ColorDrawable(it) })
        return inflater.inflate(R.layout.dialog_pop_ad_free, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        cross = view.findViewById(R.id.iv_close)
        adFree = view.findViewById(R.id.txt_ad_free)
        layout = view.findViewById(R.id.layout_content)
        layoutMain = view.findViewById(R.id.layout_main)
        monthlySubscribe = view.findViewById(R.id.txt_monthly_subscription)
        subscriptionAmount = view.findViewById(R.id.txt_subscription_value)
        buy = view.findViewById(R.id.txt_buy)
        progress = view.findViewById(admost.sdk.R.id.progress_bar)
        appLogo = view.findViewById(R.id.iv_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)

        // Exactly one of the two logos is shown, chosen by whether the app name from
        // LanguageHelper equals this literal.
        when(languageHelper.getAppNameAndSplash() == "mackolik"){
            true -> {
                appLogo.visible()
                globalAppLogo.gone()
            }
            false -> {
                appLogo.gone()
                globalAppLogo.visible()
            }
        }
        adFree.text = languageHelper.getStrKey("ad_free_text")
        monthlySubscribe.text = languageHelper.getStrKey("monthly_subscription_only")
        buy.text = languageHelper.getStrKey("purchase_pro_button_title")
        adFree.typeface = Utils.getFont(context, requireContext().getString(com.evtedor.livescores.ads.R.string.font_bold))
        monthlySubscribe.typeface = Utils.getFont(context, requireContext().getString(com.evtedor.livescores.ads.R.string.font_bold))
        subscriptionAmount.typeface = Utils.getFont(context, requireContext().getString(com.evtedor.livescores.ads.R.string.font_bold))
        buy.typeface = Utils.getFont(context, requireContext().getString(com.evtedor.livescores.ads.R.string.font_bold))
        // Purchase updates from this client reach onSuccessPaymentHandler only when the result is
        // OK and a purchase list came back; the first purchase in that list is passed on.
        ClientBillingService.billingClient = BillingClient.newBuilder(requireContext())
            .enablePendingPurchases()
            .setListener { billingResult, list ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    ClientBillingService.onSuccessPaymentHandler(list.first())
                }
            }
            .build()
        // The product request is made only from the success callback of the readiness check. On
        // failure nothing happens, so the progress view stays shown and no price appears.
        scheduler.schedule(
                this,
                billingService.checkIfBillingClientIsReady(),
                {
                    getProProductDetail()
                }, {
            //Unexpected error
            }
        )
        bind()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the listener fails at attach time with a message
            // naming the context, rather than later when buy is pressed.
            mCallback = context as OnPurchaseProListListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnPurchaseProListListener")
        }
    }

    private fun getProProductDetail() {
        scheduler.schedule(
                this,
                billingService.getProProductDetail(),
                {
                    // Billing prices come in micros, millionths of the currency unit, so 9990000
                    // becomes about 9.99.
                    val priceMicros = it.priceAmountMicros
                    val priceAmount = priceMicros / 1000000f
                    var localCurrency = getCurrencySymbol(it.priceCurrencyCode)
                    if (localCurrency == null)
                        localCurrency = "₺"
                    progress.visibility = View.GONE
                    subscriptionAmount.text = "$priceAmount".replace(",", ".") + " " + localCurrency
                }, {
            //Unexpected error
            }
        )
    }

    /**
     * Returns the symbol that Currency gives for the ISO code, or the code itself when getInstance
     * throws, as it does for an unknown code.
     */
    private fun getCurrencySymbol(currency: String): String? {
        var response = currency
        return try {
            response = Currency.getInstance(currency).symbol
            response
        } catch (e: Exception) {
            response
        }
    }

    fun bind() {
        cross.setOnClickListener {
           dismiss()
        }
        layout.setOnClickListener {
            dismiss()
        }
        // An empty listener still makes this view clickable, so it takes taps on itself instead of
        // passing them to a clickable parent.
        layoutMain.setOnClickListener {

        }

        // The dialog is dismissed first; then the event is logged and the host receives the
        // fragment manager.
        buy.setOnClickListener {
            dismiss()
            eventsAnalyticsLogger.get().proPopUpClicked()
            mCallback.onPurchasedClicked(requireFragmentManager())
        }
    }

    /**
     * Implemented by the host context, which receives a fragment manager when buy is pressed.
     */
    interface OnPurchaseProListListener {
        fun onPurchasedClicked(fragmentManager: FragmentManager)
    }

    companion object
}
