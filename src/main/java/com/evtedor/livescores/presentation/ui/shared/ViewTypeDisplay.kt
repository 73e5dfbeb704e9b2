package com.evtedor.livescores.presentation.ui.shared

/**
 * Each isX query pairs with a method that records X as shown or clicked;
 * sportsIntroductoryDisplayItemPosition may return null.
 */
interface ViewTypeDisplay {
    fun isPredictorPageDisplayed(): Boolean
    fun predictorPageDisplayed()
    fun isForumPageDisplayed(): Boolean
    fun forumPageDisplayed()
    fun isAtmospherePageDisplayed(): Boolean
    fun atmospherePageDisplayed()
    fun footballTvClicked()
    fun isFootballTvClicked(): Boolean
    fun hasHorseRace(): Boolean
    fun isSportsIntroductoryDisplayed(): Boolean
    fun sportsIntroductoryDisplayed()
    fun sportsIntroductoryDisplayItemPosition(items: List<String>): Int?
}
