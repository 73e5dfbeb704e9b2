/*
 * Builds the main notifications-settings list as a fixed sequence of eight rows and hands it to
 * the bound view on each resume. Most rows carry only an integer code; one carries a translated
 * label, and two carry live counts of the user's football team and competition favourites, read
 * from the football helper at build time. SonuclarNotificationsPresenter extends this class and
 * replaces the row sequence.
 */
package com.evtedor.livescores.presentation.mvp.presenter;

import android.content.Context;

import com.evtedor.livescores.domain.dto.settings.BaseNotificationDto;
import com.evtedor.livescores.domain.dto.settings.NotificationsDto;
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.presentation.mvp.contract.NotificationsContract;
import com.evtedor.livescores.presentation.ui.settings.notifications.handler.NotificationSettingsHandler;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import java.util.ArrayList;
import java.util.List;

public class NotificationsPresenter extends BaseMvpPresenter<NotificationsContract.View> {

    /**
     * Kept protected so subclasses that build their own lists can read the helpers, context and
     * translations.
     */
    protected final AndroidSchedulerProvider androidSchedulerProvider;
    protected final FootballFavoriteManagerHelper footballFavoriteManagerHelper;
    protected final BasketTeamFavoriteHandler basketTeamFavoriteHandler;
    protected final VolleyballFavoriteManagerHelper volleyballFavoriteManagerHelper;
    protected final Context context;
    protected final LanguageHelper languageHelper;

    public NotificationsPresenter(AndroidSchedulerProvider androidSchedulerProvider,
                                  FootballFavoriteManagerHelper footballFavoriteManagerHelper,
                                  BasketTeamFavoriteHandler basketTeamFavoriteHandler,
                                  VolleyballFavoriteManagerHelper volleyballFavoriteManagerHelper,
                                  NotificationSettingsHandler notificationSettingsHandler,
                                  Context context,
                                  LanguageHelper languageHelper) {
        this.androidSchedulerProvider = androidSchedulerProvider;
        this.footballFavoriteManagerHelper = footballFavoriteManagerHelper;
        this.basketTeamFavoriteHandler = basketTeamFavoriteHandler;
        this.volleyballFavoriteManagerHelper = volleyballFavoriteManagerHelper;
        this.context = context;
        this.languageHelper = languageHelper;
    }

    /**
     * Rebuilding on resume means favourite counts changed on another screen appear when this one
     * comes back.
     */
    @Override
    public void resume() {
        if (isBoundToView()) {
            getNotifications();
        }
    }

    @Override
    public void pause() {

    }

    public void getNotifications() {
        if (isBoundToView()) {
            // A new list per call, so repeated resumes never duplicate rows; rows appear in the
            // order added, with three code-only rows before the labelled one.
            List<BaseNotificationDto> footballNotifications = new ArrayList<>();

            footballNotifications.add(new NotificationsDto(2));
            footballNotifications.add(new NotificationsDto(13));
            footballNotifications.add(new NotificationsDto(11));
            footballNotifications.add(new NotificationsDto(1, languageHelper.getStrKey("notifications")));
            footballNotifications.add(new NotificationsDto(3));
            footballNotifications.add(new NotificationsDto(4));
            // Counts are read once here and not observed, so they are only as current as the last
            // rebuild.
            footballNotifications.add(new NotificationsDto(5, footballFavoriteManagerHelper.getTeamFavoritesCount()));
            footballNotifications.add(new NotificationsDto(6, footballFavoriteManagerHelper.getCompetitionFavoritesCount()));

            setData(footballNotifications);
        }
    }

    private void setData(List<BaseNotificationDto> footballNotifications) {
        // Skips the view entirely when unbound; otherwise delivers the data before switching away
        // from the loading and error states to the content.
        if (isBoundToView()) {
            view.setData(footballNotifications);
            view.hideError();
            view.showContent();
            view.hideLoading();
        }
    }
}
