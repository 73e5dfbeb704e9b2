/*
 * Wraps the root of the volleyball_table_row layout and exposes typed, non-null references to one
 * table row's views: an image view, seven GoalTextViews, a plain view and the row container. The
 * container is the root cast to ConstraintLayout, so rootView and tableRowContainer hold the same
 * object. Both inflate overloads finish in bind, which checks each child in a fixed order and
 * either builds the wrapper or throws naming the first one that is absent.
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

public final class VolleyballTableRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is non-null once the wrapper exists, because bind
   * constructs it only after all lookups succeed.
   */
  @NonNull
  public final ImageView ivZoneColor;

  /**
   * The same object that getRoot returns, taken by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout tableRowContainer;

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

  @NonNull
  public final View viewLastItemShadow;

  private VolleyballTableRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivZoneColor, @NonNull ConstraintLayout tableRowContainer,
      @NonNull GoalTextView tableRowLost, @NonNull GoalTextView tableRowPlayed,
      @NonNull GoalTextView tableRowPoints, @NonNull GoalTextView tableRowPosition,
      @NonNull GoalTextView tableRowSet, @NonNull GoalTextView tableRowTeam,
      @NonNull GoalTextView tableRowWon, @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.ivZoneColor = ivZoneColor;
    this.tableRowContainer = tableRowContainer;
    this.tableRowLost = tableRowLost;
    this.tableRowPlayed = tableRowPlayed;
    this.tableRowPoints = tableRowPoints;
    this.tableRowPosition = tableRowPosition;
    this.tableRowSet = tableRowSet;
    this.tableRowTeam = tableRowTeam;
    this.tableRowWon = tableRowWon;
    this.viewLastItemShadow = viewLastItemShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyballTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the layout's root, not the parent, is what bind receives. A
    // requested attach happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.volleyball_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballTableRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Nine lookups run in order inside this block. Any null breaks straight to the error path, so
    // falling through to the return happens only when all nine were found.
    missingId: {
      id = R.id.iv_zone_color;
      ImageView ivZoneColor = ViewBindings.findChildViewById(rootView, id);
      if (ivZoneColor == null) {
        break missingId;
      }

      // findChildViewById looks only beneath the root, so the container, which is the root itself,
      // is cast instead of looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any later lookup.
      ConstraintLayout tableRowContainer = (ConstraintLayout) rootView;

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

      // Example: if table_row_set is missing, the first five lookups succeed and this one fails
      // with id equal to R.id.table_row_set. The team, won and shadow lookups are then skipped.
      id = R.id.table_row_set;
      GoalTextView tableRowSet = ViewBindings.findChildViewById(rootView, id);
      if (tableRowSet == null) {
        break missingId;
      }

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

      id = R.id.view_last_item_shadow;
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the container, which matches the
      // earlier cast.
      return new VolleyballTableRowBinding((ConstraintLayout) rootView, ivZoneColor,
          tableRowContainer, tableRowLost, tableRowPlayed, tableRowPoints, tableRowPosition,
          tableRowSet, tableRowTeam, tableRowWon, viewLastItemShadow);
    }
    // Reports the first missing child by its resource name, not its numeric id, in the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
