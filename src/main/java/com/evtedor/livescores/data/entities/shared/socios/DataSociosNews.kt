package com.evtedor.livescores.data.entities.shared.socios

/** A fan token news article with its club's logo and link. */
data class DataSociosNews(
    val id: String? = null,
    val shortHeadline: String? = null,
    val headerImage: String? = null,
    val body: String? = null,
    val articleTypeId: String? = null,
    val publishedAt: String? = null,
    val imageUrl: String? = null,
    val teamName: String? = null,
    val tokenName: String? = null,
    val teamLogoUrl: String? = null,
    val teamLogoLink: String? = null
)
