/*
 * Binds a lineup title row that holds a team crest image and a team name text inside a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the crest first and
 * then the name, and returns an instance only when both exist.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class RugbyLineupTitleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lineupTeamCrest;

  @NonNull
  public final GoalTextView lineupTeamName;

  private RugbyLineupTitleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lineupTeamCrest, @NonNull GoalTextView lineupTeamName) {
    this.rootView = rootView;
    this.lineupTeamCrest = lineupTeamCrest;
    this.lineupTeamName = lineupTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached variant; the caller adds getRoot() to a container when needed.
   */
  @NonNull
  public static RugbyLineupTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RugbyLineupTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout parameters during inflation; addView does
    // the attaching.
    View root = inflater.inflate(R.layout.rugby_lineup_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RugbyLineupTitleRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lineup_team_crest;
      ImageView lineupTeamCrest = ViewBindings.findChildViewById(rootView, id);
      if (lineupTeamCrest == null) {
        break missingId;
      }

      // Reached only after the crest was found, so a failure here leaves id naming
      // lineup_team_name in the error.
      id = R.id.lineup_team_name;
      GoalTextView lineupTeamName = ViewBindings.findChildViewById(rootView, id);
      if (lineupTeamName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new RugbyLineupTitleRowBinding((ConstraintLayout) rootView, lineupTeamCrest,
          lineupTeamName);
    }
    // getResourceName turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
