/*
 * Binds a section header row on the More page. The row shows a localized, uppercased title and a
 * text color that marks sport sections blue and other sections inactive. Its backdrop depends on
 * the news-close state, and an optional "new" badge can appear. In the dimmed state (close
 * clicked, animation pending), the row and divider become transparent. Otherwise their backgrounds
 * are rebuilt from constant states captured when the holder is created. The badge is handled after
 * both branches, so it follows the section's flag in either state.
 */
package com.evtedor.livescores.presentation.ui.more.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.more.MoreSection
import com.evtedor.livescores.presentation.ui.more.row.MorePageSectionRow
import com.evtedor.more.page.R
import java.util.Locale

class MorePageSectionViewHolder(parent: ViewGroup,
                                val isNewsCloseClicked: Boolean,
                                private val dataManager: DataManager,
                                private val languageHelper: LanguageHelper
) : BaseViewHolder<MorePageSectionRow>(parent, R.layout.more_page_section_row) {

    private val tvTitle = itemView.findViewById<TextView>(R.id.more_page_section_row_title)
    private val morePageSectionRow = itemView.findViewById<ConstraintLayout>(R.id.more_page_section_row)
    private val gtvNewIcon = itemView.findViewById<TextView>(R.id.gtv_more_page_item_new_icon)
    private val divider = itemView.findViewById<View>(R.id.divider_view)
    /**
     * Captured once at construction, before any bind changes the background; if the layout gives
     * the row no background this is null, and restoring then sets a null background.
     */
    private val defaultRowBackground = itemView.background?.constantState
    /**
     * Same capture for the divider, so the normal branch can undo the transparent color the dimmed
     * branch applies.
     */
    private val defaultDividerBackground = divider.background?.constantState

    override fun bind(item: MorePageSectionRow) {
        if (isNewsCloseClicked && !dataManager.isNewsCloseAnimationDone()) {
            // This default title is kept for VOLLEYBALL, RUGBY and any section reaching the else
            // case; the cases below overwrite it with their own key.
            tvTitle.text = languageHelper.getStrKey(item.section.title).uppercase(Locale.getDefault())
            // In this branch FORMULA_1_RACE falls to the else case and gets the inactive color,
            // while the normal branch colors it blue.
            when (item.section) {
                MoreSection.FOOTBALL -> {
                    tvTitle.text = languageHelper.getStrKey("football_left_menu_header").uppercase(Locale.getDefault())
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.blue_left_menu_sport_color))
                }
                MoreSection.BASKETBALL -> {
                    tvTitle.text = languageHelper.getStrKey("basketball_left_menu_header").uppercase(Locale.getDefault())
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.blue_left_menu_sport_color))
                }
                MoreSection.TENNIS -> {
                    tvTitle.text = languageHelper.getStrKey("tennis_left_menu_header").uppercase(Locale.getDefault())
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.blue_left_menu_sport_color))
                }
                MoreSection.VOLLEYBALL -> {
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.blue_left_menu_sport_color))
                }
                MoreSection.RUGBY -> {
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.blue_left_menu_sport_color))
                }
                MoreSection.HORSE_RACE -> {
                    tvTitle.text = languageHelper.getStrKey("horse_race").uppercase(Locale.getDefault())
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.blue_left_menu_sport_color))
                }
                MoreSection.GENERAL -> {
                    tvTitle.text = languageHelper.getStrKey("settings_general_section").uppercase(Locale.getDefault())
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.inactive_left_menu_sport_color))
                }
                MoreSection.SETTINGS -> {
                    tvTitle.text = languageHelper.getStrKey("settings").uppercase(Locale.getDefault())
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.inactive_left_menu_sport_color))
                }
                MoreSection.MEDIA -> {
                    tvTitle.text = languageHelper.getStrKey("media").uppercase(Locale.getDefault())
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.inactive_left_menu_sport_color))
                }
                else -> tvTitle.setTextColor(ContextCompat.getColor(context, R.color.inactive_left_menu_sport_color))
            }
            // Row and divider are made transparent here; the else branch restores them from the
            // captured states.
            itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            divider.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        } else {
            // Restore the row and divider backgrounds from the inflated layout.
            itemView.background = defaultRowBackground?.newDrawable()
            // newDrawable gives each restore a fresh drawable, so later color changes on one
            // holder do not alter the shared captured state.
            divider.background = defaultDividerBackground?.newDrawable()
            // A null or empty title skips the lookup entirely; for example, a title of "" shows ""
            // rather than the result of getStrKey.
            if (item.section.title.isNullOrEmpty()) {
                tvTitle.text = ""
            } else {
                // Uppercasing uses the device's default locale, so the same localized text can
                // uppercase differently depending on the locale rules.
                tvTitle.text = languageHelper.getStrKey(item.section.title).uppercase(Locale.getDefault())
            }
            // These seven sport sections get the blue color; every other section gets the inactive
            // color.
            when (item.section) {
                MoreSection.FOOTBALL,
                MoreSection.BASKETBALL,
                MoreSection.TENNIS,
                MoreSection.VOLLEYBALL,
                MoreSection.RUGBY,
                MoreSection.FORMULA_1_RACE,
                MoreSection.HORSE_RACE ->
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.blue_left_menu_sport_color))
                else ->
                    tvTitle.setTextColor(ContextCompat.getColor(context, R.color.inactive_left_menu_sport_color))
            }
        }

        // Runs after either branch, so the badge follows haveNewIcon in both the dimmed and normal
        // states; GONE removes it from the layout entirely.
        if (item.section.haveNewIcon) {
            gtvNewIcon.text = languageHelper.getStrKey("new_lower")
            gtvNewIcon.visibility = View.VISIBLE
        } else
            gtvNewIcon.visibility = View.GONE

    }
}
