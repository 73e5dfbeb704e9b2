/*
 * Display row for one list entry of an article; only url may be null.
 */
package com.evtedor.livescores.onedio.news.model

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class OnedioType11Row(
    val type: Int,
    val headline: String,
    val image: String,
    val url: String?,
    val body: String
) : DisplayableItem
