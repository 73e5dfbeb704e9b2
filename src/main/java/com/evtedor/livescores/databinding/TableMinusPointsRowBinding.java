/*
 * Binds the table_minus_points_row layout and exposes its views as public final fields. Its
 * RelativeLayout root holds a nested RelativeLayout, a plain View, two GoalTextViews and an
 * ImageView. The inflate overloads create the root and feed it to bind. bind looks up five
 * children, takes tableMinusPointContainer from the root itself, and either builds the binding or
 * throws on the first ID it cannot find.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class TableMinusPointsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID beneath the root, so it is always a different view from tableMinusPointContainer,
   * which is the root.
   */
  @NonNull
  public final RelativeLayout layoutTablesMinusPoints;

  /**
   * Typed only as View, so callers can change visibility or layout through it but need a cast for
   * anything more specific.
   */
  @NonNull
  public final View tableMinusContainer;

  /**
   * Same object as rootView and as the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout tableMinusPointContainer;

  @NonNull
  public final GoalTextView tablesMinusPoints;

  @NonNull
  public final GoalTextView tablesMinusPointsHeading;

  @NonNull
  public final ImageView tablesMinusPointsIndicator;

  /**
   * Called only from bind, once all five lookups have succeeded.
   */
  private TableMinusPointsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTablesMinusPoints, @NonNull View tableMinusContainer,
      @NonNull RelativeLayout tableMinusPointContainer, @NonNull GoalTextView tablesMinusPoints,
      @NonNull GoalTextView tablesMinusPointsHeading,
      @NonNull ImageView tablesMinusPointsIndicator) {
    this.rootView = rootView;
    this.layoutTablesMinusPoints = layoutTablesMinusPoints;
    this.tableMinusContainer = tableMinusContainer;
    this.tableMinusPointContainer = tableMinusPointContainer;
    this.tablesMinusPoints = tablesMinusPoints;
    this.tablesMinusPointsHeading = tablesMinusPointsHeading;
    this.tablesMinusPointsIndicator = tablesMinusPointsIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableMinusPointsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableMinusPointsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional parent only supplies layout parameters until
    // addView runs.
    View root = inflater.inflate(R.layout.table_minus_points_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableMinusPointsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_tables_minus_points;
      RelativeLayout layoutTablesMinusPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutTablesMinusPoints == null) {
        break missingId;
      }

      id = R.id.table_minus_container;
      View tableMinusContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableMinusContainer == null) {
        break missingId;
      }

      // The root layout itself is the minus-points container.
      RelativeLayout tableMinusPointContainer = (RelativeLayout) rootView;

      // The cast above never sets id or breaks, so failures from here on still report the correct
      // ID. A root that is not a RelativeLayout throws ClassCastException at that cast instead.
      id = R.id.tables_minus_points;
      GoalTextView tablesMinusPoints = ViewBindings.findChildViewById(rootView, id);
      if (tablesMinusPoints == null) {
        break missingId;
      }

      id = R.id.tables_minus_points_heading;
      GoalTextView tablesMinusPointsHeading = ViewBindings.findChildViewById(rootView, id);
      if (tablesMinusPointsHeading == null) {
        break missingId;
      }

      id = R.id.tables_minus_points_indicator;
      ImageView tablesMinusPointsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tablesMinusPointsIndicator == null) {
        break missingId;
      }

      return new TableMinusPointsRowBinding((RelativeLayout) rootView, layoutTablesMinusPoints,
          tableMinusContainer, tableMinusPointContainer, tablesMinusPoints, tablesMinusPointsHeading,
          tablesMinusPointsIndicator);
    }
    // Reached only through a break, with id holding the first missing ID in lookup order. For
    // example, it holds R.id.tables_minus_points_heading when the points text is present but the
    // heading is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
