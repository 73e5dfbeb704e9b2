/*
 * Builds the bottom tab order: matches and tables, betting only when enabled, news, then videos
 * only when enabled. listOfNotNull drops disabled tabs so positions close up; with both off the
 * order is matches, tables, news.
 */
package com.evtedor.livescores.presentation.ui.base

import com.evtedor.livescores.editorial.EditorialCompatibilityDataProvider
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager

class SonuclarTabOrderProvider(
    private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    private val editorialCompatibilityDataProvider: EditorialCompatibilityDataProvider
) : TabOrderProvider<RootFragmentChild> {

    override fun getTabOrder(): List<RootFragmentChild> = listOfNotNull(
        RootFragmentChild.FRAGMENT_MATCHES_LIST,
        RootFragmentChild.FRAGMENT_TABLES,
        RootFragmentChild.FRAGMENT_BETTING.takeIf { geoRestrictedFeaturesManager.isBettingEnabled },
        RootFragmentChild.FRAGMENT_NEWS,
        RootFragmentChild.FRAGMENT_VIDEOS.takeIf { geoRestrictedFeaturesManager.isVideoEnabled }
    )
}
