/*
 * Turns the volley_team_match_filter_row layout into a typed holder of its views. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up a guideline and two
 * GoalTextView children by id, and builds an instance only when all three exist; otherwise it
 * throws. Callers then use getRoot for the tree and the public fields for the children.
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

/**
 * Every field is assigned once in the constructor and is non-null once bind has returned.
 */
public final class VolleyTeamMatchFilterRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final GoalTextView tvTeamMatchSortByCompetition;

  @NonNull
  public final GoalTextView tvTeamMatchSortByDate;

  private VolleyTeamMatchFilterRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHalf, @NonNull GoalTextView tvTeamMatchSortByCompetition,
      @NonNull GoalTextView tvTeamMatchSortByDate) {
    this.rootView = rootView;
    this.guidelineHalf = guidelineHalf;
    this.tvTeamMatchSortByCompetition = tvTeamMatchSortByCompetition;
    this.tvTeamMatchSortByDate = tvTeamMatchSortByDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyTeamMatchFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to be resolved against, and
    // the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyTeamMatchFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout root rather than parent;
    // attaching is done by hand below. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.volley_team_match_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyTeamMatchFilterRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideline_half;
      Guideline guidelineHalf = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalf == null) {
        break missingId;
      }

      id = R.id.tv_team_match_sort_by_competition;
      GoalTextView tvTeamMatchSortByCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMatchSortByCompetition == null) {
        break missingId;
      }

      id = R.id.tv_team_match_sort_by_date;
      GoalTextView tvTeamMatchSortByDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMatchSortByDate == null) {
        break missingId;
      }

      return new VolleyTeamMatchFilterRowBinding((ConstraintLayout) rootView, guidelineHalf,
          tvTeamMatchSortByCompetition, tvTeamMatchSortByDate);
    }
    // For example, if tv_team_match_sort_by_competition is absent, id still holds that id at the
    // break, and the date view is never searched. getResourceName then gives its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
