/*
 * One slider page: its view-type code, ad flag and the item models it shows.
 */
package com.evtedor.livescores.presentation.ui.home.slidingnews

data class SliderHorizontalData(
    val viewType: Int,
    val isAds: Boolean,
    val items: List<SliderHorizontalItemModel>
)
