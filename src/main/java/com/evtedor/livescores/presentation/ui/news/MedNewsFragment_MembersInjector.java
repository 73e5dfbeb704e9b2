/*
 * Static setters that assign each injected field of a MedNewsFragment directly, one field per
 * method, for callers that supply already-resolved values. Two dependencies arrive wrapped in
 * dagger.Lazy and two as RxJava types, so for those the fragment receives handles rather than
 * finished objects.
 */
package com.evtedor.livescores.presentation.ui.news;

import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.editorial.model.EditorialTopTab;
import com.evtedor.editorial.navigation.EditorialNavigator;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.navigation.base.BaseMainSelector;
import com.evtedor.livescores.navigator.article.ArticlePageNavigator;
import com.evtedor.livescores.preferences.tooltip.TooltipHelper;
import com.evtedor.livescores.ui.news.NewsAdViewInitializer;

import dagger.Lazy;
import dagger.MembersInjector;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import perform.goal.android.NewsNavigator;
import perform.goal.content.news.capabilities.BrowserState;

/**
 * A {@link dagger.MembersInjector} for {@link MedNewsFragment}
 */
public final class MedNewsFragment_MembersInjector implements MembersInjector<MedNewsFragment> {
    public static void injectAnalyticsLogger(MedNewsFragment instance, AnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }

    public static void injectEditorialNavigator(MedNewsFragment instance, EditorialNavigator<BrowserState> editorialNavigator) {
        instance.editorialNavigator = editorialNavigator;
    }

    /**
     * Stores the Lazy wrapper itself. The NewsNavigator is created only when the fragment first
     * calls get, and later calls return that same instance.
     */
    public static void injectNewsNavigator(MedNewsFragment instance, Lazy<NewsNavigator> newsNavigator) {
        instance.newsNavigator = newsNavigator;
    }

    public static void injectNewsAdViewInitializer(MedNewsFragment instance, NewsAdViewInitializer newsAdViewInitializer) {
        instance.newsAdViewInitializer = newsAdViewInitializer;
    }

    /**
     * As with the navigator, the TooltipHelper is resolved on first get, not at injection time.
     */
    public static void injectTooltipHelper(MedNewsFragment instance, Lazy<TooltipHelper> tooltipHelper) {
        instance.tooltipHelper = tooltipHelper;
    }

    /**
     * The fragment receives the Observable of top tabs as is; nothing is subscribed here.
     */
    public static void injectObservableTab(MedNewsFragment instance, Observable<EditorialTopTab> observableTab) {
        instance.observableTab = observableTab;
    }

    public static void injectScheduler(MedNewsFragment instance, Scheduler scheduler) {
        instance.scheduler = scheduler;
    }

    /**
     * A Subject can both emit and be observed, so the fragment can publish BaseMainSelector values
     * to anything else holding the same Subject.
     */
    public static void injectPublisher(MedNewsFragment instance, Subject<BaseMainSelector> publisher) {
        instance.publisher = publisher;
    }

    public static void injectArticlePageNavigator(MedNewsFragment instance, ArticlePageNavigator articlePageNavigator) {
        instance.articlePageNavigator = articlePageNavigator;
    }
}
