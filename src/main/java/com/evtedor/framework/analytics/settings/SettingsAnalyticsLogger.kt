/*
 * Sends page views for the settings screens. Settings and contact us use fixed names, while the
 * favourites and legal screens take their page name from the PageType or LegalOptions value given.
 */
package com.evtedor.framework.analytics.settings

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.data.settings.LegalOptions
import com.evtedor.framework.analytics.data.settings.PageType
import javax.inject.Inject
import javax.inject.Singleton

interface SettingsAnalyticsLogger {
    fun enterContactUsScreen()
    fun enterFavouritesScreen(type: PageType)
    fun enterLegalSection(option: LegalOptions)
    fun enterSettings()
}

@Singleton
class DefaultSettingsAnalyticsLogger @Inject constructor(
    private val mediator: AnalyticsLoggersMediator
) : SettingsAnalyticsLogger {
    override fun enterContactUsScreen() = mediator.sendPageView("Settings_ContactUs")
    /**
     * The page name is the page field of the type passed in, so the screen logged depends only on
     * that value.
     */
    override fun enterFavouritesScreen(type: PageType) = mediator.sendPageView(type.page)
    override fun enterLegalSection(option: LegalOptions) = mediator.sendPageView(option.page)
    override fun enterSettings() = mediator.sendPageView("Settings")
}
