/*
 * Reads a fixed set of card attributes from a style resource once, at construction, and then
 * applies them to a NewsCardView's title, section, info, background, footer and icon. Each color
 * or resource is applied only when it differs from its fallback, black for colors and 0 for
 * resource ids, so otherwise the layout's own values stay. apply touches the lateinit cardFooter
 * and cardItemIcon, so the card must have had a footer set first. Icon visibility is the
 * exception: it is always written.
 */
package perform.goal.android.ui.shared

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

import com.evtedor.goal.view.common.R

class NewsCardViewStyle(@StyleRes styleRes: Int, context: Context) {

    private val titleTextColor: Int
    private val sectionTextColor: Int
    private val infoTextColor: Int
    @DrawableRes private val backgroundResource: Int
    @DrawableRes private val bottomBackgroundResource: Int
    private val iconResource: Int
    private val iconVisibility: Boolean

    init {
        // Nullable so that the finally block recycles only an array that was actually obtained.
        // The array is recycled even if a read throws.
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(styleRes, R.styleable.NewsCardView)
            // Black is the fallback, and applyTextColor treats black as unset, so an explicit
            // black in the style leaves the layout's color in place.
            titleTextColor = typedArray.getColor(TITLE_TEXT_COLOR_ATTR, Color.BLACK)
            sectionTextColor = typedArray.getColor(SECTION_TEXT_COLOR_ATTR, Color.BLACK)
            infoTextColor = typedArray.getColor(INFO_TEXT_COLOR_ATTR, Color.BLACK)

            // Valid Android resource ids are nonzero, so 0 marks an absent attribute.
            backgroundResource = typedArray.getResourceId(BACKGROUND_RES_ATTR, 0)
            bottomBackgroundResource = typedArray.getResourceId(BOTTOM_BACKGROUND_RES_ATTR, 0)
            iconResource = typedArray.getResourceId(ICON_RESOURCE_ATTR, 0)
            // Defaults to false, so a style without this attribute hides the icon.
            iconVisibility = typedArray.getBoolean(ICON_VISIBILITY_ATTR, false)
        } finally {
            typedArray?.recycle()
        }
    }

    fun apply(cardView: NewsCardView) {
        applyTextColor(cardView)
        applyCardBackground(cardView)
        applyFooterBackground(cardView)
        applyIcon(cardView)
    }

    private fun applyCardBackground(view: NewsCardView) {
        if (isResourceDifferentThanDefault(backgroundResource, 0)) {
            view.setBackgroundResource(backgroundResource)
        }
    }

    private fun applyFooterBackground(view: NewsCardView) {
        val cardFooter = view.cardFooter
        if (isResourceDifferentThanDefault(bottomBackgroundResource, 0)) {
            cardFooter.setBackgroundResource(bottomBackgroundResource)
        }
    }

    private fun applyIcon(view: NewsCardView) {
        val cardItemIcon = view.cardItemIcon
        // Set unconditionally, unlike every other attribute here.
        cardItemIcon.visibility = if (iconVisibility) View.VISIBLE else View.GONE
        if (isResourceDifferentThanDefault(iconResource, 0)) {
            // A TextView icon takes the id as a string resource and an ImageView icon as a
            // drawable. Any other view type gets only the visibility change.
            when (cardItemIcon) {
                is TextView -> cardItemIcon.setText(iconResource)
                is ImageView -> cardItemIcon.setImageResource(iconResource)
            }
        }
    }

    private fun applyTextColor(view: NewsCardView) {
        if (isResourceDifferentThanDefault(titleTextColor, Color.BLACK)) {
            view.cardItemTitle.setTextColor(titleTextColor)
        }
        if (isResourceDifferentThanDefault(sectionTextColor, Color.BLACK)) {
            view.cardItemSection.setTextColor(sectionTextColor)
        }
        if (isResourceDifferentThanDefault(infoTextColor, Color.BLACK)) {
            view.cardItemInfo?.setTextColor(infoTextColor)

            // The info color also tints a text-based footer icon.
            if (view.cardItemIcon is TextView) {
                (view.cardItemIcon as TextView).setTextColor(infoTextColor)
            }
        }
    }

    /**
     * Used for both colors and ids. A value equal to the fallback means the attribute was absent
     * or was set to that same value.
     */
    private fun isResourceDifferentThanDefault(resource: Int, defaultValue: Int): Boolean {
        return resource != defaultValue
    }

    /**
     * The constants index into R.styleable.NewsCardView, the same array passed to
     * obtainStyledAttributes.
     */
    private companion object {

        private val TITLE_TEXT_COLOR_ATTR = R.styleable.NewsCardView_cardTitleTextColor
        private val SECTION_TEXT_COLOR_ATTR = R.styleable.NewsCardView_cardSectionTextColor
        private val INFO_TEXT_COLOR_ATTR = R.styleable.NewsCardView_cardInfoTextColor


        private val BACKGROUND_RES_ATTR = R.styleable.NewsCardView_cardBackgroundResource
        private val BOTTOM_BACKGROUND_RES_ATTR = R.styleable.NewsCardView_cardBottomBackgroundResource
        private val ICON_RESOURCE_ATTR = R.styleable.NewsCardView_cardIconResource
        private val ICON_VISIBILITY_ATTR = R.styleable.NewsCardView_cardIconVisibility
    }
}
