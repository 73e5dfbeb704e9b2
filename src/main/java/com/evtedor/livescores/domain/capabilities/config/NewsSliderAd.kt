package com.evtedor.livescores.domain.capabilities.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The ad card of the home page's news slider. */
@Parcelize
data class NewsSliderAd(
    val enable: Boolean?,
    val alwaysShowAds: Boolean?,
    val image: String?,
    val admostUrl: String?,
    val isOnedio: Boolean?,
    val interval: Long = 0
) : Parcelable
