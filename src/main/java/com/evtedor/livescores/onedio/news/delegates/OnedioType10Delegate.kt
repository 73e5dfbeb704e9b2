/*
 * Renders a news row with a title, an HTML-converted body, a formatted date, Twitter and Facebook
 * share icons and an advertiser logo. The delegate claims OnedioType10Row items and builds a
 * ViewHolder that carries the variants, the article id and the listener. It binds a row by casting
 * both the holder and the item. Tapping the logo reports the tap to the listener and opens the
 * row's url. The share icons build an article link from the headline and the article id.
 */
package com.evtedor.livescores.onedio.news.delegates

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.facebook.share.model.ShareLinkContent
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.databinding.OneDioType10Binding
import com.evtedor.livescores.onedio.news.OnNewsAdvertiserListener
import com.evtedor.livescores.onedio.news.model.OnedioType10Row
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.NewUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.displayOnedioCircularLogo

class OnedioType10Delegate constructor(private val appVariants: AppVariants?,
                                       val articleId: String, val mListener:OnNewsAdvertiserListener) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is OnedioType10Row
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<OnedioType10Row> {
        return ViewHolder(appVariants, articleId,mListener,parent)
    }

    /**
     * The casts rely on isForViewType having matched this position; a holder or item of any other
     * type throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val item = items[position]
        (holder as ViewHolder).bind(item as OnedioType10Row)

    }


    private inner class ViewHolder constructor(variants: AppVariants?,articleId: String,mListener:OnNewsAdvertiserListener, parent: ViewGroup) : BaseViewHolder<OnedioType10Row>(parent, R.layout.one_dio_type_10) {
        private val binding = OneDioType10Binding.bind(itemView)
        override fun bind(row: OnedioType10Row) {
            row?.let {
                binding.tvTitle.text = row.headline
                binding.tvTitle.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                // The body is skipped when it is null and also when it is the literal text "null",
                // so a body of "null" shows an empty description instead of that word.
                binding.tvDescription.text = if (row.body != null && row.body != "null") NewUtils.convertHTMLtoString(row.body) else ""
                binding.tvDescription.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
                binding.tvDate.text = NewUtils.changeDateFormat(row.publishedAt)
                binding.tvDate.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
                binding.ivTwitter.setOnClickListener {
                    setShareArticleOnTwitterButtonAction(row.headline, articleId, context)
                }
                // The visible Facebook icon only forwards the tap to the share button, whose own
                // listener then sets the share content.
                binding.ivFB.setOnClickListener {
                    binding.ivFBShareButton.performClick()
                }
                binding.ivFBShareButton.setOnClickListener {
                    setShareArticleOnFacebookButtonAction(row.headline, articleId)
                }
                // The logo is loaded only for a non-empty image value.
                if (!row.image.isNullOrEmpty()) {
                    binding.ivLogo.displayOnedioCircularLogo(row.image)
                }
                binding.ivLogo.setOnClickListener {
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

        /**
         * Opens a Twitter tweet-intent address with ACTION_VIEW, passing the article link as the
         * url query parameter.
         */
        private fun setShareArticleOnTwitterButtonAction(headLine: String,articleId: String,context: Context){
            // Create intent using ACTION_VIEW and a normal Twitter url:
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // Spaces become hyphens to form the path slug, e.g. "Big Win Today" gives
            // "Big-Win-Today"; all other characters are escaped only later, when Uri.encode
            // encodes the whole link.
            val headLineSEO = headLine.replace(" ".toRegex(), "-")
            val url = "https://news.example/futbol/haber/$headLineSEO/$articleId"
            val tweetUrl: String = "https://twitter.com/intent/tweet?text="+"&url=${Uri.encode(url)}"
            val uri = Uri.parse(tweetUrl)
            val intent2 = Intent(Intent.ACTION_VIEW, uri)
            ContextCompat.startActivity(context, intent2, null)
        }
        /**
         * Stores a link share with the headline as its quote on the share button's shareContent;
         * nothing is shown or sent from this method.
         */
        private fun setShareArticleOnFacebookButtonAction(headLine: String,articleId: String){
            val headLineSEO = headLine.replace(" ".toRegex(), "-")
            val url = "https://news.example/futbol/haber/$headLineSEO/$articleId"
            val content = ShareLinkContent.Builder()
                .setQuote(headLine)
                .setContentUrl(Uri.parse(url))
                .build()
            binding.ivFBShareButton.shareContent = content
        }

    }
}
