/*
 * Binds one CardContent to an optional title view and image view, and dims both to half opacity
 * once the card is marked viewed. It also wraps the card's content and section actions so that
 * taps are rate-limited. The views must be assigned before setUpDefaultValues, since a null view
 * is skipped. Both wrapped actions share one timestamp, so a content tap also blocks a section tap
 * within the interval.
 */
package perform.goal.android.ui.shared

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import perform.goal.android.ui.shared.card.CardContent

class NewsCommonContentProvider(
    private val context: Context,
    private val imageLoader: ImageLoader) {

    private var isViewed = false

    var cardItemTitleView: TextView? = null
    var cardItemImageView: ImageView? = null
    var contentAction: (Context) -> Unit = {}
    var sectionAction: (Context) -> Unit = {}

    private var lastInvokedActionTimeMillis = 0L

    companion object {
        const val ACTION_ANTI_SPAM_INTERVAL = 150
    }

    fun setViewed(isViewed: Boolean) {
        this.isViewed = isViewed
        // A viewed card is drawn at 0.5 alpha, and an unviewed card at full opacity.
        val alpha = if (isViewed) 0.5f else 1f
        cardItemTitleView?.alpha = alpha
        cardItemImageView?.alpha = alpha
    }

    fun setUpDefaultValues(cardContent: CardContent) {
        cardItemTitleView?.text = cardContent.title
        cardItemImageView?.let {
            imageLoader.loadImage(context, cardContent.imageUri, it)
        }
        setViewed(cardContent.isViewed)
        // The wrappers capture this cardContent, so the card must be set up again before these
        // actions reflect different content.
        contentAction = {
            invokeInInterval(action = cardContent.cardAction)
        }
        sectionAction = {
            invokeInInterval(action = cardContent.sectionAction)
        }
    }

    private fun invokeInInterval(
        interval: Int = ACTION_ANTI_SPAM_INTERVAL,
        action: () -> Unit) {
        if (shouldInvokeAction(interval)) {
            // The timestamp is stored before the action runs, so a call within the interval is
            // dropped even if this action throws.
            lastInvokedActionTimeMillis = System.currentTimeMillis()
            action()
        }
    }

    /**
     * With the last call at 1000 ms, a call at 1149 ms is rejected and one at 1150 ms runs; the
     * initial 0 lets the first call through.
     */
    private fun shouldInvokeAction(interval: Int) = lastInvokedActionTimeMillis + interval <= System.currentTimeMillis()
}
