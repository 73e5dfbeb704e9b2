/*
 * Gives typed access to the header, team crest, checkbox, tab row, tab strip, pitch widget and
 * title of the touch_map_widget layout. inflate builds the layout and hands its root to bind. bind
 * resolves all seven children in a fixed order and constructs the binding only when every one
 * exists. The first absent id becomes the message of a NullPointerException. The binding keeps
 * these references and nothing else.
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
import com.evtedor.livescores.presentation.views.widget.TouchMapPositionsPitchWidget;

import perform.goal.android.ui.main.GoalTextView;

public final class TouchMapWidgetBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot(). bind fills it by casting, not by lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout averagePositionsHeader;

  @NonNull
  public final ImageView imageTeamCrest;

  @NonNull
  public final CheckBox rbShowPlayerChanges;

  @NonNull
  public final LinearLayout statsTabs;

  @NonNull
  public final TabLayout tbStatsTab;

  @NonNull
  public final TouchMapPositionsPitchWidget touchMapPositionsPitchWidget;

  @NonNull
  public final GoalTextView touchMapTitle;

  /**
   * Private, so bind is the only path to an instance, and every field is non-null afterwards.
   */
  private TouchMapWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout averagePositionsHeader, @NonNull ImageView imageTeamCrest,
      @NonNull CheckBox rbShowPlayerChanges, @NonNull LinearLayout statsTabs,
      @NonNull TabLayout tbStatsTab,
      @NonNull TouchMapPositionsPitchWidget touchMapPositionsPitchWidget,
      @NonNull GoalTextView touchMapTitle) {
    this.rootView = rootView;
    this.averagePositionsHeader = averagePositionsHeader;
    this.imageTeamCrest = imageTeamCrest;
    this.rbShowPlayerChanges = rbShowPlayerChanges;
    this.statsTabs = statsTabs;
    this.tbStatsTab = tbStatsTab;
    this.touchMapPositionsPitchWidget = touchMapPositionsPitchWidget;
    this.touchMapTitle = touchMapTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is returned unattached and without container layout
   * params.
   */
  @NonNull
  public static TouchMapWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchMapWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand afterwards, so bind always sees the root
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.touch_map_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchMapWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // All seven lookups are required. In a layout lacking only tb_stats_tab, four lookups
      // succeed, the fifth returns null, and the error names tb_stats_tab.
      id = R.id.averagePositionsHeader;
      ConstraintLayout averagePositionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (averagePositionsHeader == null) {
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

      // The result is typed by its assignment target. A view with this id but of another class
      // throws ClassCastException instead of the missing-view error.
      id = R.id.touchMapPositionsPitchWidget;
      TouchMapPositionsPitchWidget touchMapPositionsPitchWidget = ViewBindings.findChildViewById(rootView, id);
      if (touchMapPositionsPitchWidget == null) {
        break missingId;
      }

      id = R.id.touch_map_title;
      GoalTextView touchMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (touchMapTitle == null) {
        break missingId;
      }

      // The root is cast after all lookups succeed. A non-ConstraintLayout root therefore fails
      // only once every child has been found.
      return new TouchMapWidgetBinding((ConstraintLayout) rootView, averagePositionsHeader,
          imageTeamCrest, rbShowPlayerChanges, statsTabs, tbStatsTab, touchMapPositionsPitchWidget,
          touchMapTitle);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
