/*
 * Groups an area's name and id with its sport type.
 */
package com.evtedor.framework.analytics.data.explore

import com.evtedor.framework.analytics.data.SportType

data class ExplorePageContent(val areaName: String, val areaId: String, val sportType: SportType)
