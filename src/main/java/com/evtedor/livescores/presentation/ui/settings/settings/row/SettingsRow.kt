package com.evtedor.livescores.presentation.ui.settings.settings.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** One text row of the settings and about lists; the category gives its label and its action. */
data class SettingsRow(@JvmField val category: Category) : DisplayableItem {
    enum class Category {
        TEAMS,
        COMPETITIONS,
        LEAGUES_AND_COMPETITIONS,
        PLAYERS,
        NOTIFICATIONS,
        WRITE_TO_US,
        RATE_US,
        TERMS,
        PRIVACY,
        LICENCES,
        ILLUMINATION_TEXT,
        EXPLICIT_CONSENT_TEXT,
        MEMBERSHIP_AGREEMENT,
        STORAGE_AND_DISPOSAL_POLICY,
        ADVERTISING_COLLABORATIONS
    }
}
