/*
 * Builds the match table presenter through CommonUIModule from a locale helper, scheduler
 * provider, Gigya helper, app config provider, Android Context, the football match-week standings
 * use case, a table week converter and a language helper. The static method holds no state and
 * forwards the eight collaborators. A null presenter from the module raises a
 * NullPointerException.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.domain.factory.football.table.TableWeekConverter;
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchWeekStandingsUseCase;
import com.evtedor.livescores.gigya.GigyaHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.football.match.table.MatchTablePresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import javax.inject.Provider;

public final class CommonUIModule_ProvideMatchTablePresenter$app_matchendirectProductionReleaseFactory implements Provider {

    /**
     * The standings use case and the TableWeekConverter are passed side by side, so the module
     * receives both the data source and the converter for table weeks. Neither is called here;
     * they are only handed on.
     */
    public static MatchTablePresenter provideMatchTablePresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, LocaleHelper localeHelper, AndroidSchedulerProvider androidSchedulerProvider, GigyaHelper gigyaHelper, AppConfigProvider appConfigProvider, Context context, FetchFootballMatchWeekStandingsUseCase fetchFootballMatchWeekStandingsUseCase, TableWeekConverter tableWeekConverter, LanguageHelper languageHelper) {
        MatchTablePresenter provideMatchTablePresenter$app_matchendirectProductionRelease = commonUIModule.provideMatchTablePresenter$app_matchendirectProductionRelease(localeHelper, androidSchedulerProvider, gigyaHelper, appConfigProvider, context, fetchFootballMatchWeekStandingsUseCase, tableWeekConverter, languageHelper);
        if (provideMatchTablePresenter$app_matchendirectProductionRelease != null) {
            return provideMatchTablePresenter$app_matchendirectProductionRelease;
        }
        // This throw happens only when the module returned null for the table presenter.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
