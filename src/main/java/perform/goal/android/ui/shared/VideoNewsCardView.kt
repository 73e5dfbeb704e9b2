/*
 * A dark news card for video items that inflates its layout and hands the image and title views to
 * a NewsCommonContentProvider. Its properties and default population are forwarded to that
 * provider, which holds the shared state. populate fills the defaults through the provider, then
 * sets the footer with the content's info text and a video icon. A click on the card runs whatever
 * contentAction the provider holds at that moment.
 */
package perform.goal.android.ui.shared

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.evtedor.goal.view.common.R
import com.evtedor.goal.view.common.databinding.ViewCardDarkNewsBinding
import perform.goal.android.ui.shared.card.CardContent

class VideoNewsCardView(context: Context, private val imageLoader: ImageLoader,
                        private val defaultNewsContentProvider: NewsCommonContentProvider = NewsCommonContentProvider(context,
                                imageLoader))
    : RelativeLayout(context) {

    lateinit var binding: ViewCardDarkNewsBinding

    var cardItemImageView: ImageView?
        get() = defaultNewsContentProvider.cardItemImageView
        set(value) {
            defaultNewsContentProvider.cardItemImageView = value
        }

    var cardItemTitleView: TextView?
        get() = defaultNewsContentProvider.cardItemTitleView
        set(value) {
            defaultNewsContentProvider.cardItemTitleView = value
        }

    /**
     * There is no backing field, so the value lives only in the provider.
     */
    var contentAction: (Context) -> Unit
        get() = defaultNewsContentProvider.contentAction
        set(value) {
            defaultNewsContentProvider.contentAction = value
        }

    var sectionAction: (Context) -> Unit
        get() = defaultNewsContentProvider.sectionAction
        set(value) {
            defaultNewsContentProvider.sectionAction = value
        }


    init {
        inflate(context, R.layout.view_card_dark_news, this)
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.card_item_drawable_background_dark)
        // The listener reads contentAction when the card is clicked, not when the listener is
        // attached, so later assignments take effect.
        setOnClickListener { contentAction(context) }
        binding = ViewCardDarkNewsBinding.bind(this)
        // The views are passed to the provider during init so its setUpDefaultValues has targets
        // when populate runs.
        cardItemImageView = binding.cardItemImage
        cardItemTitleView = binding.cardItemTitle
    }

    fun populate(cardContent: CardContent) {
        setUpDefaultValues(cardContent)
        populateFooter(cardContent)
    }

    fun setUpDefaultValues(cardContent: CardContent) {
        defaultNewsContentProvider.setUpDefaultValues(cardContent)
    }

    fun setViewed(viewed: Boolean) {
        defaultNewsContentProvider.setViewed(viewed)
    }

    private fun populateFooter(content: CardContent) {
        binding.cardItemFooterPublishDateTime.text = content.info
        binding.cardItemFooterIcon.setText(R.string.ico_nav_video)
    }
}
