/*
 * Builds the list of default-notification rows for one sport and pushes it to the bound view. The
 * sport set through initSport, football unless changed, picks which favourite helpers are read.
 * Each row pairs a fixed integer code with a current count from a helper and, for most rows, a
 * fixed maximum. Every build starts with a row holding a translated label and ends with a
 * single-argument row. Resume rebuilds the list, so helper counts are fresh each time the screen
 * comes back. For football, whether the user's real country is in the config's video-compatible
 * list selects the with-video or without-video helper counts.
 */
package com.evtedor.livescores.presentation.mvp.presenter;

import com.evtedor.livescores.domain.dto.settings.NotificationsDto;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyTeamFavoriteHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchDefaultFavoriteHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.presentation.mvp.contract.NotificationsDefaultContract;
import com.evtedor.livescores.presentation.ui.settings.shared.NotificationsDefaultFragment;
import com.evtedor.livescores.utils.VideoUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationsDefaultPresenter extends BaseMvpPresenter<NotificationsDefaultContract.View> {

    private final ConfigHelper configHelper;
    private final LocaleHelper localeHelper;
    private final FootballFavoriteManagerHelper footballFavoriteManagerHelper;
    private final BasketMatchDefaultFavoriteHelper basketMatchDefaultFavoriteHelper;
    private final VolleyballMatchDefaultFavoriteHelper volleyballMatchDefaultFavoriteHelper;
    private final VolleyTeamFavoriteHelper volleyTeamDefaultFavoriteHelper;
    private final TennisMatchDefaultFavoriteHelper tennisMatchDefaultFavoriteHelper;
    private final VolleyballFavoriteManagerHelper volleyballFavoriteManagerHelper;
    private final BasketTeamDefaultFavoriteHelper basketTeamDefaultFavoriteHelper;
    private final RugbyMatchDefaultFavoriteHelper rugbyMatchDefaultFavoriteHelper;
    private final LanguageHelper languageHelper;
    /**
     * Defaults to FOOTBALL so a presenter used without initSport still yields the football rows.
     */
    private NotificationsDefaultFragment.Sport sport = NotificationsDefaultFragment.Sport.FOOTBALL;

    public NotificationsDefaultPresenter(ConfigHelper configHelper,
                                         LocaleHelper localeHelper,
                                         FootballFavoriteManagerHelper footballFavoriteManagerHelper,
                                         BasketMatchDefaultFavoriteHelper basketMatchDefaultFavoriteHelper,
                                         TennisMatchDefaultFavoriteHelper tennisMatchDefaultFavoriteHelper,
                                         VolleyballMatchDefaultFavoriteHelper volleyballMatchDefaultFavoriteHelper,
                                         VolleyTeamFavoriteHelper volleyTeamDefaultFavoriteHelper,
                                         VolleyballFavoriteManagerHelper volleyballFavoriteManagerHelper,
                                         BasketTeamDefaultFavoriteHelper basketTeamDefaultFavoriteHelper,
                                         RugbyMatchDefaultFavoriteHelper rugbyMatchDefaultFavoriteHelper,
                                         LanguageHelper languageHelper) {
        this.configHelper = configHelper;
        this.localeHelper = localeHelper;
        this.footballFavoriteManagerHelper = footballFavoriteManagerHelper;
        this.basketMatchDefaultFavoriteHelper = basketMatchDefaultFavoriteHelper;
        this.volleyballMatchDefaultFavoriteHelper = volleyballMatchDefaultFavoriteHelper;
        this.volleyTeamDefaultFavoriteHelper = volleyTeamDefaultFavoriteHelper;
        this.tennisMatchDefaultFavoriteHelper = tennisMatchDefaultFavoriteHelper;
        this.volleyballFavoriteManagerHelper = volleyballFavoriteManagerHelper;
        this.basketTeamDefaultFavoriteHelper = basketTeamDefaultFavoriteHelper;
        this.rugbyMatchDefaultFavoriteHelper = rugbyMatchDefaultFavoriteHelper;
        this.languageHelper = languageHelper;
    }

    @Override
    public void resume() {
        // Only rebuilds when a view is bound; getDefaultNotifications repeats the check, so
        // calling it directly while unbound does nothing.
        if (isBoundToView()) {
            getDefaultNotifications();
        }
    }

    @Override
    public void pause() {

    }

    public void getDefaultNotifications() {
        if (isBoundToView()) {


            // A new list is built on every call, so nothing from a previously selected sport
            // survives; despite the variable name it holds the rows of whichever sport is
            // selected.
            List<NotificationsDto> footballNotifications = new ArrayList<>();
            footballNotifications.add(new NotificationsDto(0, languageHelper.getStrKey("default_notifications")));

            // Example sizes: FOOTBALL gives 6 rows (label row, four helper-count rows, closing
            // row), BASKET 4, VOLLEY 5, TENNIS 3 and RUGBY 3. A sport value without a case here
            // adds nothing between the first and last rows.
            switch (sport) {
                case FOOTBALL:
                    // The three video checks pass identical arguments; in the authorized branch
                    // the first row uses maximum 9 with the video count, the second takes its
                    // maximum from the helper, and the third uses maximum 2 instead of 1.
                    if (VideoUtils.isAuthorizedVideoLocation(localeHelper.getRealCountry(), configHelper.getConfig().videoCompatibleCountries)) {
                        footballNotifications.add(new NotificationsDto(1, footballFavoriteManagerHelper.getDefaultMatchLevelCount(), 9));
                    } else {
                        footballNotifications.add(new NotificationsDto(1, footballFavoriteManagerHelper.getDefaultMatchLevelCountWithoutVideo(), 9));
                    }

                    if (VideoUtils.isAuthorizedVideoLocation(localeHelper.getRealCountry(), configHelper.getConfig().videoCompatibleCountries)) {
                        footballNotifications.add(new NotificationsDto(2, footballFavoriteManagerHelper.getDefaultTeamLevelCount(), footballFavoriteManagerHelper.getTotalTeamLevelPossibility()));
                    } else {
                        footballNotifications.add(new NotificationsDto(2, footballFavoriteManagerHelper.getDefaultTeamLevelCountWithoutVideo(), footballFavoriteManagerHelper.getTotalTeamLevelPossibilityWithoutVideo()));
                    }

                    if (VideoUtils.isAuthorizedVideoLocation(localeHelper.getRealCountry(), configHelper.getConfig().videoCompatibleCountries)) {
                        footballNotifications.add(new NotificationsDto(3, footballFavoriteManagerHelper.getDefaultCompetitionLevelCount(), 2));
                    } else {
                        footballNotifications.add(new NotificationsDto(3, footballFavoriteManagerHelper.getDefaultCompetitionLevelCountWithoutVideo(), 1));
                    }

                    // This row has no video variant, so it reads the same helper methods whether
                    // or not video is authorized.
                    footballNotifications.add(new NotificationsDto(8, footballFavoriteManagerHelper.getDefaultPlayerLevelCount(), footballFavoriteManagerHelper.getTotalPlayerLevelPossibility()));
                    break;
                case BASKET:
                    footballNotifications.add(new NotificationsDto(4, basketMatchDefaultFavoriteHelper.getBasketMatchDefaultLevelCount(), 3));
                    footballNotifications.add(new NotificationsDto(5, basketTeamDefaultFavoriteHelper.getBasketTeamDefaultLevelCount(), 3));
                    break;
                case VOLLEY:
                    footballNotifications.add(new NotificationsDto(10, volleyballMatchDefaultFavoriteHelper.getVolleyballMatchDefaultLevelCount(), 4));
                    // The second and third volleyball counts come from the volleyball manager
                    // helper, while the first comes from the volleyball match helper.
                    footballNotifications.add(new NotificationsDto(11, volleyballFavoriteManagerHelper.getVolleyTeamDefaultLevelCount(), 4));
                    footballNotifications.add(new NotificationsDto(12, volleyballFavoriteManagerHelper.getVolleyballCompetitionDefaultLevelCount(), 1));
                    break;
                case TENNIS:
                    footballNotifications.add(new NotificationsDto(9, tennisMatchDefaultFavoriteHelper.getTennisMatchDefaultLevelCount(), 5));
                    break;
                case RUGBY:
                    footballNotifications.add(new NotificationsDto(13, rugbyMatchDefaultFavoriteHelper.getRugbyMatchDefaultLevelCount(), 7));
                    break;
            }

            // The closing single-argument row is added for every sport, after the sport-specific
            // rows.
            footballNotifications.add(new NotificationsDto(6));
            setData(footballNotifications);
        }
    }

    private void setData(List<NotificationsDto> footballNotifications) {

        // Repeats the binding check so the view field is only used while bound. Data is handed
        // over first, then error is hidden, content shown and loading hidden, so the content
        // appears already filled.
        if (isBoundToView()) {
            view.setData(footballNotifications);
            view.hideError();
            view.showContent();
            view.hideLoading();
        }
    }

    /**
     * Only stores the sport; the list is not rebuilt until the next resume or
     * getDefaultNotifications call, so set it before the view resumes to avoid a first build with
     * football rows.
     */
    public void initSport(NotificationsDefaultFragment.Sport sport) {
        this.sport = sport;
    }
}
