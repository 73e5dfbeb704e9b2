package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A TV channel showing the match, with the country code it was listed under. */
@Parcelize
data class TvChannelsContent(val id: String?, val nameChannel: String?, val countryCode: String) : Parcelable
