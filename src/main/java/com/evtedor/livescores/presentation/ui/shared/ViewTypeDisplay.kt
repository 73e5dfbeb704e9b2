/*
 * Pairs read-only flags with methods that record a page as shown or clicked (predictor, forum,
 * atmosphere, football TV, sports introduction), plus a horse-race check and a nullable position
 * lookup over item strings.
 */
package com.evtedor.livescores.presentation.ui.shared

interface ViewTypeDisplay {
    val isPredictorPageDisplayed: Boolean
    fun predictorPageDisplayed()
    val isForumPageDisplayed: Boolean
    fun forumPageDisplayed()
    val isAtmospherePageDisplayed: Boolean
    fun atmospherePageDisplayed()
    fun footballTvClicked()
    val isFootballTvClicked: Boolean
    fun hasHorseRace(): Boolean
    val isSportsIntroductoryDisplayed: Boolean
    fun sportsIntroductoryDisplayed()
    fun sportsIntroductoryDisplayItemPosition(items: List<String>): Int?
}
