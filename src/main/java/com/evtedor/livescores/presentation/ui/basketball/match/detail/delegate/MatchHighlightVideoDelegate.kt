/*
 * Shows a match highlight video inside a collapsible card backed by a WebView. The delegate claims
 * MatchHighlightVideoItemRow positions, creates holders with the LanguageHelper passed to its
 * second constructor, and forwards each row to the holder's bind. A holder's first bind loads the
 * video page, sets up JavaScript, fullscreen and page-finished handling, and wires the header
 * toggle. It also stores the WebView in a companion reference. Later binds only refresh the title
 * and apply the row's pause and destroy flags, and pausing calls a pause() function inside the
 * loaded page.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.detail.delegate

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import cn.jzvd.JZUtils

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.detail.row.MatchHighlightVideoItemRow
import com.evtedor.livescores.presentation.ui.football.match.summary.WebViewListener
import com.evtedor.livescores.radiostream.AdAudioController
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

import perform.goal.android.ui.main.GoalTextView

import java.lang.ref.WeakReference

class MatchHighlightVideoDelegate() : AdapterDelegate<List<DisplayableItem>>() {
    private var webViewListener: WebViewListener? = null
    /**
     * Public, and replaced by each holder's init with AdAudioController.instance(context).
     */
    var audioController: AdAudioController? = null
    private var languageHelper: LanguageHelper? = null

    /**
     * Creating holders needs a non-null languageHelper, so the delegate must be built through this
     * constructor with a helper; otherwise the !! in onCreateViewHolder throws.
     */
    constructor(webViewListener: WebViewListener?, languageHelper: LanguageHelper?) : this() {
        this.webViewListener = webViewListener
        this.languageHelper = languageHelper
    }

    protected override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MatchHighlightVideoItemRow
    }

    protected override fun onCreateViewHolder(parent: ViewGroup): MatchHighlightVideoViewHolder {
        return MatchHighlightVideoViewHolder( parent, languageHelper!!)
    }

    protected override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val viewHolder = holder as MatchHighlightVideoViewHolder
        val row = items[position] as MatchHighlightVideoItemRow
        viewHolder.bind(row)
    }

    fun getWebViewListener(): WebViewListener? {
        return webViewListener
    }

    inner class MatchHighlightVideoViewHolder internal constructor(
        parent: ViewGroup,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<MatchHighlightVideoItemRow>(parent, R.layout.highlight_video_item) {
        /**
         * Guards the one-time setup in bind for each holder: once true, a reused holder keeps its
         * first page and listeners even when bound to a different row.
         */
        private var isLoaded = false
        private val webViewVideoUrl  = itemView.findViewById<WebView>(R.id.webView)
        val progressBar: ProgressBar
        private val topBar: ConstraintLayout
        private val highlightVideoContainer: FrameLayout
        private val highlightVideoTitle: GoalTextView
        private val titleSwitchClick: GoalTextView
        private val highlightTitle: GoalTextView
        private val highlightTitleRow: View



        override fun bind(item: MatchHighlightVideoItemRow) {
            highlightVideoTitle.text = languageHelper.getStrKey("highlight_video")
            // highlightTitle is the same view as highlightVideoTitle: a null or empty title keeps
            // the localized header, else the video title replaces it on every bind.
            if (item.videoTitle != null)
                if (item.videoTitle!!.isNotEmpty())
                    highlightTitle.text = item.videoTitle
            if (!isLoaded) {
                isLoaded = true
                if (webViewListener != null) webViewListener!!.setWebView(webViewVideoUrl)
                // The suffix starts with an ampersand, so it extends an existing query string: a
                // videoUrl of .../video?id=5 becomes .../video?id=5&type=highlights.
                webViewVideoUrl.loadUrl(item.videoUrl + "&" + "type" + "=" + "highlights")

                val webSettings =  webViewVideoUrl.settings
                // With JavaScript enabled, the evaluateJavascript pause calls can reach the page's
                // functions.
                webSettings.javaScriptEnabled = true
                webSettings.domStorageEnabled = true
                webSettings.mediaPlaybackRequiresUserGesture = false
                webSettings.userAgentString = "1"
                // Shared static reference used by pauseVideoPlayer(). The holder that loaded most
                // recently replaces it; it is held weakly, so a closed screen can be collected.
                webViewVideo = WeakReference(webViewVideoUrl)
                 webViewVideoUrl.webChromeClient = object : WebChromeClient() {
                    //用于绑定播放器View
                    private var customView: View? = null
                    // Both fields stay set while the page is fullscreen and are cleared together
                    // in onHideCustomView.
                    private var customViewCallback: CustomViewCallback? = null

                    //当webview中的内容（当前html中的视频）全屏时，会调用
                    override fun onShowCustomView(
                        view: View?,
                        callback: CustomViewCallback?
                    ) {
                        super.onShowCustomView(view, callback)
                        // A second show request while a player is attached is handled as leaving
                        // fullscreen, so at most one player view sits on the window.
                        if (customView != null) {
                            onHideCustomView()
                            return
                        }
                        customView = view
                        customViewCallback = callback
                        val window: Window = JZUtils.getWindow(context)
                        // sensor-driven orientation while in fullscreen
                        JZUtils.setRequestedOrientation(context, ActivityInfo.SCREEN_ORIENTATION_SENSOR)
                        // The cast needs the window's decor view to be a FrameLayout, or it
                        // throws.
                        val decorView: FrameLayout = window.decorView as FrameLayout
                        // The player covers the whole window.
                        decorView.addView(customView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    }

                    //退出全屏时，会回调此方法
                    override fun onHideCustomView() {
                        super.onHideCustomView()
                        val window: Window = JZUtils.getWindow(context)
                        val decorView: FrameLayout = window.decorView as FrameLayout
                        // Undoes onShowCustomView in order: it detaches the player, notifies the
                        // WebView through the saved callback, then clears both fields so a later
                        // show is accepted; the callback is dereferenced with !!, so a show must
                        // come first.
                        decorView.removeView(customView)
                        customViewCallback!!.onCustomViewHidden()
                        customView = null
                        customViewCallback = null
                        // back to portrait
                        JZUtils.setRequestedOrientation(context, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    }
                }
                 webViewVideoUrl.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // The spinner hides once the page finishes, and nothing here shows it
                        // again.
                        progressBar.gone()
                    }
                }
                titleSwitchClick.text = ""
                // Collapsing swaps to the rounded header background and down arrow and pauses the
                // page. Expanding restores the other background and the up arrow without resuming
                // playback.
                topBar.setOnClickListener { v: View? ->
                    if (highlightVideoContainer.visibility == View.VISIBLE
                    ) {
                        highlightTitleRow.setBackgroundResource(R.drawable.rounded_title_bg)
                        titleSwitchClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_highlight_arrow_down, 0)
                        highlightVideoContainer.gone()
                        pauseVideo()
                    } else {
                        highlightTitleRow.setBackgroundResource(R.drawable.new_title_bg)
                        titleSwitchClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_highlight_arrow_up, 0)
                        highlightVideoContainer.visible()
                    }
                }
            }
            // These flags are read on every bind, so the adapter can pause or blank the player by
            // rebinding a row with them set; after about:blank, the isLoaded guard keeps later
            // binds from reloading the video.
            if (item.pauseVideo) pauseVideo()
            if (item.destroyVideo) webViewVideoUrl.loadUrl("about:blank")
        }

        private fun playVideo() {
            if (audioController != null) audioController!!.stopAudio()
            webViewVideoUrl.evaluateJavascript("play();", null)
        }

        private fun pauseVideo() {
            // The call needs the loaded page to define a pause() function, and the null callback
            // discards the result.
            webViewVideoUrl.evaluateJavascript("pause();", null)
        }

        private fun stopVideo() {
            webViewVideoUrl.evaluateJavascript("stop();", null)
        }

        init {
            audioController = AdAudioController.instance(context)
            progressBar = itemView.findViewById(R.id.highlight_video_progress)
            topBar = itemView.findViewById(R.id.highlight_video_header_container)
            highlightVideoContainer = itemView.findViewById(R.id.highlight_video_container)
            highlightVideoTitle = itemView.findViewById(R.id.highlight_video_title)
            titleSwitchClick = itemView.findViewById(R.id.highlight_video_title_switch)
            highlightTitle = itemView.findViewById(R.id.highlight_video_title)
            highlightTitleRow = itemView.findViewById(R.id.highlight_video_header_view)
        }
    }

    companion object {
        /**
         * Static across all delegates and holders, and written only during a holder's first bind.
         */
        var webViewVideo : WeakReference<WebView>? = null
        /**
         * Lets code without a holder reference pause whichever WebView loaded most recently.
         */
        fun pauseVideoPlayer() {
            // Does nothing until a holder has run its first load, or once its WebView is gone.
            webViewVideo?.get()?.evaluateJavascript("pause();", null)
        }

    }
}
