/*
 * Configures ads in the news slider; interval is optional and defaults to null.
 */
package com.evtedor.livescores.data.entities.shared

class NewsSliderAds(val enable: Boolean?, val alwaysShowAds: Boolean?, val image: String?, val admostUrl: String?, val isOnedio: Boolean?, val interval: Long? = null)
