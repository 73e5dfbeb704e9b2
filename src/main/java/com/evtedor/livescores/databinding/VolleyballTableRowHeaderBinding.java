/*
 * Wraps the root of the volleyball_table_row_header layout with typed, non-null references to
 * seven GoalTextViews and the background container. The container is the root itself, so rootView
 * and tableRowBackground point at one ConstraintLayout. Both inflate overloads end in bind, which
 * casts the root, then looks up the seven text views in a fixed order, and either builds the
 * wrapper or throws naming the first missing one.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class VolleyballTableRowHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under a second name, obtained by a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout tableRowBackground;

  @NonNull
  public final GoalTextView tableRowLost;

  @NonNull
  public final GoalTextView tableRowPlayed;

  @NonNull
  public final GoalTextView tableRowPoints;

  @NonNull
  public final GoalTextView tableRowPosition;

  @NonNull
  public final GoalTextView tableRowSet;

  @NonNull
  public final GoalTextView tableRowTeam;

  @NonNull
  public final GoalTextView tableRowWon;

  private VolleyballTableRowHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tableRowBackground, @NonNull GoalTextView tableRowLost,
      @NonNull GoalTextView tableRowPlayed, @NonNull GoalTextView tableRowPoints,
      @NonNull GoalTextView tableRowPosition, @NonNull GoalTextView tableRowSet,
      @NonNull GoalTextView tableRowTeam, @NonNull GoalTextView tableRowWon) {
    this.rootView = rootView;
    this.tableRowBackground = tableRowBackground;
    this.tableRowLost = tableRowLost;
    this.tableRowPlayed = tableRowPlayed;
    this.tableRowPoints = tableRowPoints;
    this.tableRowPosition = tableRowPosition;
    this.tableRowSet = tableRowSet;
    this.tableRowTeam = tableRowTeam;
    this.tableRowWon = tableRowWon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyballTableRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballTableRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's own root. Attaching afterwards requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.volleyball_table_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballTableRowHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast before any id is set. This compiles because every break below follows an
      // id assignment, so id is definitely assigned when the error path reads it. A root of
      // another type throws ClassCastException here, not the missing-view error.
      ConstraintLayout tableRowBackground = (ConstraintLayout) rootView;

      // From here on, each text view must be found beneath the root. The first null sends control
      // to the error path, with id still naming that view.
      id = R.id.table_row_lost;
      GoalTextView tableRowLost = ViewBindings.findChildViewById(rootView, id);
      if (tableRowLost == null) {
        break missingId;
      }

      id = R.id.table_row_played;
      GoalTextView tableRowPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tableRowPlayed == null) {
        break missingId;
      }

      id = R.id.table_row_points;
      GoalTextView tableRowPoints = ViewBindings.findChildViewById(rootView, id);
      if (tableRowPoints == null) {
        break missingId;
      }

      id = R.id.table_row_position;
      GoalTextView tableRowPosition = ViewBindings.findChildViewById(rootView, id);
      if (tableRowPosition == null) {
        break missingId;
      }

      id = R.id.table_row_set;
      GoalTextView tableRowSet = ViewBindings.findChildViewById(rootView, id);
      if (tableRowSet == null) {
        break missingId;
      }

      // Example: if only table_row_team is absent, the five lookups before it succeed and id
      // equals R.id.table_row_team at the break. table_row_won is then never checked.
      id = R.id.table_row_team;
      GoalTextView tableRowTeam = ViewBindings.findChildViewById(rootView, id);
      if (tableRowTeam == null) {
        break missingId;
      }

      id = R.id.table_row_won;
      GoalTextView tableRowWon = ViewBindings.findChildViewById(rootView, id);
      if (tableRowWon == null) {
        break missingId;
      }

      return new VolleyballTableRowHeaderBinding((ConstraintLayout) rootView, tableRowBackground,
          tableRowLost, tableRowPlayed, tableRowPoints, tableRowPosition, tableRowSet, tableRowTeam,
          tableRowWon);
    }
    // The message carries the resource name, so a layout missing a column view is identified by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
