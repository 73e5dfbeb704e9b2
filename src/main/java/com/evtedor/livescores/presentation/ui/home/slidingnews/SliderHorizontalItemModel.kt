/*
 * Fields for one slider entry: stories fill the first seven, while the ad entry sets only
 * headerImage, admostLink and isOnedio.
 */
package com.evtedor.livescores.presentation.ui.home.slidingnews

data class SliderHorizontalItemModel(
    val id: String?,
    val articleTypeId: String?,
    val publishedAt: String?,
    val headline: String?,
    val shortHeadline: String?,
    val headerImage: String?,
    val externalUrl: String?,
    val admostLink: String? = null,
    val isOnedio: Boolean? = false
)
