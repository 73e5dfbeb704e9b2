/*
 * Holds typed references to the views of the pre-vote predictor card layout, whose root is a
 * LinearLayout. Either inflate method creates the layout and passes its root to bind. bind looks
 * up eight required children by ID and builds an instance through the private constructor only if
 * all eight are found. A missing child stops the lookup and raises a NullPointerException naming
 * that child's resource. Once built, the public fields stay fixed for the life of the binding.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CardviewPredictorPreVoteBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to LinearLayout, so any other root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView predictorAwayTeam;

  @NonNull
  public final GoalTextView predictorCardTitle;

  @NonNull
  public final AppCompatCheckBox predictorCheckAway;

  @NonNull
  public final AppCompatCheckBox predictorCheckHome;

  @NonNull
  public final AppCompatCheckBox predictorCheckZero;

  @NonNull
  public final GoalTextView predictorHomeTeam;

  @NonNull
  public final GoalTextView predictorPreVotesWhoWins;

  @NonNull
  public final GoalTextView predictorZero;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private CardviewPredictorPreVoteBinding(@NonNull LinearLayout rootView,
      @NonNull GoalTextView predictorAwayTeam, @NonNull GoalTextView predictorCardTitle,
      @NonNull AppCompatCheckBox predictorCheckAway, @NonNull AppCompatCheckBox predictorCheckHome,
      @NonNull AppCompatCheckBox predictorCheckZero, @NonNull GoalTextView predictorHomeTeam,
      @NonNull GoalTextView predictorPreVotesWhoWins, @NonNull GoalTextView predictorZero) {
    this.rootView = rootView;
    this.predictorAwayTeam = predictorAwayTeam;
    this.predictorCardTitle = predictorCardTitle;
    this.predictorCheckAway = predictorCheckAway;
    this.predictorCheckHome = predictorCheckHome;
    this.predictorCheckZero = predictorCheckZero;
    this.predictorHomeTeam = predictorHomeTeam;
    this.predictorPreVotesWhoWins = predictorPreVotesWhoWins;
    this.predictorZero = predictorZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPredictorPreVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPredictorPreVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent produce LayoutParams for the
    // root. Attaching, if asked for, is done by addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cardview_predictor_pre_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPredictorPreVoteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. id still holds the
    // ID that was tried last, which is the one reported.
    missingId: {
      id = R.id.predictor_away_team;
      GoalTextView predictorAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (predictorAwayTeam == null) {
        break missingId;
      }

      id = R.id.predictor_card_title;
      GoalTextView predictorCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (predictorCardTitle == null) {
        break missingId;
      }

      id = R.id.predictor_check_away;
      AppCompatCheckBox predictorCheckAway = ViewBindings.findChildViewById(rootView, id);
      if (predictorCheckAway == null) {
        break missingId;
      }

      id = R.id.predictor_check_home;
      AppCompatCheckBox predictorCheckHome = ViewBindings.findChildViewById(rootView, id);
      if (predictorCheckHome == null) {
        break missingId;
      }

      id = R.id.predictor_check_zero;
      AppCompatCheckBox predictorCheckZero = ViewBindings.findChildViewById(rootView, id);
      if (predictorCheckZero == null) {
        break missingId;
      }

      id = R.id.predictor_home_team;
      GoalTextView predictorHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (predictorHomeTeam == null) {
        break missingId;
      }

      id = R.id.predictor_pre_votes_who_wins;
      GoalTextView predictorPreVotesWhoWins = ViewBindings.findChildViewById(rootView, id);
      if (predictorPreVotesWhoWins == null) {
        break missingId;
      }

      id = R.id.predictor_zero;
      GoalTextView predictorZero = ViewBindings.findChildViewById(rootView, id);
      if (predictorZero == null) {
        break missingId;
      }

      return new CardviewPredictorPreVoteBinding((LinearLayout) rootView, predictorAwayTeam,
          predictorCardTitle, predictorCheckAway, predictorCheckHome, predictorCheckZero,
          predictorHomeTeam, predictorPreVotesWhoWins, predictorZero);
    }
    // getResourceName gives the full name, for example
    // com.activaweb.matchendirect:id/predictor_zero when the last lookup failed, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
