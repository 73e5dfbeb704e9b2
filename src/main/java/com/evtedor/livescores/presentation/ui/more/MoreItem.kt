/*
 * Lists the entries of a menu page. Each entry pairs a title key with an optional drawable
 * resource for its icon. Several entries share the same title and icon, so only the constant
 * itself tells them apart.
 */
package com.evtedor.livescores.presentation.ui.more

import com.evtedor.more.page.R

/**
 * titleText is a key string rather than display text. icon is a drawable resource id, and it is
 * null for entries that have no icon.
 */
enum class MoreItem(val titleText: String, val icon: Int?) {

    /**
     * The per-sport groups repeat the same titleText and icon. Code that needs to know the sport
     * must compare constants, not titles or icons.
     */
    TABLES_FOOTBALL("tables_lower", R.drawable.ic_more_page_point_table),
    IDDAA_FOOTBALL("iddaa_program", R.drawable.ic_more_page_nesine_icon),
    TV_CHANNELS_FOOTBALL("tv_channels", R.drawable.ic_more_page_tv_schedule),
    LIVE_SCORES_FOOTBALL("live_scores", R.drawable.ic_more_page_livescores),
    TABLES_BASKETBALL("tables_lower", R.drawable.ic_more_page_point_table),
    IDDAA_BASKETBALL("iddaa_program", R.drawable.ic_more_page_nesine_icon),
    TV_CHANNELS_BASKETBALL("tv_channels", R.drawable.ic_more_page_tv_schedule),
    LIVE_SCORES_BASKETBALL("live_scores", R.drawable.ic_more_page_livescores),
    TABLES_VOLLEYBALL("tables_lower", R.drawable.ic_more_page_point_table),
    NESINE_IDDAA_VOLLEYBALL("iddaa_program", R.drawable.ic_more_page_nesine_icon),
    TV_CHANNELS_VOLLEYBALL("tv_channels", R.drawable.ic_more_page_tv_schedule),
    LIVE_SCORES_VOLLEYBALL("live_scores", R.drawable.ic_more_page_livescores),
    IDDAA_TENNIS("iddaa_program", R.drawable.ic_more_page_nesine_icon),
    LIVE_SCORES_TENNIS("live_scores", R.drawable.ic_more_page_livescores),
    VIDEO("video", R.drawable.ic_more_page_video),
    NEWS("news", R.drawable.ic_more_page_news),
    NOTIFICATIONS("notifications", R.drawable.ic_more_page_notification),
    HOMEPAGE_NEWS("home_page_news", R.drawable.ic_more_page_homepage_news),
    MY_FAVOURITES_ORDER("my_favourites", R.drawable.ic_more_page_livescore_order),
    RESTORE_PURCHASE("restore_purchase", R.drawable.ic_more_page_pro),
    /**
     * Entries from here to CONSENT carry no icon, so callers must handle a null icon.
     */
    CONTACT_US("contact_us_lower", null),
    TERMS("terms_conditions", null),
    PRIVACY("privacy_policy", null),
    LICENSES("licences", null),
    DEBUG_INFO("installation_info", null),
    CONSENT("my_consent", null),
    COTES_FOOTBALL("betting", R.drawable.ic_cotes_single),
    SOCIOS("token_market", R.drawable.ic_token_market),
    SOCIOS_NEWS("news", R.drawable.ic_socios_news),
    HORSE_RACE_PROGRAM("horse_race_program", R.drawable.ic_horse_race_program),
    HORSE_RACE_RESULT("horse_race_result", R.drawable.ic_horse_race_result),
    /**
     * Some entries, such as this one, LEGIONNAIRES and LEFT_MENU_COTES_BOOTEES, have an empty
     * titleText.
     */
    NEW_MENU_COMPETITION("", null),
    ABOUT("about", null),
    WHATS_NEW("left_menu_innovations", R.drawable.ic_innovations_icon),
    MY_TEAM_LINEUP("my_team_lineup", R.drawable.left_menu_my_team_lineup),
    RANKING("uefarankings_leftmenu", R.drawable.ic_list_icon),
    FORMULA_1_RACE_PROGRAM("race_calendar", R.drawable.ic_horse_race_program),
    SPORTS_ON_TV("sports_on_tv", R.drawable.ic_sports_on_tv),
    LEGIONNAIRES("", R.drawable.icon_legionnaire),
    FORMULA_1_STANDINGS("f1_standings", R.drawable.ic_f1_standing_icon),
    LEFT_MENU_COTES_BOOTEES("", null),
    TRANSFER_AGENDA("transfer_agenda", R.drawable.ic_transfer_agenda),
    CHANGE_LANGUAGE("edition_change", R.drawable.ic_language_icon),
    TABLES_RUGBY("tables_lower", R.drawable.ic_more_page_point_table),
    TV_CHANNELS_RUGBY("tv_channels", R.drawable.ic_more_page_tv_schedule),
    LIVE_SCORES_RUGBY("live_scores", R.drawable.ic_more_page_livescores),
    /**
     * Declaration order fixes ordinal() and the order of values(). Inserting or moving constants
     * changes both for any code that relies on them.
     */
    OPEN_GAMES("games", null);

}
