/*
 * Builds the dark-styled gallery news card. It inflates its layout and gives the image and title
 * views to a NewsCommonContentProvider. The click actions also live in the provider, while the
 * card keeps the footer text and icon views itself. populate fills the provider defaults first and
 * then the footer, which shows the content's info beside a camera icon.
 */
package perform.goal.android.ui.shared

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.evtedor.goal.view.common.R
import perform.goal.android.ui.shared.card.CardContent

class GalleryNewsCardView(context: Context,
                          private val imageLoader: ImageLoader,
                          private val newsContentProvider: NewsCommonContentProvider = NewsCommonContentProvider(context, imageLoader))
    : RelativeLayout(context) {

    var cardItemImageView: ImageView?
        get() = newsContentProvider.cardItemImageView
        set(value) {
            newsContentProvider.cardItemImageView = value
        }

    var cardItemTitleView: TextView?
        get() = newsContentProvider.cardItemTitleView
        set(value) {
            newsContentProvider.cardItemTitleView = value
        }

    var contentAction: (Context) -> Unit
        get() = newsContentProvider.contentAction
        set(value) {
            newsContentProvider.contentAction = value
        }

    var sectionAction: (Context) -> Unit
        get() = newsContentProvider.sectionAction
        set(value) {
            newsContentProvider.sectionAction = value
        }

    /**
     * Both footer views are found once in init and rewritten by populateFooter for every item.
     */
    private val footerText: TextView
    private val iconView: TextView

    init {
        View.inflate(context, R.layout.view_card_dark_news, this)
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.card_item_drawable_background_dark)
        setOnClickListener {
            contentAction.invoke(context)
        }

        // The views are found by id rather than through a binding; this works because inflate has
        // already attached the layout to this card.
        newsContentProvider.cardItemImageView = findViewById(R.id.card_item_image)
        newsContentProvider.cardItemTitleView = findViewById(R.id.card_item_title)

        footerText = findViewById(R.id.card_item_footer_publish_date_time)
        iconView = findViewById(R.id.card_item_footer_icon)
    }

    fun populate(content: CardContent) {
        setUpDefaultValues(content)
        populateFooter(content)
    }

    private fun populateFooter(cardContent: CardContent) {
        footerText.text = cardContent.info
        // The icon is the same for every item; only the footer text varies with the content.
        iconView.setText(R.string.ico_camera)
    }

    fun setUpDefaultValues(cardContent: CardContent) {
        newsContentProvider.setUpDefaultValues(cardContent)
    }

    fun setViewed(isViewed: Boolean) {
        newsContentProvider.setViewed(isViewed)
    }
}
