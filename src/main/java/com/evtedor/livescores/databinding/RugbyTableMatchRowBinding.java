/*
 * Binds the rugby table match row layout, a constraint-layout root with a center guideline, home,
 * away, score, date and status-or-hour text views and a shadow view for the last item. inflate
 * creates the root and hands it to bind, and bind can also wrap a view inflated elsewhere. Every
 * listed child is required: bind checks them in field order and throws naming the first id it
 * cannot find. The container field is the root view itself, so the binding exposes one object
 * through two references.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class RugbyTableMatchRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final GoalTextView tableMatchAway;

  /**
   * Same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout tableMatchContainer;

  @NonNull
  public final GoalTextView tableMatchDate;

  @NonNull
  public final GoalTextView tableMatchHome;

  @NonNull
  public final GoalTextView tableMatchScore;

  @NonNull
  public final GoalTextView tableMatchStatusOrHour;

  @NonNull
  public final View viewLastItemShadow;

  private RugbyTableMatchRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull GoalTextView tableMatchAway,
      @NonNull ConstraintLayout tableMatchContainer, @NonNull GoalTextView tableMatchDate,
      @NonNull GoalTextView tableMatchHome, @NonNull GoalTextView tableMatchScore,
      @NonNull GoalTextView tableMatchStatusOrHour, @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.tableMatchAway = tableMatchAway;
    this.tableMatchContainer = tableMatchContainer;
    this.tableMatchDate = tableMatchDate;
    this.tableMatchHome = tableMatchHome;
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
  public static RugbyTableMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied through a parent, and the
    // caller must add the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RugbyTableMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the explicit addView that follows needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rugby_table_match_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RugbyTableMatchRowBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // id is set before each lookup so that, on a break, it still holds the id just searched; if
    // the score view is absent, the guideline, away, date and home lookups have succeeded and the
    // exception names table_match_score.
    missingId: {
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

      // The container comes from casting the root, not from a child lookup, so id is left
      // unchanged and no missing check applies; a root of another type fails here with
      // ClassCastException before the remaining lookups run.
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

      // Typed as a plain View, so any widget carrying this id satisfies the lookup.
      id = R.id.view_last_item_shadow;
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so the same object fills both rootView and
      // tableMatchContainer.
      return new RugbyTableMatchRowBinding((ConstraintLayout) rootView, centerGuideline,
          tableMatchAway, tableMatchContainer, tableMatchDate, tableMatchHome, tableMatchScore,
          tableMatchStatusOrHour, viewLastItemShadow);
    }
    // Reached only through a break; getResourceName turns the stored integer into its full
    // resource name, so the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
