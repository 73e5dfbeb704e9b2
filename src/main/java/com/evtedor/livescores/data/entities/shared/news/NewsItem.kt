package com.evtedor.livescores.data.entities.shared.news

/**
 * A news article as the CMS sends it. Every field may be missing.
 */
data class NewsItem(
    val id: String? = null,
    val headline: String? = null,
    val title: String? = null,
    val shortHeadline: String? = null,
    val summary: String? = null,
    val headerImage: String? = null,
    val image: String? = null,
    val publishedAt: String? = null,
    val articleTypeId: String? = null,
    val externalUrl: String? = null,
    val body: String? = null,
    val url: String? = null,
    val category: String? = null,
    val sport: String? = null,
    val teams: List<Entity>? = null,
    val competition: Entity? = null
) {
    /** A team or competition the article is about. */
    data class Entity(val id: String? = null, val uuid: String? = null, val name: String? = null)
}
