/*
 * Binds the header row of a quiz page: headline, body text, publish date and a circular logo, plus
 * share and logo-click actions. The delegate claims list items that are OnedioQuizHeaderRow,
 * creates a holder for each row view, and on bind copies the row's fields into the one_dio_type_10
 * views. Both share links are built from the row's headline and the articleId the delegate was
 * constructed with, not an id taken from the row, so every header bound by one delegate links to
 * the same article id. Tapping the logo opens the row's url in an external viewer.
 */
package com.evtedor.livescores.onedio_quiz.delegate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.facebook.share.model.ShareLinkContent
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.databinding.OneDioType10Binding
import com.evtedor.livescores.onedio_quiz.model.OnedioQuizHeaderRow
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.utils.NewUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.displayOnedioCircularLogo

/**
 * articleId is read by each holder at click time to build the Twitter and Facebook article links.
 */
class OnedioQuizHeaderDelegate(
    private val appVariants: AppVariants?,
    public val articleId: String
) : AdapterDelegate<List<DisplayableItem>>() {

    private inner class ViewHolder(
        variants: AppVariants?, articleId: String,
        group: ViewGroup?
    ) : BaseViewHolder<OnedioQuizHeaderRow>(group!!, R.layout.one_dio_type_10) {

        private val binding = OneDioType10Binding.bind(itemView)

        /**
         * Every call sets the text, typefaces and click listeners again, so a recycled view does
         * not keep handlers bound to an earlier row.
         */
        override fun bind(row: OnedioQuizHeaderRow) {
            row?.run {
                binding.tvTitle.text = headline
                binding.tvTitle.typeface = Utils.getFont(
                    context,
                    context.getString(com.evtedor.livescores.ads.R.string.font_bold)
                )

                // The body arrives as HTML and is converted to a string before it is shown.
                binding.tvDescription.text = NewUtils.convertHTMLtoString(body)
                binding.tvDescription.typeface = Utils.getFont(
                    context,
                    context.getString(com.evtedor.livescores.ads.R.string.font_regular)
                )

                binding.tvDate.text = NewUtils.changeDateFormat(publishedAt)
                binding.tvDate.typeface = Utils.getFont(
                    context,
                    context.getString(com.evtedor.livescores.ads.R.string.font_regular)
                )

                // The headline captured here is the one from this bind, so the tweet link follows
                // the row currently shown.
                binding.ivTwitter.setOnClickListener {
                    setShareArticleOnTwitterButtonAction(headline, this@OnedioQuizHeaderDelegate.articleId, context)
                }

                // The visible Facebook icon forwards its click to the share button, whose own
                // listener puts the link content on it.
                binding.ivFB.setOnClickListener {
                    binding.ivFBShareButton.performClick()
                }
                binding.ivFBShareButton.setOnClickListener {
                    setShareArticleOnFacebookButtonAction(headline, this@OnedioQuizHeaderDelegate.articleId)
                }


                // TextUtils.isEmpty is true for both null and "", so a row without an image leaves
                // the logo view as it is.
                if (!TextUtils.isEmpty(image)) {
                    binding.ivLogo.displayOnedioCircularLogo(image)
                }

                binding.ivLogo.setOnClickListener {
                    var url = this.url
                    if (url.isNullOrEmpty())
                        return@setOnClickListener
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        url = "https://$url"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    ContextCompat.startActivity(context, intent, null)
                }

            }
        }

        /**
         * Opens Twitter's web tweet intent with the article link as the url parameter,
         * percent-encoded by Uri.encode so it stays one query value. For example, headline "Best
         * Goals" and id "42" give the link ".../futbol/quiz/Best-Goals/42". Only spaces are
         * replaced, so other headline characters go into the path unchanged.
         */
        private fun setShareArticleOnTwitterButtonAction(
            headline: String,
            articleId: String,
            context: Context
        ) {
            val tweetIntent = Intent(Intent.ACTION_SEND)
            tweetIntent.type = "text/plain"

            val replace = headline.replace(" ", "-")
            val baseUrl = "https://sportsquiz.example" + "/futbol/" + "quiz" + "/"
            var url = "$baseUrl$replace/$articleId"
            val twitterUrl = "https://twitter.com/intent/tweet?text=&url=${Uri.encode(url)}"

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(twitterUrl))

            ContextCompat.startActivity(context, intent, null)
        }

        /**
         * Builds the same article link as the Twitter action and sets it, with the headline as
         * quote, as the share content of the Facebook share button.
         */
        private fun setShareArticleOnFacebookButtonAction(headline: String, articleId: String) {
            val link = "https://sportsquiz.example" + "/futbol/" + "quiz" + "/"
            val replace = headline.replace(" ", "-")
            val newUrl = "$link$replace/$articleId"

            val shareLinkContent = ShareLinkContent.Builder()
                .setQuote(headline)
                .setContentUrl(Uri.parse(newUrl))
                .build()

            binding.ivFBShareButton.shareContent = shareLinkContent
        }
    }

    /**
     * Matches only header rows; onBindViewHolder relies on this match for its casts.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items.get(position) is OnedioQuizHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<OnedioQuizHeaderRow> {
        return ViewHolder(appVariants, articleId, parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        val vHolder = holder as ViewHolder
        vHolder.bind(items.get(position) as OnedioQuizHeaderRow)
    }
}
