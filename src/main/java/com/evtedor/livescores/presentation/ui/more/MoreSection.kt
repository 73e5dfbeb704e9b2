/*
 * Lists the entries of the more page as enum constants, each pairing a title string with a
 * drawable resource id for its icon, plus an optional second drawable and a flag that defaults to
 * false.
 */
package com.evtedor.livescores.presentation.ui.more

import androidx.annotation.DrawableRes
import com.evtedor.more.page.R

enum class MoreSection(@DrawableRes val title: String,
                       val icon: Int,
                       val iconSecond: Int? = null,
                       val haveNewIcon: Boolean = false) {
    FOOTBALL("football_left_menu_header", R.drawable.ic_more_page_football),
    BASKETBALL("basketball_left_menu_header", R.drawable.ic_more_page_basketball),
    VOLLEYBALL("volleyball_left_menu_header", R.drawable.ic_more_page_voleybol),
    TENNIS("tennis_left_menu_header", R.drawable.ic_homepage_tennis_unselected),
    SETTINGS("settings", R.drawable.ic_more_page_settings),
    PRO_VERSION("",R.drawable.ic_app_pro),
    GENERAL("settings_general_section", R.drawable.ic_more_page_contact_us),
    MEDIA("media", R.drawable.ic_more_page_topical),
    /**
     * Only SOCIOS supplies iconSecond; every other constant leaves it null.
     */
    SOCIOS("",R.drawable.ic_socios,R.drawable.ic_socios_text),
    HORSE_RACE("horse_race",R.drawable.ic_horse_race),
    FORMULA_1_RACE("formula_left_menu_header",R.drawable.ic_f1_side_menu_icon),
    /**
     * Only RUGBY sets haveNewIcon to true.
     */
    RUGBY("category_rugby_union",R.drawable.ic_more_page_rugby,haveNewIcon = true)
}
