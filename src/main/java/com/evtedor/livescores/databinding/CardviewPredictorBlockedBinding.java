/*
 * Gives typed access to the four text views of the cardview_predictor_blocked layout, rooted in a
 * LinearLayout. inflate creates the layout and sends the root to bind, which can also wrap a root
 * inflated elsewhere. bind looks up the four views in field order and throws on the first one
 * absent, so a returned instance never holds null. The root is cast to LinearLayout, so a root of
 * another type throws ClassCastException after the lookups succeed.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CardviewPredictorBlockedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView cardviewPredictorButton;

  @NonNull
  public final GoalTextView predictorSurveyText;

  @NonNull
  public final GoalTextView predictorVotesNumber;

  @NonNull
  public final GoalTextView predictorVotesTitle;

  private CardviewPredictorBlockedBinding(@NonNull LinearLayout rootView,
      @NonNull GoalTextView cardviewPredictorButton, @NonNull GoalTextView predictorSurveyText,
      @NonNull GoalTextView predictorVotesNumber, @NonNull GoalTextView predictorVotesTitle) {
    this.rootView = rootView;
    this.cardviewPredictorButton = cardviewPredictorButton;
    this.predictorSurveyText = predictorSurveyText;
    this.predictorVotesNumber = predictorVotesNumber;
    this.predictorVotesTitle = predictorVotesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPredictorBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPredictorBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters while addView below does the attaching; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.cardview_predictor_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPredictorBlockedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it at the failed view; if only
    // predictor_votes_title is absent, the first three lookups pass and id is
    // R.id.predictor_votes_title at the throw.
    missingId: {
      id = R.id.cardview_predictor_button;
      GoalTextView cardviewPredictorButton = ViewBindings.findChildViewById(rootView, id);
      if (cardviewPredictorButton == null) {
        break missingId;
      }

      id = R.id.predictor_survey_text;
      GoalTextView predictorSurveyText = ViewBindings.findChildViewById(rootView, id);
      if (predictorSurveyText == null) {
        break missingId;
      }

      id = R.id.predictor_votes_number;
      GoalTextView predictorVotesNumber = ViewBindings.findChildViewById(rootView, id);
      if (predictorVotesNumber == null) {
        break missingId;
      }

      id = R.id.predictor_votes_title;
      GoalTextView predictorVotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (predictorVotesTitle == null) {
        break missingId;
      }

      return new CardviewPredictorBlockedBinding((LinearLayout) rootView,
          cardviewPredictorButton, predictorSurveyText, predictorVotesNumber, predictorVotesTitle);
    }
    // Turns that id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
