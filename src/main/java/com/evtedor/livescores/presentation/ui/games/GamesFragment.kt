/*
 * Shows a web games page whose address is built from remote config, the device UUID and an
 * optional deep-link game. onAttach requires the host to implement OnGamesListener. onCreateView
 * finds the views and wires the back behaviour to a confirmation dialog, and onActivityCreated
 * then loads the page and logs how it was opened. Page scripts can call shareContent through the
 * bridge named "Android".
 */
package com.evtedor.livescores.presentation.ui.games

import dagger.hilt.android.AndroidEntryPoint
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import com.activaweb.matchendirect.R
import com.evtedor.framework.analytics.games.GamesAnalyticsLoggerFacade
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.databinding.DialogBackButtonInfoBinding
import com.evtedor.livescores.preferences.AppDataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider
import com.safedk.android.utils.Logger
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(BaseMvpFragment::class)
class GamesFragment : Hilt_GamesFragment<Any?, GamesPresenter>() {
    /**
     * These fields stay null until onCreateView sets them, so they are used through safe calls.
     */
    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    private var pageTitle: GoalTextView? = null
    private var back: ImageView? = null
    /**
     * Set in onAttach; onDestroyView and the dialog's Yes button would throw if they ran before
     * attach.
     */
    private lateinit var callback: OnGamesListener

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var backBehaviourProvider: BackBehaviourProvider

    @Inject
    lateinit var appVariants: AppVariants

    @Inject
    lateinit var dataManager: AppDataManager

    @Inject
    lateinit var gamesAnalyticsLoggerFacade: GamesAnalyticsLoggerFacade

    /**
     * Holds an empty string, "-1" or a game value; "-1" is never added to the URL but is logged
     * differently.
     */
    var deepLinkTab : String? = ""

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
            val view = inflater.inflate( R.layout.fragment_games, container, false)
            webView = view.findViewById(R.id.wv_games)
            progressBar = view.findViewById(R.id.pb)
            pageTitle = view.findViewById(R.id.tv_title)
            back = view.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon)
            pageTitle?.text = languageHelper.getStrKey("mackolik_games_title")
            // Passes backInfoDialog as the callback for the provider's back behaviour.
            backBehaviourProvider.inflateExploreBehaviour(view, requireContext()) {
                backInfoDialog()
            }
            return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        deepLinkTab = arguments?.getString(ARG_DEEPLINKING) ?: ""

        // Nothing is loaded when the configured link is null or empty, but the analytics below
        // still run.
        if (configHelper.config?.gamesLinkV2?.isNotEmpty() == true) {
            // With link L, UUID U and deep link 7, for example, the result is L?u=U plus the
            // platform tag, then &game=7.
            var SSO_URL = "${configHelper.config?.gamesLinkV2}?u=${dataManager.getUUID()}&platform_tag=mackolik"

            if (deepLinkTab?.isNotEmpty() == true && deepLinkTab != "-1") {
                SSO_URL += "&game=$deepLinkTab"
            }

            setupWebView(SSO_URL)
        }

        // Logs 1 for "-1", 3 for any other non-empty value and 2 when there is no deep link.
        if (deepLinkTab?.isNotEmpty() == true) {
            if (deepLinkTab == "-1") {
                gamesAnalyticsLoggerFacade.openedGamesPage(1)
            } else {
                gamesAnalyticsLoggerFacade.openedGamesPage(3)
            }
        } else {
            gamesAnalyticsLoggerFacade.openedGamesPage(2)
        }
    }

    private fun setupWebView(SSO_URL: String) {
        webView?.apply {
            // JavaScript must be enabled for the bridge registered below to be callable, and DOM
            // storage gives the page localStorage and sessionStorage.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            requestFocus(View.FOCUS_DOWN)
            // Exposes WebAppInterface's @JavascriptInterface methods to page scripts as the global
            // object Android.
            addJavascriptInterface(WebAppInterface(requireActivity()), "Android")
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    Uri.parse(url)
                    return true
                }

                // Hides the spinner once the new page's content is about to be drawn, before
                // loading fully finishes.
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    progressBar?.visibility = View.GONE
                    super.onPageCommitVisible(view, url)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }
            }
        }
        webView?.loadUrl(SSO_URL)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = context as OnGamesListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnGamesListener")
        }
    }

    override fun onDisplay() {
        super.onDisplay()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Asks the host to restore its default bottom banner before the view is torn down.
        callback.onShowDefaultBottomAdsBanner()
        super.onDestroyView()
    }


    /**
     * The constructor parameter is not stored, so the context used in shareContent is the
     * fragment's own nullable context.
     */
    inner class WebAppInterface(context: Context) {
        @JavascriptInterface
        fun shareContent(title: String, url: String, content: String) {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"

            sharingIntent.putExtra(Intent.EXTRA_TEXT,  "$content $url")
            context?.let { safedk_Context_startActivity(it, Intent.createChooser(sharingIntent,title)) }
        }

        /**
         * Returns on a null intent; otherwise it writes a debug log line and starts the activity
         * from the given context.
         */
        fun safedk_Context_startActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    /**
     * Used for a device back press, it sets the flag and then shows the same dialog; the dialog's
     * dismiss listener clears the flag whenever the dialog closes.
     */
    fun backDeviceInfoDialog(){
        isBackClick = true
        backInfoDialog()
    }

    var isBackClick = false

    private fun backInfoDialog() {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_back_button_info, null)
        val binding = DialogBackButtonInfoBinding.bind(view)
        // The dialog is built as not cancelable and then made cancelable again below, so tapping
        // outside it or pressing Back also closes it.
        val builder = AlertDialog.Builder(activity, com.evtedor.livescores.ads.R.style.AlertInfoDialog)
            .setView(view)
            .setCancelable(false)

        builder.setCancelable(true)
        binding.tvInfo.text = languageHelper.getStrKey("mackolik_games_back")

        val dialog = builder.show()
        binding.buttonCancel.text = languageHelper.getStrKey("market_no")
        binding.buttonDone.text = languageHelper.getStrKey("market_yes")

        // On Yes, the back action goes to the host and the dialog closes.
        binding.buttonDone.setOnClickListener {
            isBackClick = true
            callback.onBackPressed()
            dialog.dismiss()
        }

        binding.buttonCancel.setOnClickListener {
            isBackClick = false
            dialog.dismiss()
        }

        // Runs on every close, including after Yes, so isBackClick is false after each dialog.
        dialog.setOnDismissListener {
            isBackClick = false
        }
    }

    interface OnGamesListener {
        fun onBackPressed()
        fun onShowDefaultBottomAdsBanner()
    }

    companion object {
        const val TAG = "GAMES"
        const val ARG_DEEPLINKING = "deepLinkingTab"
        /**
         * Stores the deep-link value in the arguments, even when it is null, and onActivityCreated
         * reads it back under ARG_DEEPLINKING.
         */
        fun newInstance(deepLinkingTab: String?): GamesFragment {
            return GamesFragment().also { it.arguments = prepareFragmentArgs(deepLinkingTab) }
        }

        fun prepareFragmentArgs(deepLinkingTab: String?): Bundle {
            return Bundle().apply {
                putString(ARG_DEEPLINKING, deepLinkingTab)
            }
        }
    }
}
