/*
 * Shows the quiz result row by rendering its HTML body in a WebView. Each bind applies the WebView
 * settings again, loads the body if there is one, and installs a touch listener that reports each
 * press to mListener. The delegate claims only OnedioQuizSubmitRow items.
 */
package com.evtedor.livescores.onedio_quiz.delegate

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.OneDioQuizResponseBinding
import com.evtedor.livescores.onedio_quiz.OnManageQuizListener
import com.evtedor.livescores.onedio_quiz.model.OnedioQuizSubmitRow
import com.evtedor.livescores.presentation.ui.DisplayableItem

class OnedioQuizResponseDelegate(val mListener: OnManageQuizListener) : AdapterDelegate<List<DisplayableItem>>() {

    private inner class ViewHolder(group: ViewGroup?, mListener: OnManageQuizListener) :
        BaseViewHolder<OnedioQuizSubmitRow>(group!!, R.layout.one_dio_quiz_response) {
        private val binding = OneDioQuizResponseBinding.bind(itemView)
        override fun bind(row: OnedioQuizSubmitRow) {
            row?.run {
                with(binding.webview) {
                    // JavaScript and DOM storage are enabled so scripts in the body can run and
                    // keep state; overview mode fits the page to the view width.
                    settings.javaScriptEnabled = true
                    settings.loadWithOverviewMode = true
                    settings.domStorageEnabled = true
                    // Transparent, so the row background shows behind the page.
                    setBackgroundColor(Color.TRANSPARENT)
                    // Caching is off, so each load fetches the page's resources again.
                    settings.cacheMode = WebSettings.LOAD_NO_CACHE
                    settings.loadsImagesAutomatically = true
                    // Lets http resources referenced by the HTML load alongside https ones.
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    // Nothing is loaded when body is null; otherwise the HTML is loaded as UTF-8
                    // text.
                    body?.let { loadDataWithBaseURL(null, it, "text/html; charset=utf-8", "utf-8", null) }
                    // Each press reports "Quiz" to mListener on ACTION_DOWN; returning false
                    // leaves the event to the WebView, so scrolling and link taps still reach the
                    // page.
                    setOnTouchListener(object : View.OnTouchListener {
                        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                            when (event!!.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    mListener.onQuizResponseClicked("Quiz")
                                }
                            }
                            return false
                        }
                    })
                }

            }
        }
    }

    override fun isForViewType(
        items: List<DisplayableItem>, position: Int
    ): Boolean {
        return items.get(position) is OnedioQuizSubmitRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<OnedioQuizSubmitRow> {
        return ViewHolder(parent, mListener)
    }

    /**
     * The cast relies on isForViewType having matched this position to a submit row.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val vHolder = holder as ViewHolder
        vHolder.bind(items.get(position) as OnedioQuizSubmitRow)
    }

}
