/*
 * Creates the head-to-head presenter by passing eleven collaborators to CommonUIModule and
 * returning the result. The collaborators are analytics, Gigya, config, betting and language
 * helpers, ad configuration and MPU item manager, a data manager, an Android Context, app variants
 * and a geo-restricted features manager. The class has no fields, and the static method keeps
 * nothing between calls. A null presenter from the module is turned into a NullPointerException.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.ads.config.AdMostConfig;
import com.evtedor.livescores.ads.mpu.ListMpuItemManager;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.gigya.GigyaHelper;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.football.match.headtohead.MatchHeadToHeadPresenter;

import javax.inject.Provider;

public final class CommonUIModule_ProvideMatchHeadToHeadPresenter$app_matchendirectProductionReleaseFactory implements Provider {

    /**
     * Every argument is forwarded once, in the same order as declared here. None is inspected or
     * changed, so any validation of these collaborators is left to the module or the presenter.
     */
    public static MatchHeadToHeadPresenter provideMatchHeadToHeadPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, AnalyticsLogger analyticsLogger, GigyaHelper gigyaHelper, ConfigHelper configHelper, BettingHelper bettingHelper, AdMostConfig adMostConfig, DataManager dataManager, Context context, ListMpuItemManager listMpuItemManager, AppVariants appVariants, GeoRestrictedFeaturesManager geoRestrictedFeaturesManager, LanguageHelper languageHelper) {
        MatchHeadToHeadPresenter provideMatchHeadToHeadPresenter$app_matchendirectProductionRelease = commonUIModule.provideMatchHeadToHeadPresenter$app_matchendirectProductionRelease(analyticsLogger, gigyaHelper, configHelper, bettingHelper, adMostConfig, dataManager, context, listMpuItemManager, appVariants, geoRestrictedFeaturesManager, languageHelper);
        if (provideMatchHeadToHeadPresenter$app_matchendirectProductionRelease != null) {
            return provideMatchHeadToHeadPresenter$app_matchendirectProductionRelease;
        }
        // This throw runs only if the module method returned null, so the head-to-head screen
        // never receives a null presenter through this path.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
