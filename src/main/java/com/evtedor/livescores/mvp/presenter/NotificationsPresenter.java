/*
 * Builds the rows of the notifications settings screen and hands them to the bound view. On
 * resume, or on a direct call to fetchFavorites, it counts the favourite matches among those
 * currently held by MatchesSocketFetcher. It reads the team and competition favourite counts from
 * preferences and wraps each value in a NotificationsDto. All of this runs synchronously and only
 * while a view is bound.
 */
package com.evtedor.livescores.mvp.presenter;

import android.content.Context;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.models.dto.settings.NotificationsDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.NotificationsView;
import com.evtedor.livescores.preferences.FavoriteCompetition;
import com.evtedor.livescores.preferences.FavoriteMatch;
import com.evtedor.livescores.preferences.FavoriteTeam;
import com.evtedor.livescores.singleton.MatchesSocketFetcher;

import java.util.ArrayList;
import java.util.List;

public class NotificationsPresenter extends BaseMvpPresenter<NotificationsView> {

    private Context context;

    public NotificationsPresenter(Context context) {
        this.context = context;
    }

    public void resume() {
        if (isBoundToView()) {
            fetchFavorites();
        }
    }

    public void pause() {

    }

    /**
     * The rows reach the view in the order they are added here. Counts are read fresh on each
     * call, so favourites changed on other screens appear once this one resumes.
     */
    public void fetchFavorites() {
        if (isBoundToView()) {
            int nbMatch = 0;
            List<MatchContent> matchContents = MatchesSocketFetcher.getInstance().getMatches();
            // Only matches in the fetcher's current list are counted, so a favourite match missing
            // from that list adds nothing. For example, five listed matches of which two are
            // favourites give nbMatch 2.
            for (MatchContent matchContent : matchContents) {
                if (FavoriteMatch.isFavorite(context, Integer.valueOf(matchContent.matchId))) {
                    nbMatch++;
                }
            }
            List<NotificationsDto> notificationsDtos = new ArrayList<>();
            notificationsDtos.add(new NotificationsDto(2));
            notificationsDtos.add(new NotificationsDto(7));
            notificationsDtos.add(new NotificationsDto(1, context.getString(R.string.alert_subscriptions)));
            notificationsDtos.add(new NotificationsDto(3, nbMatch));
            notificationsDtos.add(new NotificationsDto(4, FavoriteTeam.getFavoritesCount(context)));
            notificationsDtos.add(new NotificationsDto(5, FavoriteCompetition.getFavoritesCount(context)));

            setData(notificationsDtos);
        }
    }

    /**
     * Results are applied only while a view is bound. The content is shown and the error and
     * loading indicators are hidden.
     */
    private void setData(List<NotificationsDto> data) {
        if (isBoundToView()) {
            view.setData(data);
            view.hideError();
            view.showContent();
            view.hideLoading();
        }
    }

}
