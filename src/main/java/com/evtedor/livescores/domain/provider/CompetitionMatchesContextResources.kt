/*
 * Supplies the favourites, today and game-week title strings for competition match lists. Each is
 * looked up by a fixed key through LanguageHelper instead of from Android string resources.
 */
package com.evtedor.livescores.domain.provider

import android.content.res.Resources

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.matches.converter.resources.CompetitionMatchesResources

import javax.inject.Inject

class CompetitionMatchesContextResources @Inject constructor(
        private val resources: Resources,
        private val languageHelper: LanguageHelper
) : CompetitionMatchesResources {
    override fun getFavouriteTitle(): String {
        return languageHelper.getStrKey("favorites")
    }

    override fun getTodayTitle(): String {
        return languageHelper.getStrKey("today")
    }

    override fun getGameWeekPrefix(): String {
        return languageHelper.getStrKey("gameweek")
    }
}
