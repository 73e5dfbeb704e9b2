/*
 * Pairs the settings screen's view, which refreshes its rows, shows a tooltip and opens the
 * favourites, notification, login, registration and edition screens, with a presenter adding
 * nothing to MvpPresenter.
 */
package com.evtedor.livescores.presentation.mvp.contract;

import com.evtedor.livescores.presentation.mvp.base.MvpPresenter;
import com.evtedor.livescores.presentation.mvp.base.MvpView;

public interface BaseSettingsContract {

    interface View extends MvpView {
        void refreshItems();

        void showEditFavoritesTeamsFragment();

        void showEditFavoritesCompetitionsFragment();

        void showNotificationsFragment();

        void showLoginFragment();

        void showRegistrationFragment();

        void showTooltip();

        void openEditionPicker();
    }

    interface Presenter extends MvpPresenter<View> {
    }
}
