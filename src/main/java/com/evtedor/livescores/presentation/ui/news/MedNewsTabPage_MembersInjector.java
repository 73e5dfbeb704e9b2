/*
 * Static setters that write each injected field of a MedNewsTabPage directly, one per method, with
 * no null checks. The page receives three presenters (football, basketball and other sports news)
 * plus navigation, image loading, language, betting, favourites, configuration and data helpers.
 * Each setter overwrites the previous value, so calling one again swaps that single dependency and
 * leaves the rest in place.
 */
package com.evtedor.livescores.presentation.ui.news;

import com.evtedor.editorial.navigation.EditorialNavigator;
import com.evtedor.livescores.navigator.article.ArticlePageNavigator;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FavoriteCompetitionHelper;
import com.evtedor.livescores.preferences.favourite.football.FavoriteTeamHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

import perform.goal.android.ui.shared.ImageLoader;
import perform.goal.content.news.capabilities.BrowserState;

/**
 * A {@link dagger.MembersInjector} for {@link MedNewsTabPage}
 */
public final class MedNewsTabPage_MembersInjector implements MembersInjector<MedNewsTabPage> {
    /**
     * The three sport presenters are separate fields with distinct types. Each is injected by its
     * own setter, and none can stand in for another.
     */
    public static void injectFootballPresenter(MedNewsTabPage instance, FootballNewsPresenter footballPresenter) {
        instance.footballPresenter = footballPresenter;
    }

    public static void injectBasketballPresenter(MedNewsTabPage instance, BasketballNewsPresenter basketballPresenter) {
        instance.basketballPresenter = basketballPresenter;
    }

    public static void injectOtherSportsPresenter(MedNewsTabPage instance, OtherSportsNewsPresenter otherSportsPresenter) {
        instance.otherSportsPresenter = otherSportsPresenter;
    }

    public static void injectImageLoader(MedNewsTabPage instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * The editorial navigator is typed on BrowserState, matching the one given to MedNewsFragment.
     */
    public static void injectEditorialNavigator(MedNewsTabPage instance, EditorialNavigator<BrowserState> editorialNavigator) {
        instance.editorialNavigator = editorialNavigator;
    }

    public static void injectArticlePageNavigator(MedNewsTabPage instance, ArticlePageNavigator articlePageNavigator) {
        instance.articlePageNavigator = articlePageNavigator;
    }

    public static void injectLanguageHelper(MedNewsTabPage instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }

    public static void injectBettingHelper(MedNewsTabPage instance, BettingHelper bettingHelper) {
        instance.bettingHelper = bettingHelper;
    }

    /**
     * Team and competition favourites come from separate helpers set by separate methods.
     */
    public static void injectFavoriteTeamHelper(MedNewsTabPage instance, FavoriteTeamHelper favoriteTeamHelper) {
        instance.favoriteTeamHelper = favoriteTeamHelper;
    }

    public static void injectFavoriteCompetitionHelper(MedNewsTabPage instance, FavoriteCompetitionHelper favoriteCompetitionHelper) {
        instance.favoriteCompetitionHelper = favoriteCompetitionHelper;
    }

    public static void injectConfigHelper(MedNewsTabPage instance, ConfigHelper configHelper) {
        instance.configHelper = configHelper;
    }

    /**
     * DataManager is the same type that MedVideosTabPage and MorePageFragment receive.
     */
    public static void injectDataManager(MedNewsTabPage instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
