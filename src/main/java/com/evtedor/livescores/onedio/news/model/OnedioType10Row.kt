/*
 * Display row for a list article's intro item, which also carries the article's publish date and
 * page URL.
 */
package com.evtedor.livescores.onedio.news.model

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class OnedioType10Row(
    val type: Int,
    val headline: String,
    val image: String,
    val url: String?,
    val body: String,
    val publishedAt: String,
    val seoPageUrl: String
) : DisplayableItem
