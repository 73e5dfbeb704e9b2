/*
 * Shows a match highlight video in a list row by loading a web page into a WebView, driving it
 * through JavaScript calls and handling fullscreen. The delegate claims MatchHighlightVideoItemRow
 * items and creates one holder per row. The first bind of a holder does all the setup and loads
 * the page. Later binds only act on the row's pause and destroy flags. The companion keeps the
 * most recently set-up WebView so other code can pause it without a holder.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.detail.delegate

import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import cn.jzvd.JZUtils

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.summary.WebViewListener
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.row.MatchHighlightVideoItemRow
import com.evtedor.livescores.radiostream.AdAudioController
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

import perform.goal.android.ui.main.GoalTextView

import java.lang.ref.WeakReference

class MatchHighlightVideoDelegate() : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Only the secondary constructor sets this. Each holder hands it its WebView on that holder's
     * first bind.
     */
    var webViewListener: WebViewListener? = null
        private set

    /**
     * Each holder's init overwrites this, so it holds the controller fetched with the context of
     * the last holder created. playVideo reads it.
     */
    var audioController: AdAudioController? = null

    constructor(webViewListener: WebViewListener?) : this() {
        this.webViewListener = webViewListener
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MatchHighlightVideoItemRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): MatchHighlightVideoViewHolder {
        return MatchHighlightVideoViewHolder(parent)
    }

    /**
     * The casts fail with ClassCastException unless isForViewType has already matched this
     * position to a MatchHighlightVideoItemRow.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as MatchHighlightVideoViewHolder).bind(items[position] as MatchHighlightVideoItemRow)
    }

    companion object {
        // Last bound player, kept so it can be paused from outside the list. It is held weakly,
        // so a closed screen's WebView, and its activity, can still be collected.
        var webViewVideo: WeakReference<WebView>? = null

        fun pauseVideoPlayer() {
            // Nothing is paused until some holder binds, or once its WebView is gone.
            webViewVideo?.get()?.evaluateJavascript("pause();", null);
        }
    }

    inner class MatchHighlightVideoViewHolder(parent: ViewGroup) : BaseViewHolder<MatchHighlightVideoItemRow>(parent, R.layout.highlight_video_item) {
        private var webViewVideoUrl: WebView
        private var topBar: ConstraintLayout
        private var highlightVideoContainer: FrameLayout
        private var progressBar: ProgressBar
        private var highlightTitle: GoalTextView
        /**
         * Becomes true on the first bind, so the URL is loaded and the clients and listeners are
         * set only once per holder, however often it is rebound.
         */
        private var isLoaded: Boolean = false

        init {
            audioController = AdAudioController.instance(this.context)
            webViewVideoUrl = itemView.findViewById(com.smaato.sdk.R.id.webView)
            topBar = itemView.findViewById(R.id.highlight_video_header_container)
            highlightVideoContainer = itemView.findViewById(R.id.highlight_video_container)
            progressBar = itemView.findViewById(R.id.highlight_video_progress)
            highlightTitle = itemView.findViewById(R.id.highlight_video_title)
        }

        override fun bind(item: MatchHighlightVideoItemRow) {
            if (!isLoaded) {
                isLoaded = true

                this@MatchHighlightVideoDelegate.webViewListener?.setWebView(webViewVideoUrl)
                // The suffix starts with "&", so videoUrl is expected to already carry a query.
                // For example, "...?id=5" becomes "...?id=5&type=highlights".
                webViewVideoUrl.loadUrl(item.videoUrl + "&type=highlights")
                // When the title is null or empty, the text view keeps whatever it already shows.
                if (!item.videoTitle.isNullOrEmpty()) {
                    highlightTitle.text = item.videoTitle
                }

                val webSettings: WebSettings = webViewVideoUrl.settings
                // JavaScript must be on for the play(), pause() and stop() calls below. Lifting
                // the gesture requirement lets media start without a tap.
                webSettings.javaScriptEnabled = true
                webSettings.domStorageEnabled = true
                webSettings.mediaPlaybackRequiresUserGesture = false
                webSettings.setUserAgentString("1")
                // From here on, pauseVideoPlayer targets this holder's WebView until another
                // holder runs its first bind.
                webViewVideo = WeakReference(webViewVideoUrl)

                webViewVideoUrl.webChromeClient = object : WebChromeClient() {
                    private var mCustomView: View? = null
                    private var mCustomViewCallback: CustomViewCallback? = null
                    // Takes the fullscreen view off the window's decor view, tells the WebView it
                    // is hidden, clears both fields and forces portrait.
                    override fun onHideCustomView() {
                        super.onHideCustomView()
                        (JZUtils.getWindow(this@MatchHighlightVideoViewHolder.context).decorView as FrameLayout).removeView(mCustomView)
                        mCustomViewCallback!!.onCustomViewHidden()
                        mCustomView = null
                        mCustomViewCallback = null
                        JZUtils.setRequestedOrientation(this@MatchHighlightVideoViewHolder.context, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    }

                    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                        super.onShowCustomView(view, callback)
                        // A show request that arrives while a view is already fullscreen hides the
                        // current one and drops the new one.
                        if (mCustomView != null) {
                            onHideCustomView()
                            return
                        }
                        mCustomView = view
                        mCustomViewCallback = callback
                        val window: Window = JZUtils.getWindow(this@MatchHighlightVideoViewHolder.context);
                        // Lets the sensor choose the orientation, so the fullscreen video can turn
                        // to landscape.
                        JZUtils.setRequestedOrientation(this@MatchHighlightVideoViewHolder.context, ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        (window.decorView as FrameLayout).addView(mCustomView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    }
                }

                webViewVideoUrl.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Only this hides the progress bar, and nothing in this holder shows it
                        // again.
                        this@MatchHighlightVideoViewHolder.progressBar.gone()
                    }

                    // Both branches return true, so navigations the page starts are consumed and
                    // the WebView stays on the loaded page.
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        if (Uri.parse(url).scheme == "inapp") {
                            return true
                        }
                        return true
                    }
                }
                // Collapsing the container also sends stop() to the page. Expanding only shows it
                // again and does not restart playback.
                topBar.setOnClickListener {
                    if (highlightVideoContainer.visibility == View.VISIBLE) {
                        highlightVideoContainer.gone()
                        stopVideo()
                    } else {
                        highlightVideoContainer.visible()
                    }
                }
            }
            // These flags are read on every bind, the first included, after the setup block.
            if (item.pauseVideo) pauseVideo()
            // Loading a blank page unloads the player. isLoaded stays true, so a later bind does
            // not load the video again.
            if (item.destroyVideo) webViewVideoUrl.loadUrl("about:blank")
        }

        private fun playVideo() {
            // Stops the ad audio before playback starts, so both do not play at once.
            this@MatchHighlightVideoDelegate.audioController?.stopAudio()
            webViewVideoUrl.evaluateJavascript("play();", null)
        }


        /**
         * The script's result is ignored. The callback is null.
         */
        private fun pauseVideo() {
            webViewVideoUrl.evaluateJavascript("pause();", null)
        }

        private fun stopVideo() {
            webViewVideoUrl.evaluateJavascript("stop();", null)
        }


    }
}
