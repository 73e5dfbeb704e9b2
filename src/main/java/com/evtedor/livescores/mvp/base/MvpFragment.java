/*
 * Base fragment that creates its presenter once, attaches it to each new view, and turns lifecycle
 * and visibility changes into onDisplay and onHide calls for subclasses. Visibility arrives by
 * three paths: the user-visible hint, resume and pause, and show or hide transactions through
 * onHiddenChanged. The visible flag, set in onCreate and toggled by onHiddenChanged, gates every
 * path. Each display also logs an analytics screen name chosen by the subclass type, and back
 * presses and tab reselection are handed to BackPressImpl.
 */
package com.evtedor.livescores.mvp.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.views.fragments.betting.BettingFragment;
import com.evtedor.livescores.views.fragments.competition.CompetitionFragment;
import com.evtedor.livescores.views.fragments.explore.ExploreFragment;
import com.evtedor.livescores.views.fragments.home.BackPressImpl;
import com.evtedor.livescores.views.fragments.home.MyGoalFragment;
import com.evtedor.livescores.views.fragments.home.OnBackPressListener;
import com.evtedor.livescores.views.fragments.match.MatchesListFragment;
import com.evtedor.livescores.views.fragments.settings.FavoritesFragment;
import com.evtedor.livescores.views.fragments.settings.NotificationsFragment;
import com.evtedor.livescores.views.fragments.settings.SettingsFragment;
import com.evtedor.livescores.views.fragments.tables.TablesAreaFragment;
import com.evtedor.livescores.views.fragments.tables.TablesFragment;
import com.evtedor.livescores.views.fragments.team.TeamFragment;

public abstract class MvpFragment<V extends MvpView, P extends MvpPresenter> extends Fragment implements MvpView, OnBackPressListener {

  /**
   * Created lazily in onViewCreated and kept when the view is destroyed and rebuilt, so the same
   * presenter is only re-attached to the new view.
   */
  protected P presenter;
  /**
   * False until onCreate and while the fragment is hidden by a transaction; the hint, resume and
   * pause paths all require it to be true.
   */
  private boolean visible = false;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    visible = true;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (presenter == null) {
      presenter = createPresenter();
    }
    presenter.attachView(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  protected abstract void onDisplay();

  protected abstract void onHide();

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Only a resumed fragment reacts here; a hint that arrives before resume is handled by
    // onResume instead, so onDisplay does not fire for it twice.
    if (isVisibleToUser && isResumed() && visible) {
      onDisplay();
      LogScreen();
    } else if (!isVisibleToUser && isResumed() && visible) {
      onHide();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Nested fragments report display here when their parent is user-visible; fragments without a
    // parent report it when their own hint is visible.
    if ((getParentFragment() != null ? getParentFragment().getUserVisibleHint() : getUserVisibleHint()) && visible) {
      onDisplay();
      LogScreen();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Uses the same condition as onResume to decide whether to report hiding.
    if ((getParentFragment() != null ? getParentFragment().getUserVisibleHint() : getUserVisibleHint()) && visible) {
      onHide();
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // When the fragment is not both added and resumed, neither the flag nor the callbacks change,
    // so a fragment hidden before resuming keeps visible true.
    if (isAdded() && isResumed()) {
      if (hidden) {
        visible = false;
        onHide();
      } else {
        visible = true;
        onDisplay();
        LogScreen();
      }
    }
  }


  protected abstract P createPresenter();

  @Override
  public boolean onBackPress() {
    // Each call builds a fresh BackPressImpl around this fragment and returns its answer.
    return new BackPressImpl(this).onBackPress();
  }

  @Override
  public void onTabReselected() {
    new BackPressImpl(this).onTabReselected();
  }

  /**
   * Picks a screen name with an instanceof chain in which the first matching type wins; a subclass
   * that matches none logs nothing, and nothing is logged without an activity.
   */
  private void LogScreen() {
    if (getActivity() != null) {
      if (MvpFragment.this instanceof MatchesListFragment) {
        AnalyticsLogger.logScreen("Matches", getActivity());
      } else if (MvpFragment.this instanceof ExploreFragment) {
        if ("matchendirect".equals("matchendirect")) {
          AnalyticsLogger.logScreen("Search", getActivity());
        } else {
          AnalyticsLogger.logScreen("Explore", getActivity());
        }
      } else if (MvpFragment.this instanceof MyGoalFragment) {
        AnalyticsLogger.logScreen("My Goal", getActivity());
      } else if (MvpFragment.this instanceof CompetitionFragment) {
        AnalyticsLogger.logScreen("Competition", getActivity());
      } else if (MvpFragment.this instanceof TeamFragment) {
        AnalyticsLogger.logScreen("Team", getActivity());
      } else if (MvpFragment.this instanceof SettingsFragment) {
        AnalyticsLogger.logScreen("Settings", getActivity());
      } else if (MvpFragment.this instanceof FavoritesFragment) {
        AnalyticsLogger.logScreen("Favourites", getActivity());
      } else if (MvpFragment.this instanceof TablesFragment) {
        AnalyticsLogger.logScreen("Tables", getActivity());
      } else if (MvpFragment.this instanceof TablesAreaFragment) {
        AnalyticsLogger.logScreen("Table Region", getActivity());
      } else if (MvpFragment.this instanceof BettingFragment) {
        AnalyticsLogger.logScreen("Odds", getActivity());
      } else if (MvpFragment.this instanceof NotificationsFragment) {
        AnalyticsLogger.logScreen("Notifications", getActivity());
      }
    }
  }
}
