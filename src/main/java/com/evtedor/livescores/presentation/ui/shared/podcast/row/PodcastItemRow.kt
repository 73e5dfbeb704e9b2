package com.evtedor.livescores.presentation.ui.shared.podcast.row

import com.evtedor.livescores.data.entities.shared.MatchPodcastImg
import com.evtedor.livescores.data.entities.shared.match.DataPodcast
import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * A match's podcast card: the stream, the audio ad played before it (audioAdUnitId, a VAST URL),
 * the partner's promo image and the title of the match.
 */
data class PodcastItemRow(
    val podcastUrl: String?,
    val audioAdUnitId: String?,
    val promoImage: MatchPodcastImg?,
    val matchId: String?,
    val podcast: DataPodcast?,
    val matchTitle: String?
) : DisplayableItem
