/*
 * Builds a news card that shows either a pulsing live-blog footer or a publish date, depending on
 * whether the content is live. The image, title and both click actions are kept in the
 * NewsCommonContentProvider, and the card's properties read and write through to it. init hands
 * the inflated views to the provider before any populate call can use them. populate first fills
 * the common fields through the provider, then passes the footer icon to the live status animator
 * and swaps which footer is visible.
 */
package perform.goal.android.ui.shared

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.evtedor.goal.view.common.R

import perform.goal.android.ui.shared.card.CardContent

class LiveBlogNewsCardView(
    context: Context,
    private val imageLoader: ImageLoader,
    private val newsCommonContentProvider: NewsCommonContentProvider = NewsCommonContentProvider(context, imageLoader),
    private val liveStatusIndicatorAnimator: LiveStatusIndicatorAnimator = LiveStatusIndicatorAnimator.DefaultImplementation()
) : RelativeLayout(context) {

    /**
     * Reads and writes go straight to the provider, so the view assigned in init is the one the
     * provider later fills.
     */
    var cardItemImageView: ImageView?
    get() = newsCommonContentProvider.cardItemImageView
    set(value) { newsCommonContentProvider.cardItemImageView = value }

    var cardItemTitleView: TextView?
        get() = newsCommonContentProvider.cardItemTitleView
        set(value) { newsCommonContentProvider.cardItemTitleView = value }

    var contentAction: (Context) -> Unit
    get() = newsCommonContentProvider.contentAction
    set(value) { newsCommonContentProvider.contentAction = value }

    var sectionAction: (Context) -> Unit
    get() = newsCommonContentProvider.sectionAction
    set(value) { newsCommonContentProvider.sectionAction = value }

    private val liveBlogContent: View
    private val liveBlogFooterIcon: View
    private val liveBlogFooterText: TextView
    private val publishDateText: TextView

    /**
     * Inflating with this card as the root attaches the layout's children to it, so the
     * findViewById lookups below must stay after inflate.
     */
    init {
        inflate(context, R.layout.view_card_liveblog_news, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.card_item_drawable_background)

        cardItemImageView = findViewById(R.id.card_item_image)
        cardItemTitleView = findViewById(R.id.card_item_title)
        liveBlogContent =  findViewById(R.id.card_live_blog_footer_content)
        liveBlogFooterIcon = findViewById(R.id.card_live_blog_icon)
        liveBlogFooterText = findViewById(R.id.card_live_blog_footer_text)
        publishDateText = findViewById(R.id.card_item_footer_publish_date_time)

        // The lambda reads contentAction on each click, so an action assigned after construction
        // is the one that runs.
        setOnClickListener { contentAction(context) }
    }

    fun populate(content: CardContent) {
        setUpDefaultValues(content)
        populateFooter(content)
    }

    private fun populateFooter(content: CardContent) {
        // The default animator is created per card and holds its own running animation, so calling
        // populate again on a reused card cancels any earlier pulse before it restarts or hides
        // the icon.
        liveStatusIndicatorAnimator.updateAnimation(content.isLive, liveBlogFooterIcon)
        updateContentVisibility(content.isLive)
        // The date text is written even while live, when its view is hidden, so it is already
        // current if a later populate makes the card non-live.
        publishDateText.text = content.info
    }

    private fun updateContentVisibility(isLive: Boolean) {
        liveBlogContent.visibility = if (isLive) View.VISIBLE else View.GONE
        publishDateText.visibility = if (isLive) View.GONE else View.VISIBLE
    }


    fun setUpDefaultValues(cardContent: CardContent) = newsCommonContentProvider.setUpDefaultValues(cardContent)

    fun setViewed(viewed: Boolean) {
        newsCommonContentProvider.setViewed(viewed)
    }
}
