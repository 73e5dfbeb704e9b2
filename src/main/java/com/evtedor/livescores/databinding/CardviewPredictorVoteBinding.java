/*
 * Binds the vote-results predictor card layout to typed fields: three guidelines, several text
 * views and a nested binding for the result bar. The inflate methods create the layout and hand
 * its root to bind. bind resolves thirteen child IDs in a fixed order and builds the binding only
 * when every one is found. The result bar view is not stored directly; bind wraps it with
 * CardviewPredictorVoteResultBarBinding.bind, so that nested layout's own required child is
 * checked too. Any missing view ends in a NullPointerException naming its resource.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CardviewPredictorVoteBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final GoalTextView predictorAwayTeam;

  @NonNull
  public final GoalTextView predictorAwayVotes;

  @NonNull
  public final GoalTextView predictorCardTitle;

  @NonNull
  public final GoalTextView predictorHomeTeam;

  @NonNull
  public final GoalTextView predictorHomeVotes;

  @NonNull
  public final GoalTextView predictorVotesNumber;

  /**
   * A binding rather than a view: its getRoot is the result bar's RelativeLayout, and its
   * predictorProgressRowBar field is the progress bar inside it.
   */
  @NonNull
  public final CardviewPredictorVoteResultBarBinding predictorVotesResultBar;

  @NonNull
  public final GoalTextView predictorVotesWhoWins;

  @NonNull
  public final GoalTextView predictorZero;

  @NonNull
  public final GoalTextView predictorZeroVotes;

  private CardviewPredictorVoteBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull GoalTextView predictorAwayTeam, @NonNull GoalTextView predictorAwayVotes,
      @NonNull GoalTextView predictorCardTitle, @NonNull GoalTextView predictorHomeTeam,
      @NonNull GoalTextView predictorHomeVotes, @NonNull GoalTextView predictorVotesNumber,
      @NonNull CardviewPredictorVoteResultBarBinding predictorVotesResultBar,
      @NonNull GoalTextView predictorVotesWhoWins, @NonNull GoalTextView predictorZero,
      @NonNull GoalTextView predictorZeroVotes) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.predictorAwayTeam = predictorAwayTeam;
    this.predictorAwayVotes = predictorAwayVotes;
    this.predictorCardTitle = predictorCardTitle;
    this.predictorHomeTeam = predictorHomeTeam;
    this.predictorHomeVotes = predictorHomeVotes;
    this.predictorVotesNumber = predictorVotesNumber;
    this.predictorVotesResultBar = predictorVotesResultBar;
    this.predictorVotesWhoWins = predictorVotesWhoWins;
    this.predictorZero = predictorZero;
    this.predictorZeroVotes = predictorZeroVotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPredictorVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no LayoutParams are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPredictorVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attachToRoot is false and addView below does the
    // attaching. That needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cardview_predictor_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPredictorVoteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id set to the view that
    // was not found; success returns from inside it.
    missingId: {
      // This ID constant comes from another package's R class rather than the app's. The lookup
      // only works if it matches the id the layout gives this guideline.
      id = com.netmera.nmfcm.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.predictor_away_team;
      GoalTextView predictorAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (predictorAwayTeam == null) {
        break missingId;
      }

      id = R.id.predictor_away_votes;
      GoalTextView predictorAwayVotes = ViewBindings.findChildViewById(rootView, id);
      if (predictorAwayVotes == null) {
        break missingId;
      }

      id = R.id.predictor_card_title;
      GoalTextView predictorCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (predictorCardTitle == null) {
        break missingId;
      }

      id = R.id.predictor_home_team;
      GoalTextView predictorHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (predictorHomeTeam == null) {
        break missingId;
      }

      id = R.id.predictor_home_votes;
      GoalTextView predictorHomeVotes = ViewBindings.findChildViewById(rootView, id);
      if (predictorHomeVotes == null) {
        break missingId;
      }

      id = R.id.predictor_votes_number;
      GoalTextView predictorVotesNumber = ViewBindings.findChildViewById(rootView, id);
      if (predictorVotesNumber == null) {
        break missingId;
      }

      id = R.id.predictor_votes_result_bar;
      // Found as a plain View because only its ID is checked here; the nested bind then casts it
      // to RelativeLayout and looks up the progress bar.
      View predictorVotesResultBar = ViewBindings.findChildViewById(rootView, id);
      if (predictorVotesResultBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups. A layout missing both the progress bar and
      // predictor_zero therefore fails with the progress bar's ID, thrown from the nested bind.
      CardviewPredictorVoteResultBarBinding binding_predictorVotesResultBar = CardviewPredictorVoteResultBarBinding.bind(predictorVotesResultBar);

      id = R.id.predictor_votes_who_wins;
      GoalTextView predictorVotesWhoWins = ViewBindings.findChildViewById(rootView, id);
      if (predictorVotesWhoWins == null) {
        break missingId;
      }

      id = R.id.predictor_zero;
      GoalTextView predictorZero = ViewBindings.findChildViewById(rootView, id);
      if (predictorZero == null) {
        break missingId;
      }

      id = R.id.predictor_zero_votes;
      GoalTextView predictorZeroVotes = ViewBindings.findChildViewById(rootView, id);
      if (predictorZeroVotes == null) {
        break missingId;
      }

      return new CardviewPredictorVoteBinding((LinearLayout) rootView, guideline, guideline1,
          guideline2, predictorAwayTeam, predictorAwayVotes, predictorCardTitle, predictorHomeTeam,
          predictorHomeVotes, predictorVotesNumber, binding_predictorVotesResultBar,
          predictorVotesWhoWins, predictorZero, predictorZeroVotes);
    }
    // Example: if predictor_zero_votes is absent, id was last set to that ID and the message ends
    // with its full name in package:id/predictor_zero_votes form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
