/*
 * Renders a row for OnedioType12Row items with a title, an advertiser logo and an HTML body shown
 * in a WebView. A tap on the title is forwarded to the logo. The logo's handler reports the tap to
 * the listener and then opens the row's url in a browser.
 */
package com.evtedor.livescores.onedio.news.delegates

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.OneDioType12Binding
import com.evtedor.livescores.onedio.news.OnNewsAdvertiserListener
import com.evtedor.livescores.onedio.news.model.OnedioType12Row
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.NewUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.displayOnedioCircularLogo

class OnedioType12Delegate constructor(val mListener:OnNewsAdvertiserListener) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is OnedioType12Row
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<OnedioType12Row> {
        return ViewHolder(parent)
    }

    /**
     * The casts assume isForViewType matched this position; a different holder or item type throws
     * ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val item = items[position]
        (holder as ViewHolder).bind(item as OnedioType12Row)

    }


    private inner class ViewHolder constructor(parent: ViewGroup) : BaseViewHolder<OnedioType12Row>(parent, R.layout.one_dio_type_12) {
        private val binding = OneDioType12Binding.bind(itemView)
        override fun bind(row: OnedioType12Row) {
            row?.let {
                // Here the headline goes through HTML conversion, while the body is handed to the
                // WebView unchanged.
                binding.tvTitle.text = NewUtils.convertHTMLtoString(row.headline)
                binding.tvTitle.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                if (!row.image.isNullOrEmpty()) {
                    binding.ivLogo1.displayOnedioCircularLogo(row.image)
                }
                val htmlContentInStringFormat = row.body
                // JavaScript and DOM storage are enabled before loading so scripts in the body can
                // run; loadWithOverviewMode zooms the page out to fit the view's width.
                binding.webview.settings.javaScriptEnabled = true
                binding.webview.settings.loadWithOverviewMode = true
                binding.webview.settings.domStorageEnabled = true
                // A fully transparent colour lets the row's background show through the page.
                binding.webview.setBackgroundColor(0x00000000);
                // The body is loaded as a UTF-8 HTML string with a null base URL, so relative
                // links or images in it have no host to resolve against.
                binding.webview.loadDataWithBaseURL(null, htmlContentInStringFormat, "text/html; charset=utf-8", "utf-8", null)
                // Title taps reuse the logo's listener through performClick, so both paths report
                // the tap and open the url.
                binding.tvTitle.setOnClickListener {
                    binding.ivLogo1.performClick()
                }
                binding.ivLogo1.setOnClickListener {
                    mListener.onAdvertiserIconClicked("Liste")
                    if (!row.url.isNullOrEmpty()) {
                        val url = row.url!!
                        val finalUrl =
                            if (!url.startsWith("http://") && !url.startsWith("https://"))
                                "https://$url" else url
                        val browserIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
                        ContextCompat.startActivity(context, browserIntent, null)
                    }
                }
            }
        }
    }
}
