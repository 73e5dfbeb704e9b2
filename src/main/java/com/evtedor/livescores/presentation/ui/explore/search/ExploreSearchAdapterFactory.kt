/*
 * Lets the injector supply the activity, locale and language helpers, row resources and title
 * delegate once, while each search provides its own query and listener when it asks for an
 * adapter.
 */
package com.evtedor.livescores.presentation.ui.explore.search

import android.app.Activity

import com.evtedor.android.adapter.title.TitleDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.matches.converter.resources.MatchesListRowResources

import javax.inject.Inject

class ExploreSearchAdapterFactory @Inject constructor(private val activity: Activity,
                                                      private val localeHelper: LocaleHelper,
                                                      private val titleDelegateAdapter: TitleDelegateAdapter,
                                                      private val resources: MatchesListRowResources,
                                                      private val languageHelper: LanguageHelper) {


    /**
     * Each call builds a new adapter, but every adapter from this factory receives the same
     * injected title delegate instance.
     */
    fun create(search: String, exploreSearchListener: ExploreSearchListener): ExploreSearchAdapter {
        return ExploreSearchAdapter(activity, search,
                exploreSearchListener, localeHelper, titleDelegateAdapter, resources, languageHelper)
    }
}
