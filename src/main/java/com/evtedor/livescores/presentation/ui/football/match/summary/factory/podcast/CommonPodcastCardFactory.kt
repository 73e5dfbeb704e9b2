/*
 * Produces at most one podcast row for a match summary, built only when the match carries a
 * podcast. The row gets the podcast URL, a configured VAST URL, the configured image, the match
 * id, the podcast itself and a "Home - Away" title.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.factory.podcast

import com.evtedor.android.adapter.DisplayableItemFactory
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.podcast.row.PodcastItemRow
import javax.inject.Inject

class CommonPodcastCardFactory
@Inject constructor(
    private val configHelper: ConfigHelper,
    private val dataManager: DataManager
) : DisplayableItemFactory<PaperMatchDto> {

    override fun create(model: PaperMatchDto, languageHelper: LanguageHelper): List<DisplayableItem> {
        val displayableItems = mutableListOf<DisplayableItem>()
        val matchContent = model.matchContent

        // With no podcast, the returned list is empty.
        matchContent.matchPodcast?.let {
            // When dataManager reports ads as blocked, an empty string is passed in place of the
            // configured VAST URL.
            val vastUrl = if (dataManager.isAdBlocked()) "" else configHelper.config.matchPodcastVast
            displayableItems.add(
                PodcastItemRow(
                    it.url,
                    vastUrl,
                    configHelper.config.matchPodcastImg,
                    matchContent.matchId,
                    it,
                    "${matchContent.homeName} - ${matchContent.awayName}"
                )
            )
        }
        return displayableItems
    }
}
