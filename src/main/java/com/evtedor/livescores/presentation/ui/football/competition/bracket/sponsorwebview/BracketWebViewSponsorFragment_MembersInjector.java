package com.evtedor.livescores.presentation.ui.football.competition.bracket.sponsorwebview;

import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.preferences.AppDataManager;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider;

import dagger.MembersInjector;

/**
 * Field setters for the sponsor web view fragment. Each value is stored without a null check, and
 * the fields must stay visible within this package.
 */
public final class BracketWebViewSponsorFragment_MembersInjector implements MembersInjector<BracketWebViewSponsorFragment> {
    public static void injectBackBehaviourProvider(BracketWebViewSponsorFragment instance,
                                                   BackBehaviourProvider backBehaviourProvider) {
        instance.backBehaviourProvider = backBehaviourProvider;
    }

    public static void injectAppVariants(BracketWebViewSponsorFragment instance, AppVariants appVariants) {
        instance.appVariants = appVariants;
    }

    public static void injectLanguageHelper(BracketWebViewSponsorFragment instance,
                                            LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }

    public static void injectConfigHelper(BracketWebViewSponsorFragment instance, ConfigHelper configHelper) {
        instance.configHelper = configHelper;
    }

    /**
     * The setter is named after the field dataManager, not its type AppDataManager. Renaming the
     * field means renaming this method too.
     */
    public static void injectDataManager(BracketWebViewSponsorFragment instance, AppDataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
