/*
 * Injectable factory that lets callers pass the listener and language helper at runtime; each
 * create call returns a new ExploreAdapter.
 */
package com.evtedor.livescores.presentation.ui.explore.home

import com.evtedor.livescores.preferences.language.LanguageHelper

import javax.inject.Inject

class ExploreAdapterFactory @Inject
constructor() {

    fun create(exploreListener: ExploreListener,languageHelper:LanguageHelper): ExploreAdapter {
        return ExploreAdapter(exploreListener,languageHelper)
    }
}
