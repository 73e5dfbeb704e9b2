/*
 * Builds a news card view that inflates a card layout into itself, looks up its child views, and
 * fills them from a CardContent. The constructor runs getCardLayout and initViewsFields, which
 * subclasses may override to use another layout and other view lookups. The footer views are not
 * bound at construction. One of the style methods must run before setContent, because setFooter
 * inflates the footer and binds cardItemIcon and cardItemSection, and setContent and
 * setCommonContent read both of them. Reading either lateinit field earlier throws
 * UninitializedPropertyAccessException.
 */
package perform.goal.android.ui.shared

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes

import com.evtedor.goal.view.common.R

import javax.inject.Inject

import perform.goal.android.ui.main.GoalTextView
import perform.goal.android.ui.shared.card.CardContent
import perform.goal.android.ui.shared.card.CardType
import perform.goal.content.news.capabilities.NewsType

open class NewsCardView @JvmOverloads constructor(context: Context,
                                                  private val imageLoader: ImageLoader) : RelativeLayout(context) {

    lateinit var cardItemTitle: TextView
    lateinit var cardItemImage: ImageView
    lateinit var cardFooter: ViewGroup
    var cardItemInfo: TextView? = null
    lateinit var cardItemIcon: View
    lateinit var cardItemSection: TextView
    private var isViewed: Boolean = false

    lateinit var ivListIcon: ImageView

    @Inject
    lateinit var liveStatusIndicatorAnimator: LiveStatusIndicatorAnimator

    var tvTitle: GoalTextView? = null


    /**
     * The footer layout shared by the gallery, video and default styles. Overriding it changes all
     * three at once.
     */
    protected open val DEFAULT_FOOTER_RES_ID = R.layout.layout_card_footer

    var sectionAction: (Context) -> Unit = { _ -> }

    var contentAction: (Context) -> Unit = { _ -> }


    var onedioNewsAction: (Context) -> Unit = { _ -> }

    var onedioQuizAction: (Context) -> Unit = { _ -> }

    /**
     * Inflates the layout with this view as parent and attaches it, sets full width and
     * wrap-content height, and only then looks up the child views.
     */
    init {
        inflate(context, getCardLayout(), this)
        layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        initViewsFields()
    }

    fun setViewed(isViewed: Boolean) {
        this.isViewed = isViewed
        // A viewed card shows its title and image at half opacity. For example, setViewed(true)
        // sets alpha to 0.5 and setViewed(false) restores it to 1.
        val dim = if (isViewed) 0.5f else 1f
        cardItemTitle.alpha = dim
        cardItemImage.alpha = dim
    }

    @LayoutRes
    protected open fun getCardLayout(): Int {
        return R.layout.view_card_news
    }

    /**
     * Binds only the card body. The footer children are bound later by initFooterViews, once a
     * footer layout has been inflated into cardFooter.
     */
    protected open fun initViewsFields() {
        cardItemTitle = findViewById(R.id.card_item_title)
        cardItemImage = findViewById(R.id.card_item_image)
        cardFooter = findViewById(R.id.layout_card_footer)

        ivListIcon = findViewById(R.id.ivListIcon)
        tvTitle = findViewById(R.id.tvTitle)

    }

    /**
     * Runs after every footer swap, because the previously bound views were removed. cardItemInfo
     * is the only nullable footer field, and callers use ?. on it.
     */
    open protected fun initFooterViews() {
        cardItemIcon = cardFooter.findViewById(R.id.card_item_icon)
        cardItemInfo = cardFooter.findViewById(R.id.card_item_info)
        cardItemSection = cardFooter.findViewById(R.id.card_item_section)
    }

    open fun setGalleryStyle() {
        setFooter(DEFAULT_FOOTER_RES_ID)
    }

    open fun setVideoStyle() {
        setFooter(DEFAULT_FOOTER_RES_ID)
    }

    open fun setDefaultStyle() {
        setFooter(DEFAULT_FOOTER_RES_ID)
    }

    /**
     * Uses its own footer layout. Unlike the other style methods, it cannot be overridden.
     */
    fun setLiveBlogStyle() {
        setFooter(R.layout.layout_card_live_blog_footer)
    }


    /**
     * Expects a style method to have run already so the footer fields exist. The live indicator is
     * updated only for BLOG cards and is drawn on the footer icon; the animator must be injected
     * before that call.
     */
    fun setContent(cardItem: CardContent) {
        setImageContent(cardItem.imageUri)
        setCommonContent(cardItem.title, cardItem.section, cardItem.info, cardItem.newsType)

        if (isBlogType(cardItem)) {
            liveStatusIndicatorAnimator.updateAnimation(cardItem.isLive, cardItemIcon)
        }
    }

    protected open fun setCommonContent(title: String, section: String, info: String, newsType: NewsType) {
        cardItemTitle.text = title
        cardItemSection.text = section
        cardItemInfo?.text = info
        // ONEDIO_LIST and ONEDIO_QUIZ both show the list icon and repeat the title in tvTitle.
        // Every other type hides both and clears the text, so reusing the view for another item
        // leaves no earlier title behind.
        when (newsType) {
            NewsType.ONEDIO_LIST -> {
                ivListIcon.visibility = View.VISIBLE
                tvTitle?.visibility = View.VISIBLE
                tvTitle?.text = title
            }
            NewsType.ONEDIO_QUIZ -> {
                ivListIcon.visibility = View.VISIBLE
                tvTitle?.visibility = View.VISIBLE
                tvTitle?.text = title
            }
            else -> {
                ivListIcon.visibility = View.GONE
                tvTitle?.visibility = View.GONE
                tvTitle?.text = ""
            }
        }

    }

    private fun isBlogType(content: CardContent) = content.type == CardType.BLOG


    private fun setImageContent(uri: Uri?) {
        // A null uri is sent as Uri.EMPTY, so the loader always receives a non-null value.
        imageLoader.loadImage(context, uri ?: Uri.EMPTY, cardItemImage)
    }

    /**
     * NewsCardViewStyle reads cardFooter and cardItemIcon, so a footer must already be set before
     * this runs.
     */
    private fun setStyle(@StyleRes styleRes: Int) {
        NewsCardViewStyle(styleRes, context).apply(this)
    }

    /**
     * Clears the old footer, inflates the new layout without a parent, adds it, then rebinds the
     * footer fields and the section click handler on the new views.
     */
    private fun setFooter(@LayoutRes layoutRes: Int) {
        cardFooter.removeAllViews()
        cardFooter.addView(inflate(context, layoutRes, null))
        initFooterViews()
        // sectionAction is read when the click happens, so assigning a new action later takes
        // effect without setting the footer again.
        cardItemSection.setOnClickListener { sectionAction(context) }
    }

    companion object
}
