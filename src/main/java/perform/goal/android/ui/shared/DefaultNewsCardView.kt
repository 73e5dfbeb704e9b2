/*
 * Builds the default news card by inflating its layout and handing the bound image and title views
 * to a NewsCommonContentProvider. The image, title and action properties read and write that
 * provider's fields, so the card and provider always agree on them. Callers set the actions and
 * then call populate for each content item, which fills the provider defaults before the footer
 * date text.
 */
package perform.goal.android.ui.shared

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.evtedor.goal.view.common.R
import com.evtedor.goal.view.common.databinding.ViewCardDefaultNewsBinding
import perform.goal.android.ui.shared.card.CardContent

class DefaultNewsCardView(context: Context,
                          private val imageLoader: ImageLoader,
                          private val defaultNewsContentProvider: NewsCommonContentProvider = NewsCommonContentProvider(context, imageLoader))
    : RelativeLayout(context) {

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

    var binding: ViewCardDefaultNewsBinding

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
        val view = View.inflate(context, R.layout.view_card_default_news, this)
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.card_item_drawable_background)
        // contentAction is read at tap time, not when the listener is attached, so an action set
        // after construction still takes effect.
        setOnClickListener {
            contentAction.invoke(context)
        }
        // binding has to be set before the image and title are taken from it; inflate attaches the
        // layout to this card and returns the card, so bind finds the child views.
        binding = ViewCardDefaultNewsBinding.bind(view)
        cardItemImageView = binding.cardItemImage
        cardItemTitleView = binding.cardItemTitle
    }

    fun populate(cardContent: CardContent) {
        setUpDefaultValues(cardContent)
        populateFooter(cardContent)
    }

    private fun populateFooter(cardContent: CardContent) {
        binding.cardItemFooterPublishDateTime.text = cardContent.info
    }

    fun setUpDefaultValues(cardContent: CardContent) {
        defaultNewsContentProvider.setUpDefaultValues(cardContent)
    }

    fun setViewed(isViewed: Boolean) {
        defaultNewsContentProvider.setViewed(isViewed)
    }
}
