package com.evtedor.livescores.onedio.news.model

/**
 * A list article: its items are the intro (type 10), the list entries (11) and the advertiser
 * block (12).
 */
data class OnedioNewsResponse(
    val hasAds: Boolean? = null,
    val publishedAt: String? = null,
    val seoPageUrl: String? = null,
    val items: List<Item?>? = null
) {
    data class Item(
        val type: Int? = null,
        val headline: String? = null,
        val image: String? = null,
        val url: String? = null,
        val body: String? = null
    )
}
