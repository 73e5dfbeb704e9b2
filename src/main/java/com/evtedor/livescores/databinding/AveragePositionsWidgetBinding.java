/*
 * Binds ten views of the average positions widget layout to typed fields: a header layout, the
 * pitch widget, an alert card with its message text, a team crest and name, a check box, a
 * RelativeLayout, a stats tabs LinearLayout and a TabLayout. inflate creates the view tree and
 * passes its ConstraintLayout root to bind. bind resolves the children one by one in field order
 * and returns a binding only when all ten exist. The first missing child stops the search and is
 * reported through a NullPointerException that carries its resource name.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.tabs.TabLayout;
import com.evtedor.livescores.presentation.views.widget.AveragePositionsPitchWidget;

import perform.goal.android.ui.main.GoalTextView;

public final class AveragePositionsWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout averagePositionsHeader;

  /**
   * A custom view type. The binding exposes it directly, so callers configure the pitch through
   * this field instead of searching for it.
   */
  @NonNull
  public final AveragePositionsPitchWidget averagePositionsPitchWidget;

  @NonNull
  public final CardView cardviewAlert;

  @NonNull
  public final ImageView imageTeamCrest;

  @NonNull
  public final CheckBox rbShowPlayerChanges;

  @NonNull
  public final RelativeLayout rlPitch;

  @NonNull
  public final LinearLayout statsTabs;

  @NonNull
  public final TabLayout tbStatsTab;

  @NonNull
  public final GoalTextView teamName;

  @NonNull
  public final GoalTextView tvAlertMessage;

  private AveragePositionsWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout averagePositionsHeader,
      @NonNull AveragePositionsPitchWidget averagePositionsPitchWidget,
      @NonNull CardView cardviewAlert, @NonNull ImageView imageTeamCrest,
      @NonNull CheckBox rbShowPlayerChanges, @NonNull RelativeLayout rlPitch,
      @NonNull LinearLayout statsTabs, @NonNull TabLayout tbStatsTab,
      @NonNull GoalTextView teamName, @NonNull GoalTextView tvAlertMessage) {
    this.rootView = rootView;
    this.averagePositionsHeader = averagePositionsHeader;
    this.averagePositionsPitchWidget = averagePositionsPitchWidget;
    this.cardviewAlert = cardviewAlert;
    this.imageTeamCrest = imageTeamCrest;
    this.rbShowPlayerChanges = rbShowPlayerChanges;
    this.rlPitch = rlPitch;
    this.statsTabs = statsTabs;
    this.tbStatsTab = tbStatsTab;
    this.teamName = teamName;
    this.tvAlertMessage = tvAlertMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AveragePositionsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AveragePositionsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params only; the row is attached by hand below,
    // which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.average_positions_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AveragePositionsWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if rb_show_player_changes is missing, id holds
    // that ID at the break, the five lookups after it never run, and the message names
    // rb_show_player_changes.
    missingId: {
      id = R.id.averagePositionsHeader;
      ConstraintLayout averagePositionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (averagePositionsHeader == null) {
        break missingId;
      }

      id = R.id.averagePositionsPitchWidget;
      // findChildViewById infers its return type from the assignment, so a view of another class
      // at this ID fails with ClassCastException rather than returning null.
      AveragePositionsPitchWidget averagePositionsPitchWidget = ViewBindings.findChildViewById(rootView, id);
      if (averagePositionsPitchWidget == null) {
        break missingId;
      }

      id = R.id.cardview_alert;
      CardView cardviewAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardviewAlert == null) {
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

      id = R.id.rl_pitch;
      RelativeLayout rlPitch = ViewBindings.findChildViewById(rootView, id);
      if (rlPitch == null) {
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

      id = R.id.tv_alert_message;
      GoalTextView tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      // The root is cast rather than found by ID, so it must be a ConstraintLayout; the cast
      // happens only after all ten children are found.
      return new AveragePositionsWidgetBinding((ConstraintLayout) rootView,
          averagePositionsHeader, averagePositionsPitchWidget, cardviewAlert, imageTeamCrest,
          rbShowPlayerChanges, rlPitch, statsTabs, tbStatsTab, teamName, tvAlertMessage);
    }
    // Reached only when a lookup returned null; the message is the fixed prefix followed by that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
