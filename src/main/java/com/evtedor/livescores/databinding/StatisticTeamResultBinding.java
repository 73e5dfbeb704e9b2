/*
 * Wraps the statistic_team_result layout, whose root view is the result widget itself, so the same
 * widget object is exposed both as the root and as a named field. Callers either inflate the
 * layout through this class or bind a view inflated elsewhere; both routes end in bind, which only
 * casts the root.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.views.widget.StatisticResultWidget;

public final class StatisticTeamResultBinding implements ViewBinding {
  @NonNull
  private final StatisticResultWidget rootView;

  @NonNull
  public final StatisticResultWidget statisticTeamResultWidget;

  private StatisticTeamResultBinding(@NonNull StatisticResultWidget rootView,
      @NonNull StatisticResultWidget statisticTeamResultWidget) {
    this.rootView = rootView;
    this.statisticTeamResultWidget = statisticTeamResultWidget;
  }

  @Override
  @NonNull
  public StatisticResultWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticTeamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticTeamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only supplies layout parameters for the root; the root
    // is added to the parent separately below, and only when asked.
    View root = inflater.inflate(R.layout.statistic_team_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticTeamResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the field is the root itself; a root of any other class
    // fails here with a ClassCastException.
    StatisticResultWidget statisticTeamResultWidget = (StatisticResultWidget) rootView;

    return new StatisticTeamResultBinding((StatisticResultWidget) rootView,
        statisticTeamResultWidget);
  }
}
