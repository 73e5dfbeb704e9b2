/*
 * Requests the list of slide news items. The tenant id comes from the feed config, the real
 * country from the locale helper and the language code from the language helper, and all of them
 * go to the sliding news service. No init step is needed.
 */
package com.evtedor.livescores.domain.interactors.slidenews

import com.evtedor.livescores.data.entities.shared.slidenews.SlideNewsResponse
import com.evtedor.livescores.data.repository.slidenews.SlidingNewsService
import com.evtedor.livescores.domain.interactors.UseCase
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.sydatia.performfeeds.core.PerformFeedsConfig

import io.reactivex.Observable

import javax.inject.Inject

open class FetchSlideNewsUseCase @Inject constructor(private var newsFeed: SlidingNewsService, open val performFeedsConfig: PerformFeedsConfig,
                                                     open val localeHelper: LocaleHelper, open val languageHelper: LanguageHelper) : UseCase<List<SlideNewsResponse>> {

    /**
     * These values are read on each call, not when the object is built. A later change of locale
     * or selected language therefore shows up on the next execute.
     */
    override fun execute(): Observable<List<SlideNewsResponse>> {
        return newsFeed.getSlidingNews(performFeedsConfig.tenantId, localeHelper.getRealCountry(), languageHelper.selectedLanguageCode)
    }
}
