package com.evtedor.livescores.presentation.ui.basketball.match.headtohead.matchesbetweenteams

import android.content.Context

import com.evtedor.livescores.ads.R
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.matchesbetweenteams.row.BasketLastMatchesRow
import com.evtedor.livescores.presentation.ui.shared.title.row.GenericTitleRow

/**
 * Classe utile pour la construction des lignes d'affichage relative aux match entre les équipes
 */
object BasketMatchesBetweenTeamBuilder {

    /**
     * Construction des lignes d'affichage pour les match entre les équipes
     */
    fun buildMatchesBetweenTeamsRows(
        content: BasketMatchPageContent?,
        context: Context,
        languageHelper: LanguageHelper
    ): ArrayList<DisplayableItem> {
        val displayableItems = ArrayList<DisplayableItem>()
        val basketMatchesBetween = content?.basketMatchHeadToHeadContent?.basketMatchesContentH2H
        // With no head-to-head matches the list stays empty, so no title row appears either.
        if (!basketMatchesBetween.isNullOrEmpty()) {
            displayableItems.add(
                buildTitleRow(
                    R.drawable.ic_calendar_match_between,
                    basketMatchesBetween.size,
                    context,
                    languageHelper
                )
            )
            // Newest match first: the list is sorted ascending by matchDate and then reversed.
            displayableItems.addAll(
                matchRowBuilder(
                    basketMatchesBetween.sortedBy { it.matchDate }.reversed()
                )
            )
        }
        return displayableItems
    }

    /**
     * Construction de la ligne qui gère l'affichage du titre des derniers matchs entre les équipes
     */
    private fun buildTitleRow(
        drawable: Int,
        size: Int,
        context: Context,
        languageHelper: LanguageHelper,
    ): GenericTitleRow {
        return GenericTitleRow(drawable, languageHelper.getStrKey("matches_between_teams"))
    }

    /**
     * Construction de la ligne d'affichage d'un match dans la liste des derniers match entre les équipes
     */
    private fun buildMatchRow(
        content: BasketMatchContent,
        last: Boolean,
        zebra: Boolean,
    ): BasketLastMatchesRow {
        return BasketLastMatchesRow(content, last, zebra)
    }

    /**
     * Construction de la liste des lignes des derniers matchs entre les équipes
     */
    private fun matchRowBuilder(matches: List<BasketMatchContent>): ArrayList<DisplayableItem> {
        val rows = ArrayList<DisplayableItem>()
        for (i in matches.indices) {
            // Only the final row is flagged last. Odd indices are zebra, so rows 0, 2 and 4 are
            // plain and rows 1, 3 and 5 are striped. With 3 matches, index 2 is last and not
            // zebra.
            rows.add(buildMatchRow(matches[i], i == matches.size - 1, i % 2 != 0))
        }
        return rows
    }
}
