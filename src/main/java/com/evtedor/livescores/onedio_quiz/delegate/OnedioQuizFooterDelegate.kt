/*
 * Adapter delegate that claims the list positions holding an OnedioQuizFooterRow and binds them
 * into the one_dio_type_12 layout. Binding turns the HTML title into text, loads the logo only
 * when an image is given, and wires the logo tap. It then sets a fresh WebViewClient before
 * loading the body, so that the page-finished callback reaches the listener for the row bound
 * last.
 */
package com.evtedor.livescores.onedio_quiz.delegate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.OneDioType12Binding
import com.evtedor.livescores.onedio_quiz.OnManageQuizListener
import com.evtedor.livescores.onedio_quiz.model.OnedioQuizFooterRow
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.NewUtils
import com.evtedor.livescores.utils.displayOnedioCircularLogo

/**
 * The quiz's closing block: its title, the partner's logo linking to its page, and an HTML body.
 * The listener hears when the body has loaded, and when the block is tapped.
 */
class OnedioQuizFooterDelegate(private val context: Context, private val mListener: OnManageQuizListener) :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is OnedioQuizFooterRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<OnedioQuizFooterRow> = ViewHolder(parent)

    /**
     * Relies on isForViewType having matched this position; any other row type here throws
     * ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ViewHolder).bind(items[position] as OnedioQuizFooterRow)
    }

    private inner class ViewHolder(parent: ViewGroup) : BaseViewHolder<OnedioQuizFooterRow>(parent, R.layout.one_dio_type_12) {
        private val binding = OneDioType12Binding.bind(itemView)

        override fun bind(row: OnedioQuizFooterRow) {
            binding.tvTitle.text = NewUtils.convertHTMLtoString(row.title)
            if (row.image.isNotEmpty()) binding.ivLogo1.displayOnedioCircularLogo(row.image)
            binding.ivLogo1.setOnClickListener {
                mListener.onQuizResponseClicked("Quiz")
                if (row.url.isNotEmpty()) {
                    val url = if (row.url.startsWith("http://") || row.url.startsWith("https://")) row.url else "https://${row.url}"
                    // The view intent is started from the delegate's context, not from the item
                    // view's context.
                    ContextCompat.startActivity(this@OnedioQuizFooterDelegate.context, Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
                }
            }
            // The client is replaced on every bind, so a recycled view reports loads for its
            // current row.
            binding.webview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) = mListener.webViewLoaded()
            }
            // The body is loaded as HTML with a null base URL, so the page's origin is
            // about:blank.
            binding.webview.loadDataWithBaseURL(null, row.body, "text/html; charset=utf-8", "utf-8", null)
        }
    }
}
