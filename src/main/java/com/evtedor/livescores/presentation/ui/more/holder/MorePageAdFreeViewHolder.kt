/*
 * Binds the More page ad-free purchase row. bind first picks a logo from the row's isMed flag and
 * fills two localized, bold, all-caps labels. It then sets the background and click handling from
 * the news-close state, and last orients the arrow for the default locale. isNewsCloseClicked is
 * fixed when the holder is built, while dataManager.isNewsCloseAnimationDone is read again on
 * every bind.
 */
package com.evtedor.livescores.presentation.ui.more.holder

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.more.MoreItem
import com.evtedor.livescores.presentation.ui.more.row.MorePageAdFreeRow
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.more.page.R
import java.util.Locale
import perform.goal.android.ui.main.GoalTextView

class MorePageAdFreeViewHolder(
    parent: ViewGroup,
    private val onItemClick: (MoreItem) -> Unit,
    private val isNewsCloseClicked: Boolean,
    private val dataManager: DataManager,
    private val configHelper: ConfigHelper,
    private val languageHelper: LanguageHelper,
    private val localeHelper: LocaleHelper
) : BaseViewHolder<MorePageAdFreeRow>(parent, R.layout.more_page_ad_free_row) {

    var image: ImageView = itemView.findViewById(R.id.iv_more_page_ad_free_row)
    var imageArrow: ImageView = itemView.findViewById(R.id.iv_next)

    var adFreeText: GoalTextView = itemView.findViewById(R.id.gtv_more_page_ad_free_text)
    var adFreeTextTitle: GoalTextView = itemView.findViewById(R.id.pro_title)

    var arrowText: GoalTextView = itemView.findViewById(R.id.more_page_item_row_arrow_icon)
    /**
     * The layout's original background is captured once so later binds can restore it after the
     * transparent state; newDrawable gives each restore its own drawable built from the shared
     * constant state.
     */
    private val defaultBackground = itemView.background?.constantState

    override fun bind(item: MorePageAdFreeRow) {

        setupAdFreeImage(item)
        setupAdFreeText()

        // While the close animation is pending after a close click, the row is transparent and no
        // click listener is set here. Once isNewsCloseAnimationDone becomes true, a later bind
        // restores the background and wires the click.
        if (isNewsCloseClicked && !dataManager.isNewsCloseAnimationDone) {
            itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        } else {
            itemView.background = defaultBackground?.newDrawable()
            // The callback receives the row's wrapped MoreItem, not the row itself.
            itemView.setOnClickListener { onItemClick(item.item) }
        }
        checkIfLanguageFix()

    }

    private fun setupAdFreeImage(row: MorePageAdFreeRow) {
        // Rows with isMed set load ic_med_logo, and all other rows load ic_m_logo.
        if (!row.isMed) {
            if (languageHelper.getAppNameAndSplash() == "mackolik") {
                Glide.with(context).load(R.drawable.ic_m_logo).into(image)
            } else {
                Glide.with(context).load(R.drawable.ic_m_logo).into(image)
            }
        } else
            Glide.with(context).load(R.drawable.ic_med_logo).into(image)
    }

    private fun setupAdFreeText() {
        adFreeText.text = languageHelper.getStrKey("purchase_pro_button_title")
        // The "/ " prefix makes the title read as a continuation of the button label; for example,
        // a resolved key of "Ad Free" displays as "/ Ad Free".
        adFreeTextTitle.text = "/ ${languageHelper.getStrKey("ad_free_text")}"

        // Both labels use the font named by R.string.font_bold, loaded through Utils.getFont.
        adFreeText.typeface = Utils.getFont(context, context.getString(R.string.font_bold))
        adFreeTextTitle.typeface = Utils.getFont(context, context.getString(R.string.font_bold))

        adFreeText.isAllCaps = true
        adFreeTextTitle.isAllCaps = true
    }

    // Mirrors the arrow for right-to-left locales
    private fun checkIfLanguageFix() {
        val current: Locale = Locale.getDefault()
        // Direction follows Locale.getDefault() rather than the language chosen through
        // languageHelper. A scaleX of -1 flips the same drawable horizontally.
        if (RTLUtils.isRTL(current)) {
            imageArrow.setImageResource(R.drawable.ic_next_arrow)
            imageArrow.scaleX = -1f
        } else
            imageArrow.setImageResource(R.drawable.ic_next_arrow)
    }

}
