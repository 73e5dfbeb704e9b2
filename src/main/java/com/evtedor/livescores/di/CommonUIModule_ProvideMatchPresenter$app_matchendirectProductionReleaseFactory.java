/*
 * Produces the main football match presenter by giving CommonUIModule twenty collaborators and
 * returning the presenter it builds. The collaborators are an Android scheduler provider, app
 * config, favourite and mute handlers, use cases for the match, two betting variants, videos, DAZN
 * status, competition and the player-of-the-match survey, and geo-restriction, locale, betting,
 * config and language helpers. The list also includes analytics and performance loggers, the
 * cached socket events use case, and a converter from a JSONArray into a Hashtable of OddContentV2
 * keyed by string. The static method keeps no state. A null presenter from the module is rejected
 * with a NullPointerException.
 */
package com.evtedor.livescores.di;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.domain.capabilities.football.match.OddContentV2;
import com.evtedor.livescores.domain.interactors.football.FetchDaznStatusUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFootballCompetitionUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchBettingUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchBettingUseCaseV2;
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchMatchVideosUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchPlayerOfTheMatchSurveyUseCase;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.mute.MuteMatchHandler;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.football.match.MatchPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;
import com.evtedor.livescores.socket.cachedevents.CachedEventsUseCase;

import java.util.Hashtable;

import javax.inject.Provider;

import org.json.JSONArray;

public final class CommonUIModule_ProvideMatchPresenter$app_matchendirectProductionReleaseFactory implements Provider {

    /**
     * The converter is typed with full generics, Converter<JSONArray, Hashtable<String,
     * OddContentV2>>, so a converter producing a different key or value type will not compile
     * here. Both betting use case variants are passed together, so the module receives each one as
     * its own argument.
     */
    public static MatchPresenter provideMatchPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, AndroidSchedulerProvider androidSchedulerProvider, AppConfigProvider appConfigProvider, FootballFavoriteManagerHelper footballFavoriteManagerHelper, FetchFootballMatchUseCase fetchFootballMatchUseCase, FetchFootballMatchBettingUseCase fetchFootballMatchBettingUseCase, FetchFootballMatchBettingUseCaseV2 fetchFootballMatchBettingUseCaseV2, FetchMatchVideosUseCase fetchMatchVideosUseCase, FetchDaznStatusUseCase fetchDaznStatusUseCase, FetchFootballCompetitionUseCase fetchFootballCompetitionUseCase, GeoRestrictedFeaturesManager geoRestrictedFeaturesManager, LocaleHelper localeHelper, BettingHelper bettingHelper, ConfigHelper configHelper, AnalyticsLogger analyticsLogger, PerformanceAnalyticsLogger performanceAnalyticsLogger, LanguageHelper languageHelper, CachedEventsUseCase cachedEventsUseCase, Converter<JSONArray, Hashtable<String, OddContentV2>> converter, MuteMatchHandler muteMatchHandler, FetchPlayerOfTheMatchSurveyUseCase fetchPlayerOfTheMatchSurveyUseCase) {
        // Arguments go to the module in exactly the order received. Every parameter has a distinct
        // type, so a reordered module signature shows up as a compile error rather than a silent
        // swap.
        MatchPresenter provideMatchPresenter$app_matchendirectProductionRelease = commonUIModule.provideMatchPresenter$app_matchendirectProductionRelease(androidSchedulerProvider, appConfigProvider, footballFavoriteManagerHelper, fetchFootballMatchUseCase, fetchFootballMatchBettingUseCase, fetchFootballMatchBettingUseCaseV2, fetchMatchVideosUseCase, fetchDaznStatusUseCase, fetchFootballCompetitionUseCase, geoRestrictedFeaturesManager, localeHelper, bettingHelper, configHelper, analyticsLogger, performanceAnalyticsLogger, languageHelper, cachedEventsUseCase, converter, muteMatchHandler, fetchPlayerOfTheMatchSurveyUseCase);
        if (provideMatchPresenter$app_matchendirectProductionRelease != null) {
            // On success the module's presenter is returned directly, with no wrapping or caching.
            return provideMatchPresenter$app_matchendirectProductionRelease;
        }
        // This runs only when the module method returned null. It stops the null at provision time
        // instead of letting the match screen fail later while wiring its use cases and converter.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
