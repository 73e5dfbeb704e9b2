package com.evtedor.livescores.domain.capabilities.shared.exclusiveads

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A sponsor's banners for the lineups (squad) and forum tabs of a match. */
@Parcelize
class MatchExclusiveAds(val squad: MatchExclusiveAdsSquad?, val forum: MatchExclusiveAdsForum?) : Parcelable
