/*
 * Expands one fans' post into list rows, one per media entry, in the order the media come, so the
 * atmosphere adapter can place them right after the post.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.adapter

import com.evtedor.livescores.domain.capabilities.football.match.atmosphere.MatchAtmosphere
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.media.MediaType
import com.evtedor.livescores.presentation.ui.atmosphere.row.MatchAtmosphereImageRow
import com.evtedor.livescores.presentation.ui.atmosphere.row.MatchAtmosphereVideoRow
import javax.inject.Inject

/** Turns a post's media into image and video rows; media without a url are left out. */
class AtmosphereMediaMapper @Inject constructor() {
    fun map(atmosphere: MatchAtmosphere): List<DisplayableItem> = atmosphere.mediaList.orEmpty().mapNotNull { media ->
        val url = media.url ?: return@mapNotNull null
        // The type is matched against the enum name without regard to case, so "video" and "Video"
        // both give a video row; any other type falls back to an image row.
        if (media.type.equals(MediaType.VIDEO.name, true))
            // A post without an id passes an empty string as the row's id.
            MatchAtmosphereVideoRow(atmosphere.id ?: "", 0, media.thumbnailUrl, url, MediaType.VIDEO.ordinal)
        else MatchAtmosphereImageRow(atmosphere.id ?: "", MediaType.IMAGE.ordinal, 0, url)
    }
}
