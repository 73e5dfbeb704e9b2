/*
 * Maps each favourites settings list to its page name string.
 */
package com.evtedor.framework.analytics.data.settings

enum class PageType(val page: String) {
    TEAM("Settings_Favourites_Teams"),
    COMPETITION("Settings_Favourites_Competitions"),
    PLAYER("Settings_Favourites_Players")
}
