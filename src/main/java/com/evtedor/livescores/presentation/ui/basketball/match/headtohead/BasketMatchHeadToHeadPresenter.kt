/*
 * Builds the ordered row list for the basketball head-to-head tab and pushes it to the bound view.
 * headToHeadInit stores the incoming page content, then selectCategory rebuilds one reused list.
 * That list holds the form column (home and away form blocks separated by spacer rows, with an
 * optional betting banner and the supplied MPU ad rows) followed by the matches-between-teams
 * rows. The finished list reaches the view's setData and showContent only while a view is bound.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.headtohead

import android.content.Context

import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.form.BasketHeadToHeadMatchesBuilder
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.matchesbetweenteams.BasketMatchesBetweenTeamBuilder
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.shared.betting.row.BettingBannerConfig
import com.evtedor.livescores.presentation.ui.shared.betting.row.BettingBannerRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow

import java.net.URLDecoder

class BasketMatchHeadToHeadPresenter(
    private val context: Context,
    private val appVariants: AppVariants,
    private val configHelper: ConfigHelper,
    private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    private val languageHelper: LanguageHelper
) : BaseMvpPresenter<BasketMatchHeadToHeadContract.View?>() {
    /**
     * Starts as a freshly built BasketMatchPageContent, so the row builders always receive a
     * content object even before headToHeadInit stores one.
     */
    private var data = BasketMatchPageContent.Builder().build()
    /**
     * The same instance is cleared, refilled and handed to the view on every build. Rows the
     * fragment inserts into it survive only until the next clear.
     */
    private var displayableItems: MutableList<DisplayableItem> = java.util.ArrayList()
    fun headToHeadInit(data: BasketMatchPageContent?, adsMPUItems: List<DisplayableItem>) {
        // When no view is bound, the new content is not stored, but rows are still rebuilt from
        // the previous data. setData then skips pushing them.
        if (isBoundToView) {
            this.data = data
        }
        selectCategory(adsMPUItems)
    }

    /**
     * Can be called on its own with fresh ad rows to rebuild from the content already held.
     */
    fun selectCategory(adsMPUItems: List<DisplayableItem>) {
        displayableItems.clear()
        displayableItems.addAll(buildFormColumn(data, adsMPUItems))
        displayableItems.addAll(buildMatchesBetweenTeamsColumn(data))
        setData(displayableItems)
    }

    /**
     * Resulting order: home team all matches, two spacers, the betting banner if built, away team
     * all matches, two spacers, the MPU ad rows if any, home team home matches, two spacers, away
     * team away matches, and two final spacers.
     */
    private fun buildFormColumn(
        content: BasketMatchPageContent,
        adsMPUItems: List<DisplayableItem>
    ): java.util.ArrayList<DisplayableItem> {
        val result = ArrayList<DisplayableItem>()
        result.addAll(
            BasketHeadToHeadMatchesBuilder.buildHomeTeamAllMatchesRow(
                content.basketMatchFormContent,
                context,
                languageHelper
            )
        )
        result.add(EmptyRow())
        result.add(EmptyRow())
        result.addAll(buildMostPlayedBettingItemColumn(content))
        result.addAll(
            BasketHeadToHeadMatchesBuilder.buildAwayTeamAllMatchesRow(
                content.basketMatchFormContent,
                context,
                languageHelper
            )
        )
        result.add(EmptyRow())
        result.add(EmptyRow())
        if (!adsMPUItems.isEmpty()) result.addAll(adsMPUItems)
        result.addAll(
            BasketHeadToHeadMatchesBuilder.buildHomeTeamHomeMatchesRow(
                content.basketMatchFormContent,
                context,
                languageHelper
            )
        )
        result.add(EmptyRow())
        result.add(EmptyRow())
        result.addAll(
            BasketHeadToHeadMatchesBuilder.buildAwayTeamAwayMatchesRow(
                content.basketMatchFormContent,
                context,
                languageHelper
            )
        )
        result.add(EmptyRow())
        result.add(EmptyRow())
        return result
    }

    private fun buildMatchesBetweenTeamsColumn(content: BasketMatchPageContent): ArrayList<DisplayableItem> {
        val result = ArrayList<DisplayableItem>()
        result.addAll(
            BasketMatchesBetweenTeamBuilder.buildMatchesBetweenTeamsRows(
                content,
                context,
                languageHelper
            )
        )
        return result
    }

    private fun buildMostPlayedBettingItemColumn(content: BasketMatchPageContent): ArrayList<DisplayableItem> {
        val result = ArrayList<DisplayableItem>()
        // The betting banner is built only when appVariants.isMackolik is true. Otherwise, the
        // list comes back empty.
        if (appVariants.isMackolik) {
            // Three early exits give no banner: no configured MatchMostPlayedBetting link, betting
            // turned off by the geo-restriction manager, or no eventPlayedCount on the match
            // extras. The count is only checked for presence, and its value is not used below.
            val bettingLink = configHelper.config.MatchMostPlayedBetting ?: return result
            if (!geoRestrictedFeaturesManager.isBettingEnabled) return java.util.ArrayList()
            val mostPlayedIddaa = content.basketMatchContent?.extras?.mostPlayedIddaa?.eventPlayedCount
                ?: return java.util.ArrayList()

            // The configured link is URL-encoded; the match's iddaa id is appended as the event id.
            val link = URLDecoder.decode(
                configHelper.config.MatchMostPlayedBetting,
                Charsets.UTF_8.name()
            ) + "&eventId=" + (content.basketMatchContent?.extras?.iddaa
                ?: "")
            val bannerConfig = BettingBannerConfig(
                40,
                6,
                0
            )
            val bettingBannerRow = BettingBannerRow(link).setBettingBannerConfig(bannerConfig)
            result.add(bettingBannerRow)
        }
        return result
    }

    private fun setData(items: MutableList<DisplayableItem>) {
        // Both view calls are made only while bound. showContent notifies the adapter right away,
        // even though the fragment's setData hands the list to the adapter only once the page
        // becomes visible.
        if (isBoundToView) {
            view!!.setData(items)
            view!!.showContent()
        }
    }

    /**
     * Both bodies are empty, so the fragment's onDisplay and onHide calls change nothing here.
     */
    override fun resume() {}
    override fun pause() {}
}
