/*
 * Creates MatchesListAdapter instances that need only a listener from the caller. The other
 * fourteen collaborators come in through constructor injection. They cover popups, row resources,
 * analytics sending, config, language, date formatting, favourites for several sports, the
 * keyboard, home tooltips and the data manager. Every call to create builds a new adapter but
 * hands it the same injected instances. So all adapters made by one factory share those
 * collaborators and any state they hold. Only the listener differs per adapter, which lets each
 * screen route row events to its own handler without building the dependencies itself.
 */
package com.evtedor.livescores.presentation.ui.home

import com.evtedor.android.keyboard.DefaultKeyboardManager
import com.evtedor.android.ui.PopupManager
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.formula1Racing.Formula1RacingDayFavoriteManager
import com.evtedor.livescores.preferences.favourite.rugby.RugbyCompetitionFavoriteHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipHomeIntroductoryPool
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.matches.converter.resources.MatchesListRowResources

import javax.inject.Inject

class MatchesListAdapterFactory @Inject constructor(private val popupManager: PopupManager,
                                                    private val resources: MatchesListRowResources,
                                                    private val adjustSender: AdjustSender,
                                                    private val configHelper: ConfigHelper,
                                                    private val formula1RacingDayFavoriteManager : Formula1RacingDayFavoriteManager,
                                                    private val languageHelper: LanguageHelper,
                                                    private val dateFormatter: DateFormatter,
                                                    private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                                    private val volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper,
                                                    private val basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler,
                                                    private val rugbyCompetitionFavoriteHelper : RugbyCompetitionFavoriteHelper,
                                                    private val keyboardManager: DefaultKeyboardManager,
                                                    private val tooltipIntroductoryPool: TooltipHomeIntroductoryPool,
                                                    private val dataManager: DataManager)
{

    // Arguments are passed by position, so their order must match MatchesListAdapter's constructor
    // parameters exactly. A new collaborator needs both an injected field here and a matching slot
    // in this call.
    fun create(listener: MatchesListener): MatchesListAdapter {
        return MatchesListAdapter(listener,
                popupManager,
                resources,
                adjustSender,
                configHelper,
                formula1RacingDayFavoriteManager,
                languageHelper,
                dateFormatter,
                footballFavoriteManagerHelper,
                volleyballFavoriteManagerHelper,
                basketCompetitionFavoriteHandler,
                rugbyCompetitionFavoriteHelper,
                keyboardManager,
                tooltipIntroductoryPool,
                dataManager)
    }
}
