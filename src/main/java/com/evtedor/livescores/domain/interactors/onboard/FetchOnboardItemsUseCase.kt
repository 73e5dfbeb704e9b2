/*
 * Gets the onboarding item list for the device's default country code by asking the onboard
 * service, and returns that service's Observable as is.
 */
package com.evtedor.livescores.domain.interactors.onboard

import com.evtedor.livescores.data.entities.onboard.OnboardList
import com.evtedor.livescores.data.repository.onboard.OnboardItemsService
import com.evtedor.livescores.domain.interactors.UseCase
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper

import io.reactivex.Observable

import javax.inject.Inject

open class FetchOnboardItemsUseCase @Inject constructor(private val onboardService: OnboardItemsService,
                                                   private val localeHelper: LocaleHelper,
                                                   private val languageHelper: LanguageHelper

) : UseCase<OnboardList> {
    override fun execute(): Observable<OnboardList> {
        val counryCode = localeHelper.getDefaultCountryCode()
        // The not-null assertion throws a NullPointerException right away, before any Observable
        // exists, when the locale helper gives back no country code.
        return onboardService.getOnboardItems(counryCode!!)
    }
}
