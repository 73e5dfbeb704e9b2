/*
 * Builds MorePageAdapter instances by combining dependencies injected once into the factory with
 * callbacks and per-screen values given at each create call. Each call returns a new adapter, and
 * every adapter receives the same injected image loader, scheme provider and language, config and
 * locale helpers.
 */
package com.evtedor.livescores.presentation.ui.more

import com.evtedor.android.model.Scheme
import com.evtedor.components.content.Provider
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import javax.inject.Inject
import perform.goal.android.ui.shared.avatar.ImageUrlLoader

class MorePageAdapterFactory @Inject constructor(
    private val imageUrlLoader: ImageUrlLoader,
    private val schemeProvider: Provider<Scheme>,
    private val languageHelper: LanguageHelper,
    private val configHelper: ConfigHelper,
    private val localeHelper: LocaleHelper) {
    /**
     * Only onMoreClick, dataManager, isMackolikOrSahadan and eventsAnalyticsLogger must be passed;
     * each other callback defaults to an empty lambda, so an omitted click does nothing.
     */
    fun create(onMoreClick: (MoreItem) -> Unit,
               onRegisterClick: () -> Unit = {},
               onLoginClick: () -> Unit = {},
               onLogoutClick: () -> Unit = {},
               onDeleteAccountClick: () -> Unit = {},
               onNewsClick: () -> Unit = {},
               onVideoClick: () -> Unit = {},
               onGamesClick: () -> Unit = {},
               onProfileClick: () -> Unit = {},
               dataManager: DataManager,
               isMackolikOrSahadan: Boolean,
               eventsAnalyticsLogger: EventsAnalyticsLogger, onNewsSwitchChanged: () -> Unit = {}, onNewsCloseClicked: () -> Unit = {}, onSportsClick: (SportFilter) -> Unit = {}): MorePageAdapter {
        // Arguments are positional, so their order follows the adapter constructor rather than
        // this signature: onProfileClick goes before the news, video and games callbacks.
        return MorePageAdapter(onMoreClick, onRegisterClick, onLoginClick, onLogoutClick, onDeleteAccountClick, onProfileClick, onNewsClick, onVideoClick, onGamesClick, imageUrlLoader,
                schemeProvider, dataManager, isMackolikOrSahadan, eventsAnalyticsLogger, onNewsSwitchChanged, onNewsCloseClicked, languageHelper, configHelper,localeHelper,onSportsClick)
    }
}
