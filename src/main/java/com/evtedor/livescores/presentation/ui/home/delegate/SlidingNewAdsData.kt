/*
 * Carries one slider ad's image, click link and isOnedio flag.
 */
package com.evtedor.livescores.presentation.ui.home.delegate

data class SlidingNewAdsData(
        val image: String,
        val admostLink: String,
        val isOnedio: Boolean
)
