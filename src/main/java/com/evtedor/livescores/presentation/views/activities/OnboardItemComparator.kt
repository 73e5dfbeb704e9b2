/*
 * Returns a new list of the teams sorted by name and leaves the input unchanged.
 */
package com.evtedor.livescores.presentation.views.activities

import com.evtedor.livescores.data.entities.onboard.OnboardTeam

object OnboardItemComparator {
    fun comparator(list: List<OnboardTeam>): List<OnboardTeam> {
        return list.sortedBy { it.name }
    }
}
