/*
 * Binds one row of the "more" page list and picks one of two modes on each bind. If the holder was
 * built with isNewsCloseClicked and the DataManager says the news close animation is not done, the
 * row shows only its title and icon on transparent, black-tinted styling. Otherwise the row gets a
 * click handler, a title from a fixed per-item string key, an icon from a resource or a URL, a
 * "new" badge, a sponsor image and a background that depends on its position. Both modes then set
 * the arrow glyph and icon rotation from the default locale's text direction.
 */
package com.evtedor.livescores.presentation.ui.more.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.more.MoreItem
import com.evtedor.livescores.presentation.ui.more.row.MorePageItemRow
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.more.page.R

import java.util.Locale

/**
 * isNewsCloseClicked is fixed for the life of the holder, while
 * dataManager.isNewsCloseAnimationDone is read again on every bind. The same holder can therefore
 * switch modes between binds.
 */
class MorePageItemViewHolder(
    parent: ViewGroup,
    private val onItemClick: (MoreItem) -> Unit,
    val isNewsCloseClicked: Boolean,
    private val dataManager: DataManager,
    private val languageHelper: LanguageHelper
) : BaseViewHolder<MorePageItemRow>(parent, R.layout.more_page_item_row) {

    /**
     * Views are looked up once when the holder is created and reused across binds. Every bind must
     * reset visibility, tint and padding, or a recycled row keeps the previous row's look.
     */
    private val ivIcon = itemView.findViewById<ImageView>(R.id.more_page_item_row_iv_icon)
    private val ivFlag = itemView.findViewById<ImageView>(R.id.more_page_item_row_iv_flag)
    private val tvTitle = itemView.findViewById<TextView>(R.id.more_page_item_row_title)
    private val arrowIcon = itemView.findViewById<TextView>(R.id.more_page_item_row_arrow_icon)
    private val gtvNewIcon = itemView.findViewById<TextView>(R.id.gtv_more_page_item_new_icon)
    private val underline = itemView.findViewById<LinearLayout>(R.id.more_page_item_underline)
    private val morePageItemRow = itemView.findViewById<ConstraintLayout>(R.id.more_page_item_row)
    /**
     * The badge container and its text view are shown and hidden together in bind.
     */
    private val linearNewBadge = itemView.findViewById<LinearLayoutCompat>(R.id.linear_new_badge)
    private val lastShadow = itemView.findViewById<View>(R.id.last_view)
    private val ivSponsor = itemView.findViewById<ImageView>(R.id.iv_sponsor)

    override fun bind(item: MorePageItemRow) {
        // Cancels any Glide request still running on ivIcon from an earlier bind, so a late image
        // load for another row cannot overwrite this row's icon.
        Glide.with(context).clear(ivIcon)

        // While the news close animation is pending, rows are drawn transparent and are not clickable
        if (isNewsCloseClicked && !dataManager.isNewsCloseAnimationDone) {
            // The title comes from the row's own text, falling back to the item's translated
            // titleText. If both are missing, the title is an empty string.
            if (!item.text.isNullOrEmpty()) {
                tvTitle.text = item.text
            } else {
                tvTitle.text = item.item?.let { languageHelper.getStrKey(it.titleText) } ?: ""
            }

            // When the item has a drawable icon, the title gets 15dp of start padding; without an
            // icon it gets 20dp (see setStartPaddings).
            if (item.item?.icon != null) {
                ivIcon.setImageResource(item.item.icon)
                ivIcon.visibility = View.VISIBLE
                setStartPaddings(tvTitle, true)
            } else {
                ivIcon.visibility = View.GONE
                setStartPaddings(tvTitle, false)
            }

            arrowIcon.setTextColor(ContextCompat.getColor(context, R.color.black))
            ivIcon.setColorFilter(ContextCompat.getColor(context, R.color.black))
            itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            morePageItemRow.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            // The underline colour is set here even though the underline is hidden on the next
            // line.
            underline.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_black))
            underline.visibility = View.GONE
        } else {
            // Removes the black tint the pending-animation mode may have put on this recycled
            // icon, so the drawable shows its own colours.
            ivIcon.clearColorFilter()
            underline.visibility = View.VISIBLE

            // item.active is checked when the click happens, not at bind time. Inactive rows and
            // rows with no MoreItem ignore the click.
            itemView.setOnClickListener {
                if (item.active) {
                    item.item?.let { item -> onItemClick(item) }
                }
            }

            if (!item.text.isNullOrEmpty()) {
                tvTitle.text = item.text
            } else {
                tvTitle.text = item.item?.let { languageHelper.getStrKey(it.titleText) } ?: ""
            }
            // This block overrides the title chosen just above with a fixed translation key per
            // MoreItem. The betting-style entries (IDDAA_*, NESINE_IDDAA_VOLLEYBALL,
            // COTES_FOOTBALL) assign item.text directly, without the titleText fallback. Every
            // branch also sets ivFlag's visibility, because a recycled holder may have it visible.
            when (item.item) {
                // Only this entry makes ivFlag visible. The selected language's icon URL, when
                // there is one, is loaded into ivIcon through loadItemIcon, not into ivFlag.
                MoreItem.CHANGE_LANGUAGE -> {
                    tvTitle.text = languageHelper.getStrKey("language_selection")
                    ivFlag.visibility = View.VISIBLE
                    languageHelper.getSelectedLanguageInfo().icon?.let { flagUrl ->
                        loadItemIcon(flagUrl)
                    }
                }
                MoreItem.TABLES_FOOTBALL -> {
                    tvTitle.text = languageHelper.getStrKey("tables_lower")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.IDDAA_FOOTBALL -> {
                    tvTitle.text = item.text
                    ivFlag.visibility = View.GONE
                }
                MoreItem.TV_CHANNELS_FOOTBALL -> {
                    tvTitle.text = languageHelper.getStrKey("tv_channels")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.LIVE_SCORES_FOOTBALL -> {
                    tvTitle.text = languageHelper.getStrKey("live_scores")
                    ivFlag.visibility = View.GONE
                }

                MoreItem.TABLES_BASKETBALL -> {
                    tvTitle.text = languageHelper.getStrKey("tables_lower")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.IDDAA_BASKETBALL -> {
                    tvTitle.text = item.text
                    ivFlag.visibility = View.GONE
                }
                MoreItem.TV_CHANNELS_BASKETBALL -> {
                    tvTitle.text = languageHelper.getStrKey("tv_channels")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.LIVE_SCORES_BASKETBALL -> {
                    tvTitle.text = languageHelper.getStrKey("live_scores")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.TABLES_VOLLEYBALL -> {
                    tvTitle.text = languageHelper.getStrKey("tables_lower")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.NESINE_IDDAA_VOLLEYBALL -> {
                    tvTitle.text = item.text
                    ivFlag.visibility = View.GONE
                }
                MoreItem.TV_CHANNELS_VOLLEYBALL -> {
                    tvTitle.text = languageHelper.getStrKey("tv_channels")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.LIVE_SCORES_VOLLEYBALL -> {
                    tvTitle.text = languageHelper.getStrKey("live_scores")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.IDDAA_TENNIS -> {
                    tvTitle.text = item.text
                    ivFlag.visibility = View.GONE
                }
                MoreItem.LIVE_SCORES_TENNIS -> {
                    tvTitle.text = languageHelper.getStrKey("live_scores")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.FORMULA_1_RACE_PROGRAM -> {
                    tvTitle.text = languageHelper.getStrKey("race_calendar")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.SPORTS_ON_TV -> {
                    tvTitle.text = languageHelper.getStrKey("sports_on_tv")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.VIDEO -> {
                    tvTitle.text = languageHelper.getStrKey("video")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.NEWS -> {
                    tvTitle.text = languageHelper.getStrKey("news")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.NOTIFICATIONS -> {
                    tvTitle.text = languageHelper.getStrKey("notifications")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.HOMEPAGE_NEWS -> {
                    tvTitle.text = languageHelper.getStrKey("home_page_news")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.MY_FAVOURITES_ORDER -> {
                    tvTitle.text = languageHelper.getStrKey("my_favourites")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.RESTORE_PURCHASE -> {
                    tvTitle.text = languageHelper.getStrKey("restore_purchase")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.CONTACT_US -> {
                    tvTitle.text = languageHelper.getStrKey("contact_us_lower")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.TERMS -> {
                    tvTitle.text = languageHelper.getStrKey("terms_conditions")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.PRIVACY -> {
                    tvTitle.text = languageHelper.getStrKey("privacy_policy")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.LICENSES -> {
                    tvTitle.text = languageHelper.getStrKey("licences")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.DEBUG_INFO -> {
                    tvTitle.text = languageHelper.getStrKey("installation_info")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.CONSENT -> {
                    tvTitle.text = languageHelper.getStrKey("my_consent")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.COTES_FOOTBALL -> {
                    tvTitle.text = item.text
                    ivFlag.visibility = View.GONE
                }
                MoreItem.SOCIOS -> {
                    tvTitle.text = languageHelper.getStrKey("token_market")
                    ivFlag.visibility = View.GONE
                }

                MoreItem.SOCIOS_NEWS -> {
                    tvTitle.text = languageHelper.getStrKey("news")
                    ivFlag.visibility = View.GONE
                }

                MoreItem.HORSE_RACE_PROGRAM -> {
                    tvTitle.text = languageHelper.getStrKey("horse_race_program")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.HORSE_RACE_RESULT -> {
                    tvTitle.text = languageHelper.getStrKey("horse_race_result")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.WHATS_NEW -> {
                    tvTitle.text = languageHelper.getStrKey("left_menu_innovations")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.MY_TEAM_LINEUP -> {
                    tvTitle.text = languageHelper.getStrKey("my_team_lineup")
                    ivFlag.visibility = View.GONE
                }
                MoreItem.RANKING -> {
                    tvTitle.text = languageHelper.getStrKey("uefarankings_leftmenu")
                    ivFlag.visibility = View.GONE
                }
                else -> {
                    ivFlag.visibility = View.GONE
                }
            }

            // This runs after the when block, so a null drawable icon hides ivIcon even if the
            // language branch has just made it visible for the flag URL.
            if (item.item?.icon != null) {
                ivIcon.setImageResource(item.item.icon)
                ivIcon.visibility = View.VISIBLE
                setStartPaddings(tvTitle, true)
            } else {
                ivIcon.visibility = View.GONE
                setStartPaddings(tvTitle, false)
            }
            // An iconUrl is applied last, so it makes ivIcon visible again and sets 15dp padding,
            // whatever the drawable check above did.
            item.iconUrl?.let { loadItemIcon(it) }
            // The badge label is translated on every bind, so it follows the current language.
            if (item.haveNewIcon) {
                linearNewBadge.visibility = View.VISIBLE
                gtvNewIcon.text = languageHelper.getStrKey("new_lower")
                gtvNewIcon.visibility = View.VISIBLE
            } else {
                linearNewBadge.visibility = View.GONE
                gtvNewIcon.visibility = View.GONE
            }

            if (!dataManager.isAdBlocked) {
                // fitCenter scales the sponsor image to fit inside ivSponsor while keeping its
                // aspect ratio. This block is skipped entirely when ads are blocked.
                if (!item.sponsor.isNullOrEmpty()) {
                    ivSponsor.visibility = View.VISIBLE
                    Glide.with(context).load(item.sponsor).fitCenter().into(ivSponsor)
                } else {
                    ivSponsor.visibility = View.GONE
                }
            }

            // Only the last row gets the drawable with rounded bottom corners. Every other row
            // gets plain white, which also replaces a rounded background left from an earlier
            // bind.
            if (item.isLast) {
                morePageItemRow.setBackgroundResource(R.drawable.bottom_rounded_white_bg)
            } else {
                morePageItemRow.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }
        }

        // These two calls run in both modes, so the arrow glyph and icon rotation are always
        // refreshed for the current locale.
        checkIfLanguageFix()
        adjustUiForLanguage(item.item)
    }

    /**
     * Chooses a left-pointing glyph for right-to-left default locales and a right-pointing one
     * otherwise. The arrow is a text glyph taken from string resources.
     */
    private fun checkIfLanguageFix() {
        val resources = context.resources

        this.arrowIcon.text = if (RTLUtils.isRTL(Locale.getDefault()))
            resources.getString(R.string.ico_left_32)
        else
            resources.getString(R.string.ico_right_32)
    }

    /**
     * Rotation is first reset to 0 so a recycled holder does not keep a 180-degree turn. Only the
     * RANKING icon is flipped, and only under a right-to-left locale, so it mirrors the layout
     * direction.
     */
    private fun adjustUiForLanguage(item: MoreItem?) {
        ivIcon.rotation = 0f
        if (RTLUtils.isRTL(Locale.getDefault()) && item != null) {
            if (item == MoreItem.RANKING) {
                ivIcon.rotation = 180f
            }
        }
    }

    private fun getTextColor(active: Boolean): Int {
        return ContextCompat.getColor(context, if (active) R.color.DesignColorText else R.color.DesignColorGoalGreyLighter)
    }

    /**
     * Converts dp to pixels with rounding. At density 2.0 with an image, 15*2+0.5 = 30.5 gives
     * 30px; at density 2.75 without an image, 20*2.75+0.5 = 55.5 gives 55px. setPadding replaces
     * all four sides, so top, bottom and end padding become 0. In right-to-left locales the value
     * goes on the right edge instead of the left.
     */
    private fun setStartPaddings(view: View, hasImage: Boolean) {
        val scale = view.context.resources.displayMetrics.density
        val pixels = ((if (hasImage) 15 else 20) * scale + 0.5f)
        if (RTLUtils.isRTL(Locale.getDefault())) {
            view.setPadding(0, 0, pixels.toInt(), 0)
        } else {
            view.setPadding(pixels.toInt(), 0, 0, 0)
        }
    }

    /**
     * Shows ivIcon and applies the with-image padding before the image arrives, so the title does
     * not move when the load finishes. The Glide.with(context).clear(ivIcon) call at the start of
     * bind cancels this load when the holder is rebound.
     */
    private fun loadItemIcon(iconUrl: String) {
        ivIcon.visibility = View.VISIBLE
        setStartPaddings(tvTitle, true)
        Glide.with(context).load(iconUrl).into(ivIcon)
    }
}
