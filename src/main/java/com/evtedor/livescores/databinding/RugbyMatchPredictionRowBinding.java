/*
 * Binds the nine required child views of the rugby_match_prediction_row layout into one object of
 * final fields: an odds container, several GoalTextView labels, a GoalImageView and a plain
 * ImageView under a ConstraintLayout root. inflate creates the layout and forwards it to bind.
 * bind looks up each child by id in a fixed order and builds the instance only when all of them
 * are found.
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
import perform.goal.android.ui.shared.loadable.GoalImageView;

public final class RugbyMatchPredictionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPredictionOdd;

  @NonNull
  public final GoalTextView tvOdd;

  @NonNull
  public final GoalTextView tvOutcomeKey;

  @NonNull
  public final GoalTextView tvOutcomeValue;

  /**
   * Despite the tv prefix, this field is a GoalImageView, and tvPredictorImage below is an
   * ImageView, so check the type rather than the name before calling text methods.
   */
  @NonNull
  public final GoalImageView tvPredictionImage;

  @NonNull
  public final GoalTextView tvPredictor;

  @NonNull
  public final ImageView tvPredictorImage;

  @NonNull
  public final GoalTextView tvText;

  @NonNull
  public final GoalTextView tvToBet;

  private RugbyMatchPredictionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPredictionOdd, @NonNull GoalTextView tvOdd,
      @NonNull GoalTextView tvOutcomeKey, @NonNull GoalTextView tvOutcomeValue,
      @NonNull GoalImageView tvPredictionImage, @NonNull GoalTextView tvPredictor,
      @NonNull ImageView tvPredictorImage, @NonNull GoalTextView tvText,
      @NonNull GoalTextView tvToBet) {
    this.rootView = rootView;
    this.clPredictionOdd = clPredictionOdd;
    this.tvOdd = tvOdd;
    this.tvOutcomeKey = tvOutcomeKey;
    this.tvOutcomeValue = tvOutcomeValue;
    this.tvPredictionImage = tvPredictionImage;
    this.tvPredictor = tvPredictor;
    this.tvPredictorImage = tvPredictorImage;
    this.tvText = tvText;
    this.tvToBet = tvToBet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RugbyMatchPredictionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RugbyMatchPredictionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row view itself rather than the
    // parent. That is the view bind needs, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.rugby_match_prediction_row, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RugbyMatchPredictionRowBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. Lookups
    // run in the order shown, so only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.cl_prediction_odd;
      ConstraintLayout clPredictionOdd = ViewBindings.findChildViewById(rootView, id);
      if (clPredictionOdd == null) {
        break missingId;
      }

      id = R.id.tvOdd;
      GoalTextView tvOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOdd == null) {
        break missingId;
      }

      id = R.id.tvOutcomeKey;
      GoalTextView tvOutcomeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomeKey == null) {
        break missingId;
      }

      id = R.id.tvOutcomeValue;
      GoalTextView tvOutcomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomeValue == null) {
        break missingId;
      }

      id = R.id.tvPredictionImage;
      GoalImageView tvPredictionImage = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictionImage == null) {
        break missingId;
      }

      id = R.id.tvPredictor;
      GoalTextView tvPredictor = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictor == null) {
        break missingId;
      }

      id = R.id.tvPredictorImage;
      ImageView tvPredictorImage = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictorImage == null) {
        break missingId;
      }

      id = R.id.tvText;
      GoalTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvToBet;
      GoalTextView tvToBet = ViewBindings.findChildViewById(rootView, id);
      if (tvToBet == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so binding a view of any other type fails
      // with ClassCastException even if every child was found.
      return new RugbyMatchPredictionRowBinding((ConstraintLayout) rootView, clPredictionOdd,
          tvOdd, tvOutcomeKey, tvOutcomeValue, tvPredictionImage, tvPredictor, tvPredictorImage,
          tvText, tvToBet);
    }
    // getResourceName turns the failed id into its full resource name for the message. For
    // example, a missing tvToBet gives a message ending in id/tvToBet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
