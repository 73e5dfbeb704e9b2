/*
 * Static setters that write each injected field of a MedVideosTabPage directly, one per method.
 * The page takes five video presenters (interviews, highlights, Turkish, transfer and viral)
 * alongside a news navigator, an image loader and a news-list events listener. It also takes the
 * same betting, favourites, configuration, data and language helper types as MedNewsTabPage. Every
 * setter is a plain assignment with no null check, so a null argument is stored, and any failure
 * shows up only when the page uses that field.
 */
package com.evtedor.livescores.presentation.ui.news;

import com.evtedor.livescores.analytics.NewsListEventsListener;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FavoriteCompetitionHelper;
import com.evtedor.livescores.preferences.favourite.football.FavoriteTeamHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.video.HighlightsVideosPresenter;
import com.evtedor.livescores.presentation.ui.video.InterviewsVideosPresenter;
import com.evtedor.livescores.presentation.ui.video.TransferVideosPresenter;
import com.evtedor.livescores.presentation.ui.video.TurkishVideosPresenter;
import com.evtedor.livescores.presentation.ui.video.ViralVideosPresenter;

import dagger.MembersInjector;

import perform.goal.android.NewsNavigator;
import perform.goal.android.ui.shared.ImageLoader;

/**
 * A {@link dagger.MembersInjector} for {@link MedVideosTabPage}
 */
public final class MedVideosTabPage_MembersInjector implements MembersInjector<MedVideosTabPage> {
    /**
     * Each of the five presenters has its own type and field, so injecting one leaves the others
     * unchanged.
     */
    public static void injectInterviewsPresenter(MedVideosTabPage instance, InterviewsVideosPresenter interviewsPresenter) {
        instance.interviewsPresenter = interviewsPresenter;
    }

    public static void injectHighlightsPresenter(MedVideosTabPage instance, HighlightsVideosPresenter highlightsPresenter) {
        instance.highlightsPresenter = highlightsPresenter;
    }

    public static void injectTurkishPresenter(MedVideosTabPage instance, TurkishVideosPresenter turkishPresenter) {
        instance.turkishPresenter = turkishPresenter;
    }

    public static void injectTransferPresenter(MedVideosTabPage instance, TransferVideosPresenter transferPresenter) {
        instance.transferPresenter = transferPresenter;
    }

    public static void injectViralPresenter(MedVideosTabPage instance, ViralVideosPresenter viralPresenter) {
        instance.viralPresenter = viralPresenter;
    }

    /**
     * The NewsNavigator is passed directly here, whereas MedNewsFragment receives it wrapped in
     * dagger.Lazy, so this page holds a ready instance from injection time.
     */
    public static void injectNavigator(MedVideosTabPage instance, NewsNavigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * ImageLoader is the same type that MedNewsTabPage receives.
     */
    public static void injectImageLoader(MedVideosTabPage instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * The events listener is the only analytics dependency this page takes.
     */
    public static void injectEventsListener(MedVideosTabPage instance, NewsListEventsListener eventsListener) {
        instance.eventsListener = eventsListener;
    }

    public static void injectBettingHelper(MedVideosTabPage instance, BettingHelper bettingHelper) {
        instance.bettingHelper = bettingHelper;
    }

    public static void injectFavoriteTeamHelper(MedVideosTabPage instance, FavoriteTeamHelper favoriteTeamHelper) {
        instance.favoriteTeamHelper = favoriteTeamHelper;
    }

    public static void injectFavoriteCompetitionHelper(MedVideosTabPage instance, FavoriteCompetitionHelper favoriteCompetitionHelper) {
        instance.favoriteCompetitionHelper = favoriteCompetitionHelper;
    }

    public static void injectConfigHelper(MedVideosTabPage instance, ConfigHelper configHelper) {
        instance.configHelper = configHelper;
    }

    public static void injectDataManager(MedVideosTabPage instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    /**
     * LanguageHelper is the last of these setters, but none of them depends on another, so their
     * order has no effect.
     */
    public static void injectLanguageHelper(MedVideosTabPage instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }
}
