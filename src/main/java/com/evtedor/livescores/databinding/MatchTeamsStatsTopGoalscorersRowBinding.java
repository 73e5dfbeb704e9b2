/*
 * Binds match_teams_stats_top_goalscorers_row, whose ConstraintLayout root holds a frame
 * container, an image and four GoalTextViews. The inflate overloads inflate the layout, add it to
 * the parent only on request, and delegate to bind. bind looks up each required child in a fixed
 * order and stops at the first one missing, throwing with that id's name. Otherwise it builds a
 * binding whose fields give callers direct access to each view. The root is exposed twice, through
 * getRoot and through matchTeamsStatsTopGoalscorersLayout.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class MatchTeamsStatsTopGoalscorersRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout matchTeamsStatsTopGoalscorersContainer;

  @NonNull
  public final GoalTextView matchTeamsStatsTopGoalscorersInitial;

  /**
   * This field holds the same object as rootView, because bind fills it by casting the root rather
   * than looking up a child.
   */
  @NonNull
  public final ConstraintLayout matchTeamsStatsTopGoalscorersLayout;

  @NonNull
  public final GoalTextView matchTeamsStatsTopGoalscorersName;

  @NonNull
  public final ImageView matchTeamsStatsTopGoalscorersPicture;

  @NonNull
  public final GoalTextView matchTeamsStatsTopGoalscorersPosition;

  @NonNull
  public final GoalTextView matchTeamsStatsTopGoalscorersValue;

  private MatchTeamsStatsTopGoalscorersRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout matchTeamsStatsTopGoalscorersContainer,
      @NonNull GoalTextView matchTeamsStatsTopGoalscorersInitial,
      @NonNull ConstraintLayout matchTeamsStatsTopGoalscorersLayout,
      @NonNull GoalTextView matchTeamsStatsTopGoalscorersName,
      @NonNull ImageView matchTeamsStatsTopGoalscorersPicture,
      @NonNull GoalTextView matchTeamsStatsTopGoalscorersPosition,
      @NonNull GoalTextView matchTeamsStatsTopGoalscorersValue) {
    this.rootView = rootView;
    this.matchTeamsStatsTopGoalscorersContainer = matchTeamsStatsTopGoalscorersContainer;
    this.matchTeamsStatsTopGoalscorersInitial = matchTeamsStatsTopGoalscorersInitial;
    this.matchTeamsStatsTopGoalscorersLayout = matchTeamsStatsTopGoalscorersLayout;
    this.matchTeamsStatsTopGoalscorersName = matchTeamsStatsTopGoalscorersName;
    this.matchTeamsStatsTopGoalscorersPicture = matchTeamsStatsTopGoalscorersPicture;
    this.matchTeamsStatsTopGoalscorersPosition = matchTeamsStatsTopGoalscorersPosition;
    this.matchTeamsStatsTopGoalscorersValue = matchTeamsStatsTopGoalscorersValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchTeamsStatsTopGoalscorersRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchTeamsStatsTopGoalscorersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching happens through the
    // explicit addView, which throws NullPointerException if attach is true and parent is null.
    View root = inflater.inflate(R.layout.match_teams_stats_top_goalscorers_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchTeamsStatsTopGoalscorersRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run as container, initial, name, picture, position, value, and the first null ends
    // the block. If both name and value are missing, for example, the exception names only name.
    missingId: {
      id = R.id.match_teams_stats_top_goalscorers_container;
      // findChildViewById is generic, so the cast to FrameLayout happens at this assignment: a
      // view carrying this id but of another type throws ClassCastException rather than being
      // reported as missing.
      FrameLayout matchTeamsStatsTopGoalscorersContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamsStatsTopGoalscorersContainer == null) {
        break missingId;
      }

      id = R.id.match_teams_stats_top_goalscorers_initial;
      GoalTextView matchTeamsStatsTopGoalscorersInitial = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamsStatsTopGoalscorersInitial == null) {
        break missingId;
      }

      // This cast sits after the container and initial checks. A missing container or initial is
      // therefore reported before a root of the wrong type could raise ClassCastException here.
      ConstraintLayout matchTeamsStatsTopGoalscorersLayout = (ConstraintLayout) rootView;

      id = R.id.match_teams_stats_top_goalscorers_name;
      GoalTextView matchTeamsStatsTopGoalscorersName = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamsStatsTopGoalscorersName == null) {
        break missingId;
      }

      id = R.id.match_teams_stats_top_goalscorers_picture;
      ImageView matchTeamsStatsTopGoalscorersPicture = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamsStatsTopGoalscorersPicture == null) {
        break missingId;
      }

      id = R.id.match_teams_stats_top_goalscorers_position;
      GoalTextView matchTeamsStatsTopGoalscorersPosition = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamsStatsTopGoalscorersPosition == null) {
        break missingId;
      }

      id = R.id.match_teams_stats_top_goalscorers_value;
      GoalTextView matchTeamsStatsTopGoalscorersValue = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamsStatsTopGoalscorersValue == null) {
        break missingId;
      }

      // Five of the arguments share the GoalTextView type, so they must follow the constructor's
      // parameter order exactly. Swapping two of them still compiles but binds the wrong views.
      return new MatchTeamsStatsTopGoalscorersRowBinding((ConstraintLayout) rootView,
          matchTeamsStatsTopGoalscorersContainer, matchTeamsStatsTopGoalscorersInitial,
          matchTeamsStatsTopGoalscorersLayout, matchTeamsStatsTopGoalscorersName,
          matchTeamsStatsTopGoalscorersPicture, matchTeamsStatsTopGoalscorersPosition,
          matchTeamsStatsTopGoalscorersValue);
    }
    // id holds the last id assigned before the break, which is the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
