/*
 * Sets up a delegate-based list adapter for the More page. Each constructor argument is passed
 * into one or more delegates registered on the inherited delegatesManager. Most delegates share
 * the same isEnabled flag and DataManager, and most also take the LanguageHelper. Several row
 * types route taps through the single onMoreClick callback, while profile, account, news, video,
 * games and sports rows use their own callbacks. Nothing is stored on the adapter itself; all
 * state lives in the delegates built here.
 */
package com.evtedor.livescores.presentation.ui.more

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.android.model.Scheme
import com.evtedor.components.content.Provider
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.more.delegate.EmptyMorePageDelegate
import com.evtedor.livescores.presentation.ui.more.delegate.MorePageAdFreeDelegate
import com.evtedor.livescores.presentation.ui.more.delegate.MorePageGamesDelegate
import com.evtedor.livescores.presentation.ui.more.delegate.MorePageItemDelegate
import com.evtedor.livescores.presentation.ui.more.delegate.MorePageLanguageSelectorItemDelegate
import com.evtedor.livescores.presentation.ui.more.delegate.MorePageLargeDividerDelegate
import com.evtedor.livescores.presentation.ui.more.delegate.MorePageNewsVideoDelegate
import com.evtedor.livescores.presentation.ui.more.delegate.MorePageSectionDelegate
import com.evtedor.livescores.presentation.ui.more.delegate.MorePageSectionIconDelegate
import com.evtedor.livescores.presentation.ui.more.delegate.MorePageSmallDividerDelegate
import com.evtedor.livescores.presentation.ui.more.delegate.MorePageSportsItemDelegate
import com.evtedor.livescores.presentation.ui.more.delegate.MorePageSportsTvItemDelegate
import com.evtedor.livescores.presentation.ui.more.delegate.MorePageSwitchItemDelegate
import com.evtedor.livescores.presentation.ui.more.delegate.MorePageWhatsNewDelegate
import com.evtedor.livescores.presentation.ui.more.delegate.UserLoginDelegate
import com.evtedor.livescores.presentation.ui.more.delegate.UserLogoutDelegate
import com.evtedor.livescores.presentation.ui.more.delegate.UserProfileDelegate

import perform.goal.android.ui.shared.avatar.ImageUrlLoader

/**
 * Renders the More page list by handing each item to one of the delegates registered below.
 * Click handlers other than onMoreClick default to no-ops, so a caller that omits one gets rows
 * whose taps do nothing.
 */
class MorePageAdapter(onMoreClick: (MoreItem) -> Unit,
                      onRegisterClick: () -> Unit = {},
                      onLoginClick: () -> Unit = {},
                      onLogoutClick: () -> Unit = {},
                      onDeleteAccountClick: () -> Unit = {},
                      onProfileClick: () -> Unit = {},
                      onNewsClick: () -> Unit = {},
                      onVideoClick: () -> Unit = {},
                      onGamesClick: () -> Unit = {},
                      imageUrlLoader: ImageUrlLoader,
                      schemeProvider: Provider<Scheme>,
                      dataManager: DataManager,
                      isEnabled: Boolean,
                      eventsAnalyticsLogger: EventsAnalyticsLogger,
                      onNewsSwitchChanged: () -> Unit = {},
                      onNewsCloseClicked: () -> Unit = {},
                      languageHelper: LanguageHelper,
                      configHelper: ConfigHelper,
                      localeHelper: LocaleHelper,
                      onSportsClick: (SportFilter) -> Unit = {},

) : ListDelegateAdapter() {
    // This runs once during construction, so every delegate is already registered by the time the
    // adapter can be given any items.
    init {
        // Plain section headers take languageHelper, while the icon variant registered next gets
        // only isEnabled and dataManager.
        delegatesManager.addDelegate(MorePageSectionDelegate(isEnabled, dataManager, languageHelper))
        delegatesManager.addDelegate(MorePageSectionIconDelegate(isEnabled, dataManager))
        delegatesManager.addDelegate(MorePageSmallDividerDelegate(isEnabled, dataManager))
        // Generic rows pass the tapped MoreItem to onMoreClick. The ad-free, what's-new, language
        // selector and sports TV delegates also share this callback.
        delegatesManager.addDelegate(MorePageItemDelegate(onMoreClick, isEnabled, dataManager, languageHelper))
        // This is the only delegate that receives eventsAnalyticsLogger, and it gets both news
        // switch callbacks.
        delegatesManager.addDelegate(MorePageSwitchItemDelegate(dataManager, eventsAnalyticsLogger, onNewsSwitchChanged, onNewsCloseClicked, isEnabled, languageHelper))
        // This is the only delegate that receives configHelper and localeHelper.
        delegatesManager.addDelegate(MorePageAdFreeDelegate(onMoreClick, isEnabled, dataManager,configHelper, languageHelper, localeHelper))
        delegatesManager.addDelegate(MorePageLargeDividerDelegate(isEnabled, dataManager))
        // The profile row is the only consumer of imageUrlLoader, and it reports taps through
        // onProfileClick.
        delegatesManager.addDelegate(UserProfileDelegate(imageUrlLoader, onProfileClick, isEnabled, dataManager))
        // One logout delegate carries two actions: logging out and deleting the account.
        delegatesManager.addDelegate(UserLogoutDelegate(onLogoutClick, onDeleteAccountClick, isEnabled, dataManager, languageHelper))
        // The login row is the only consumer of schemeProvider. Register and login taps stay on
        // separate callbacks.
        delegatesManager.addDelegate(UserLoginDelegate(onRegisterClick, onLoginClick, schemeProvider, isEnabled, dataManager, languageHelper))
        // News and video entries live in one delegate but report through separate callbacks.
        delegatesManager.addDelegate(MorePageNewsVideoDelegate(onNewsClick, onVideoClick, isEnabled, dataManager, languageHelper))
        // Unlike most delegates here, the what's-new row gets neither isEnabled nor dataManager.
        delegatesManager.addDelegate(MorePageWhatsNewDelegate(languageHelper, onMoreClick))
        delegatesManager.addDelegate(MorePageLanguageSelectorItemDelegate(onMoreClick, isEnabled, dataManager, languageHelper))
        // Sports rows report a SportFilter through onSportsClick rather than a MoreItem.
        delegatesManager.addDelegate(MorePageSportsItemDelegate(onSportsClick, isEnabled, dataManager, languageHelper))
        // This is the only delegate built with no arguments.
        delegatesManager.addDelegate(EmptyMorePageDelegate())
        delegatesManager.addDelegate(MorePageSportsTvItemDelegate(onMoreClick, isEnabled, dataManager, languageHelper))
        // The games delegate receives only onGamesClick, with no shared flag, DataManager or
        // LanguageHelper.
        delegatesManager.addDelegate(MorePageGamesDelegate(onGamesClick))
    }
}
