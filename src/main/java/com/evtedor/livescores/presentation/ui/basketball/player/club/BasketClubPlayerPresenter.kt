/*
 * Turns a player's career entries into list rows, with club entries first and international
 * entries second. Each group is framed by a header and closed by a localized explanation row.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.club

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerCareerContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.player.club.row.BasketClubLeagueHeaderRow
import com.evtedor.livescores.presentation.ui.basketball.player.club.row.BasketClubLeagueRow
import com.evtedor.livescores.presentation.ui.football.player.clubs.row.PlayerClubsExplanationRow

class BasketClubPlayerPresenter(private val languageHelper: LanguageHelper) : BaseMvpPresenter<BasketClubPlayerContract.View>() {
    fun getCareerData(list: List<BasketPlayerCareerContent>?) {
        // Null or empty input returns without calling the view at all.
        if (!list.isNullOrEmpty()) {
            val displayableItems = ArrayList<DisplayableItem>()
            // The outer loop with break only tests whether any non-international entry exists; the
            // inner loop then adds every such entry in list order. For [A club, B international, C
            // club], the result is: header, A, C, club explanation, header, B, international
            // explanation. That makes seven rows.
            for (basketPlayerCareerContent in list) {
                if (!basketPlayerCareerContent.international) {
                    displayableItems.add(BasketClubLeagueHeaderRow())
                    for (content in list) {
                        if (!content.international) {
                            displayableItems.add(BasketClubLeagueRow(content))
                        }
                    }
                    displayableItems.add(PlayerClubsExplanationRow(languageHelper.getStrKey("club_career_stat")))
                    break
                }
            }
            // Same pattern for international entries, using the international_career_stat text. A
            // list with no international entries adds no second group.
            for (basketPlayerCareerContent in list) {
                if (basketPlayerCareerContent.international) {
                    displayableItems.add(BasketClubLeagueHeaderRow())
                    for (content in list) {
                        if (content.international) {
                            displayableItems.add(BasketClubLeagueRow(content))
                        }
                    }
                    displayableItems.add(PlayerClubsExplanationRow(languageHelper.getStrKey("international_career_stat")))
                    break
                }
            }
            setData(displayableItems)
        }
    }
    private fun setData(items: List<DisplayableItem>) {
        // Rows are dropped, not queued, when no view is bound.
        if (isBoundToView) {
            view!!.setData(items)
            view!!.showContent()
        }
    }
}
