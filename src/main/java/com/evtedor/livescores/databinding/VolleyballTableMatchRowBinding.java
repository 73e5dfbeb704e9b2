/*
 * Wraps the root of the volleyball_table_match_row layout and exposes typed, non-null references
 * to one row's views: a guideline, five GoalTextViews, an image view, a plain view and the row
 * container. The container is the root itself, so the wrapper holds that same ConstraintLayout
 * twice, as rootView and as tableMatchContainer. Both inflate overloads end in bind, which looks
 * the views up in a fixed order and either builds the wrapper or throws naming the first one that
 * is absent.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class VolleyballTableMatchRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final GoalTextView tableMatchAway;

  /**
   * The same object as rootView. bind takes it by casting the root, not by looking it up.
   */
  @NonNull
  public final ConstraintLayout tableMatchContainer;

  @NonNull
  public final GoalTextView tableMatchDate;

  @NonNull
  public final GoalTextView tableMatchHome;

  @NonNull
  public final ImageView tableMatchRowFavorite;

  @NonNull
  public final GoalTextView tableMatchScore;

  @NonNull
  public final GoalTextView tableMatchStatusOrHour;

  /**
   * Typed as a plain View, so bind accepts a view of any class under view_last_item_shadow.
   */
  @NonNull
  public final View viewLastItemShadow;

  private VolleyballTableMatchRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull GoalTextView tableMatchAway,
      @NonNull ConstraintLayout tableMatchContainer, @NonNull GoalTextView tableMatchDate,
      @NonNull GoalTextView tableMatchHome, @NonNull ImageView tableMatchRowFavorite,
      @NonNull GoalTextView tableMatchScore, @NonNull GoalTextView tableMatchStatusOrHour,
      @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.tableMatchAway = tableMatchAway;
    this.tableMatchContainer = tableMatchContainer;
    this.tableMatchDate = tableMatchDate;
    this.tableMatchHome = tableMatchHome;
    this.tableMatchRowFavorite = tableMatchRowFavorite;
    this.tableMatchScore = tableMatchScore;
    this.tableMatchStatusOrHour = tableMatchStatusOrHour;
    this.viewLastItemShadow = viewLastItemShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyballTableMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballTableMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the returned view is this layout's root, not the
    // parent. With attachToParent true, the parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.volleyball_table_match_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballTableMatchRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The first lookup that returns null decides the error: id still holds that view's resource
      // id when control breaks out.
      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.table_match_away;
      GoalTextView tableMatchAway = ViewBindings.findChildViewById(rootView, id);
      if (tableMatchAway == null) {
        break missingId;
      }

      // The container is the root itself, and findChildViewById only searches beneath the root, so
      // the root is cast here with no id check. A root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      ConstraintLayout tableMatchContainer = (ConstraintLayout) rootView;

      id = R.id.table_match_date;
      GoalTextView tableMatchDate = ViewBindings.findChildViewById(rootView, id);
      if (tableMatchDate == null) {
        break missingId;
      }

      id = R.id.table_match_home;
      GoalTextView tableMatchHome = ViewBindings.findChildViewById(rootView, id);
      if (tableMatchHome == null) {
        break missingId;
      }

      id = R.id.table_match_row_favorite;
      ImageView tableMatchRowFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tableMatchRowFavorite == null) {
        break missingId;
      }

      // Example: if date, home and table_match_row_favorite are present but table_match_score is
      // missing, the exception names table_match_score and the last two lookups never run.
      id = R.id.table_match_score;
      GoalTextView tableMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (tableMatchScore == null) {
        break missingId;
      }

      id = R.id.table_match_status_or_hour;
      GoalTextView tableMatchStatusOrHour = ViewBindings.findChildViewById(rootView, id);
      if (tableMatchStatusOrHour == null) {
        break missingId;
      }

      id = R.id.view_last_item_shadow;
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      return new VolleyballTableMatchRowBinding((ConstraintLayout) rootView, centerGuideline,
          tableMatchAway, tableMatchContainer, tableMatchDate, tableMatchHome,
          tableMatchRowFavorite, tableMatchScore, tableMatchStatusOrHour, viewLastItemShadow);
    }
    // Converts the int id into its full resource name for the message, so the NullPointerException
    // reads as a missing layout child rather than a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
