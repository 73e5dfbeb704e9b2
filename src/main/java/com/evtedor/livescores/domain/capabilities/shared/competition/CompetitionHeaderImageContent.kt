package com.evtedor.livescores.domain.capabilities.shared.competition

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CompetitionHeaderImageContent(private val url: String, private val tenant: String, private val country: String) : Parcelable {
    fun getUrl() = url

    fun getTenant() = tenant

    fun getCountry() = country
}
