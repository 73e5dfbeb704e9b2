/*
 * Replaces the parent's notification list with a longer one split into six labelled sections: a
 * general section, then football, basketball, rugby, volleyball and tennis. It reuses the helpers
 * the parent stores and adds a switch row whose state is read from the news-notification
 * preferences on every build.
 */
package com.evtedor.livescores.presentation.mvp.presenter;

import android.content.Context;

import com.evtedor.livescores.domain.dto.settings.BaseNotificationDto;
import com.evtedor.livescores.domain.dto.settings.NotificationsDto;
import com.evtedor.livescores.domain.dto.settings.SwitchNotificationDto;
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.preferences.NewsNotificationPreferences;
import com.evtedor.livescores.preferences.favourite.preferences.NewsNotificationSharedPreferences;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.settings.notifications.handler.NotificationSettingsHandler;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import java.util.ArrayList;
import java.util.List;

public class SonuclarNotificationsPresenter extends NotificationsPresenter {
    /**
     * Passes every argument straight to the parent, which keeps the helpers, context and
     * translations this class reads.
     */
    public SonuclarNotificationsPresenter(AndroidSchedulerProvider androidSchedulerProvider, FootballFavoriteManagerHelper footballFavoriteManagerHelper, BasketTeamFavoriteHandler basketTeamFavoriteHandler, VolleyballFavoriteManagerHelper volleyballFavoriteManagerHelper, NotificationSettingsHandler notificationSettingsHandler, Context context, LanguageHelper languageHelper) {
        super(androidSchedulerProvider, footballFavoriteManagerHelper, basketTeamFavoriteHandler, volleyballFavoriteManagerHelper, notificationSettingsHandler, context, languageHelper);
    }

    @Override
    public void resume() {
        if (isBoundToView()) {
            getNotifications();
        }
    }

    @Override
    public void pause() {

    }

    /**
     * Because this overrides the parent's method, the parent's resume would also reach this
     * version; the rows are rebuilt from scratch each time.
     */
    @Override
    public void getNotifications() {
        if (isBoundToView()) {
            // Yields 25 rows: six labelled rows built with code 1, one switch row, and 18 rows
            // with a code and an optional count.
            List<BaseNotificationDto> notifications = new ArrayList<>();

            notifications.add(new NotificationsDto(1, languageHelper.getStrKey("notifications")));

            notifications.add(new NotificationsDto(2));
            notifications.add(new NotificationsDto(13));

            // Opens the shared preferences file NEWS_NOTIFICATIONS_PREFS in private mode on each
            // call, so the switch reflects whatever was last saved there, including by another
            // screen.
            NewsNotificationPreferences notificationPrefs = new NewsNotificationSharedPreferences(context.getSharedPreferences("NEWS_NOTIFICATIONS_PREFS", Context.MODE_PRIVATE));
            // The switch row uses code 12 with the latest_news label and starts on or off
            // according to areNotificationsEnabled.
            BaseNotificationDto dto = new SwitchNotificationDto(12, languageHelper.getStrKey("latest_news"), notificationPrefs.areNotificationsEnabled());
            notifications.add(dto);

            notifications.add(new NotificationsDto(1, languageHelper.getStrKey("football_notifications")));

            notifications.add(new NotificationsDto(3));
            notifications.add(new NotificationsDto(4));

            notifications.add(new NotificationsDto(5, footballFavoriteManagerHelper.getTeamFavoritesCount()));
            notifications.add(new NotificationsDto(6, footballFavoriteManagerHelper.getCompetitionFavoritesCount()));

            notifications.add(new NotificationsDto(1, languageHelper.getStrKey("basketball_notifications")));

            notifications.add(new NotificationsDto(7));
            notifications.add(new NotificationsDto(8));
            // The basketball favourite count comes from the basket team handler rather than the
            // football helper.
            notifications.add(new NotificationsDto(9, basketTeamFavoriteHandler.getBasketTeamFavoritesCount()));

            notifications.add(new NotificationsDto(1, languageHelper.getStrKey("notifications_rugby")));
            notifications.add(new NotificationsDto(21));
            notifications.add(new NotificationsDto(22));

            notifications.add(new NotificationsDto(1, languageHelper.getStrKey("volleyball_notifications")));

            notifications.add(new NotificationsDto(17));
            notifications.add(new NotificationsDto(18));
            // The volleyball section carries two counts, teams then competitions, both read from
            // the volleyball manager helper.
            notifications.add(new NotificationsDto(19, volleyballFavoriteManagerHelper.getVolleyTeamFavoritesCount()));
            notifications.add(new NotificationsDto(20, volleyballFavoriteManagerHelper.getVolleyCompetitionFavoritesCount()));

            notifications.add(new NotificationsDto(1, languageHelper.getStrKey("tennis_notifications")));

            notifications.add(new NotificationsDto(15));
            notifications.add(new NotificationsDto(16));
            notifications.add(new NotificationsDto(11));

            setData(notifications);
        }
    }

    /**
     * Needed here because the parent's setData is private and cannot be called from this subclass;
     * it performs the same binding check and view update sequence.
     */
    private void setData(List<BaseNotificationDto> footballNotifications) {
        if (isBoundToView()) {
            view.setData(footballNotifications);
            view.hideError();
            view.showContent();
            view.hideLoading();
        }
    }
}
