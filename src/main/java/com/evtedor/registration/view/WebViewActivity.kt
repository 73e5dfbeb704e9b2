/*
 * A bottom-sheet dialog fragment that shows a heading, a web page and a confirm button, and
 * reports acceptance to a listener. newInstance stores the page URL in the arguments and the
 * listener in the companion object, and onCreateView reads these back when it builds the view. The
 * confirm button does nothing until clickActive is set. That happens either when the loaded page
 * is short enough to need no scrolling or when the user scrolls to its end. Once set, it is never
 * cleared for that view.
 */
package com.evtedor.registration.view

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.registration.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.floor
import org.json.JSONException
import org.json.JSONObject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class WebViewActivity : Hilt_WebViewActivity() {

    private lateinit var webView: WebView

    private lateinit var tvHeading: GoalTextView
    private lateinit var tvGotIt: GoalTextView
    private lateinit var layoutContent: ConstraintLayout
    private lateinit var layoutMain: RelativeLayout

    @Inject
    lateinit var languageHelper: LanguageHelper

    //If true, mark as read
    var clickActive = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the dialog is built, so the no-title style and theme apply to the dialog
        // created afterwards.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // When context is null, a null drawable is passed.
        dialog?.window?.setBackgroundDrawable(context?.let {
            val colorDrawable = ColorDrawable(
                ContextCompat.getColor(
                    it,
                    R.color.c_transparent_dialog
                )
            )
            colorDrawable
        })
        // Passes false for attachToRoot because the fragment system attaches the returned view
        // itself.
        val rootView = inflater.inflate(R.layout.activity_web_view, container, false)

        // Back press and outside touches do not close the dialog; only the confirm button (once
        // active) and the layoutContent click call dismiss().
        dialog?.setCancelable(false)
        webView = rootView.findViewById(R.id.webview)
        tvHeading = rootView.findViewById(R.id.tv_heading)
        tvGotIt = rootView.findViewById(R.id.tv_confirm)
        layoutContent = rootView.findViewById(R.id.layout_content)
        layoutMain = rootView.findViewById(R.id.layout_main)

        tvGotIt.text = languageHelper.getStrKey("confirm_read_understand") //Read and understand
        webView.settings.domStorageEnabled = true
        // JavaScript must be enabled for the evaluateJavascript call in onPageFinished to return
        // the page size.
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // The result arrives as a JSON string such as {"width":360,"height":650}, which is
                // parsed below.
                view.evaluateJavascript("(function() { return {width: document.body.scrollWidth, height: document.body.scrollHeight}; })();") { result ->
                    //Page loading finished, check for scrollable
                    try {
                        val resultObjDimensions = JSONObject(result)
                        val webviewHeight = resultObjDimensions.getInt("height")
                        // A page at most 700 tall is treated as fully visible. For example, a
                        // height of 650 activates the button without any scroll.
                        if (webviewHeight <= 700) {
                            clickActive = true
                            tvGotIt.background = context?.getDrawable(R.drawable.bg_view_active_button)
                        }
                    } catch (e: JSONException) {
                        // If parsing fails, the button stays inactive until the scroll listener
                        // detects the end.
                        e.printStackTrace()
                    }
                }
            }
        }

        // This View scroll listener requires API 23, hence the RequiresApi annotation on
        // onCreateView.
        webView.setOnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val scaledContentHeight = floor(webView.contentHeight * webView.resources.displayMetrics.density).toInt()

            // The end is reached when the bottom of the viewport meets the content. With 2625 of
            // content and a view 1800 high, any scrollY of 825 or more counts.
            if (scrollY >= scaledContentHeight - webView.height) {
                //Scroll End
                clickActive = true
                tvGotIt.background = context?.getDrawable(R.drawable.bg_view_active_button)
            }
        }

        // newInstance only puts TAG, so typeId and the heading are null unless the arguments were
        // filled elsewhere.
        val url = arguments?.getString(TAG)
        val typeId = arguments?.getString(TYPE)
        tvHeading.text = arguments?.getString(HEADING)

        // With no URL, nothing loads.
        if (!url.isNullOrEmpty()) openLink(url)

        tvGotIt.setOnClickListener {
            if(clickActive) {
                // The listener gets the type id, or an empty string when none was given, before
                // the dialog closes.
                acceptionListener?.isAcception(typeId ?: "")
                dismiss()
            }
        }

        //Dismiss on outside click
        layoutContent.setOnClickListener {
            // This path closes the dialog without notifying the listener.
            dismiss()
        }

        // A click listener makes layoutMain consume its own taps, so they are not passed on to a
        // parent.
        layoutMain.setOnClickListener {}

        return rootView
    }

    companion object {

        const val HEADING = "heading"
        const val TAG = "intent"
        const val TYPE = "type"
        /**
         * This lives in the companion object, so all instances share it, and each newInstance call
         * replaces the previous listener.
         */
        lateinit var acceptionListener: AcceptionListener

        fun newInstance(tag: String, acceptionListener: AcceptionListener): WebViewActivity {
            val webViewActivity = WebViewActivity()
            val args = Bundle()
            args.putString(TAG, tag)
            this.acceptionListener = acceptionListener
            webViewActivity.arguments = args
            return webViewActivity
        }
    }

    /**
     * The parameter holds the URL taken from the arguments and is loaded as is.
     */
    private fun openLink(type: String) {
        webView.loadUrl(type)
    }
}
