/*
 * A news article's display strings, all non-null: headline, images, body, type, publish time,
 * token and team logo details.
 */
package com.evtedor.livescores.domain.capabilities.socios

data class SociosNewsItem(
    val id: String,
    val shortHeadline: String,
    val headerImage: String,
    val body: String,
    val articleTypeId: String,
    val publishedAt: String,
    val imageUrl: String,
    val teamName: String,
    val tokenName: String,
    val teamLogoUrl: String,
    val teamLogoLink: String
)
