package com.evtedor.livescores.domain.capabilities.config

import com.evtedor.livescores.data.entities.shared.LanguageItem

/** What the app needs before its config: where to locate the user, and the languages on offer. */
data class PreConfig(
    val locationService: String?,
    val locationServiceCountryPropName: String?,
    val supportedLanguages: List<LanguageItem>?
)
