/*
 * Binds the heat map widget layout: a header container, a nested HeatMapPitchWidget, a team crest
 * image, a checkbox, a tab bar inside a LinearLayout, and a team name text view, all under a
 * ConstraintLayout root. Both inflate overloads produce the view tree and then call bind, which
 * resolves all seven children in a fixed order. The first child that cannot be found makes bind
 * throw a NullPointerException naming its id, so a returned binding never holds a null view.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.tabs.TabLayout;
import com.evtedor.livescores.presentation.views.widget.HeatMapPitchWidget;

import perform.goal.android.ui.main.GoalTextView;

public final class HeatMapWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout averagePositionsHeader;

  /**
   * The nested pitch widget is a custom view class of its own. The view under this id must be a
   * HeatMapPitchWidget, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HeatMapPitchWidget heatMapPitchWidget;

  @NonNull
  public final ImageView imageTeamCrest;

  @NonNull
  public final CheckBox rbShowPlayerChanges;

  @NonNull
  public final LinearLayout statsTabs;

  /**
   * TabLayout from the Material components library, held alongside the LinearLayout stats_tabs as
   * a separate lookup.
   */
  @NonNull
  public final TabLayout tbStatsTab;

  @NonNull
  public final GoalTextView teamName;

  private HeatMapWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout averagePositionsHeader,
      @NonNull HeatMapPitchWidget heatMapPitchWidget, @NonNull ImageView imageTeamCrest,
      @NonNull CheckBox rbShowPlayerChanges, @NonNull LinearLayout statsTabs,
      @NonNull TabLayout tbStatsTab, @NonNull GoalTextView teamName) {
    this.rootView = rootView;
    this.averagePositionsHeader = averagePositionsHeader;
    this.heatMapPitchWidget = heatMapPitchWidget;
    this.imageTeamCrest = imageTeamCrest;
    this.rbShowPlayerChanges = rbShowPlayerChanges;
    this.statsTabs = statsTabs;
    this.tbStatsTab = tbStatsTab;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeatMapWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeatMapWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from the parent here. Attaching is done by addView below, which
    // throws if the parent is null.
    View root = inflater.inflate(R.layout.heat_map_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeatMapWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids mix camelCase and snake_case entries, and each must match the layout's id exactly. The
      // first miss among the seven ends the search.
      id = R.id.averagePositionsHeader;
      ConstraintLayout averagePositionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (averagePositionsHeader == null) {
        break missingId;
      }

      id = R.id.heatMapPitchWidget;
      // The found view is cast to HeatMapPitchWidget at this assignment, so a plain view with this
      // id fails here rather than at the null check.
      HeatMapPitchWidget heatMapPitchWidget = ViewBindings.findChildViewById(rootView, id);
      if (heatMapPitchWidget == null) {
        break missingId;
      }

      id = R.id.image_team_crest;
      ImageView imageTeamCrest = ViewBindings.findChildViewById(rootView, id);
      if (imageTeamCrest == null) {
        break missingId;
      }

      id = R.id.rb_show_player_changes;
      CheckBox rbShowPlayerChanges = ViewBindings.findChildViewById(rootView, id);
      if (rbShowPlayerChanges == null) {
        break missingId;
      }

      id = R.id.stats_tabs;
      LinearLayout statsTabs = ViewBindings.findChildViewById(rootView, id);
      if (statsTabs == null) {
        break missingId;
      }

      id = R.id.tb_stats_tab;
      TabLayout tbStatsTab = ViewBindings.findChildViewById(rootView, id);
      if (tbStatsTab == null) {
        break missingId;
      }

      id = R.id.team_name;
      GoalTextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new HeatMapWidgetBinding((ConstraintLayout) rootView, averagePositionsHeader,
          heatMapPitchWidget, imageTeamCrest, rbShowPlayerChanges, statsTabs, tbStatsTab, teamName);
    }
    // For example, if every view except team_name exists, the loop of checks reaches the last
    // lookup, id holds team_name, and the message ends in id/team_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
