/*
 * Resolves the ten required child views of an inflated match_prediction_row layout and keeps them
 * as typed public fields next to the root. These include a nested ConstraintLayout, a
 * RecyclerView, several GoalTextViews and two image views. inflate builds the tree and delegates
 * to bind, and bind can also be called on an existing tree. bind checks each child in a fixed
 * order and stops at the first one that is absent. A binding therefore exists only when every
 * field holds a view.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;
import perform.goal.android.ui.shared.loadable.GoalImageView;

public final class MatchPredictionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPredictionOdd;

  @NonNull
  public final RecyclerView rvMatchPredictorForm;

  @NonNull
  public final GoalTextView tvOdd;

  @NonNull
  public final GoalTextView tvOutcomeKey;

  @NonNull
  public final GoalTextView tvOutcomeValue;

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

  /**
   * Private, so bind is the only way to create an instance, and it passes views already checked to
   * be non-null.
   */
  private MatchPredictionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPredictionOdd, @NonNull RecyclerView rvMatchPredictorForm,
      @NonNull GoalTextView tvOdd, @NonNull GoalTextView tvOutcomeKey,
      @NonNull GoalTextView tvOutcomeValue, @NonNull GoalImageView tvPredictionImage,
      @NonNull GoalTextView tvPredictor, @NonNull ImageView tvPredictorImage,
      @NonNull GoalTextView tvText, @NonNull GoalTextView tvToBet) {
    this.rootView = rootView;
    this.clPredictionOdd = clPredictionOdd;
    this.rvMatchPredictorForm = rvMatchPredictorForm;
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
  public static MatchPredictionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchPredictionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only provides LayoutParams; the addView below
    // attaches on request. If attachToParent is true but parent is null, addView throws.
    View root = inflater.inflate(R.layout.match_prediction_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchPredictionRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump past the return while id still holds the id
    // that failed. For example, if tvOdd is absent, the first two lookups succeed, id is
    // R.id.tvOdd when the break runs, and the error below names that id's resource.
    missingId: {
      id = R.id.cl_prediction_odd;
      ConstraintLayout clPredictionOdd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPredictionOdd == null) {
        break missingId;
      }

      id = R.id.rv_match_predictor_form;
      RecyclerView rvMatchPredictorForm = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMatchPredictorForm == null) {
        break missingId;
      }

      id = R.id.tvOdd;
      GoalTextView tvOdd = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOdd == null) {
        break missingId;
      }

      id = R.id.tvOutcomeKey;
      GoalTextView tvOutcomeKey = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomeKey == null) {
        break missingId;
      }

      id = R.id.tvOutcomeValue;
      GoalTextView tvOutcomeValue = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomeValue == null) {
        break missingId;
      }

      // Each cast must match the element type used in the layout. A mismatch throws
      // ClassCastException here instead of the missing-view error.
      id = R.id.tvPredictionImage;
      GoalImageView tvPredictionImage = (GoalImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvPredictionImage == null) {
        break missingId;
      }

      id = R.id.tvPredictor;
      GoalTextView tvPredictor = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPredictor == null) {
        break missingId;
      }

      id = R.id.tvPredictorImage;
      ImageView tvPredictorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvPredictorImage == null) {
        break missingId;
      }

      id = R.id.tvText;
      GoalTextView tvText = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvToBet;
      GoalTextView tvToBet = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToBet == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The root is cast directly, so it must be a
      // ConstraintLayout.
      return new MatchPredictionRowBinding((ConstraintLayout) rootView, clPredictionOdd,
          rvMatchPredictorForm, tvOdd, tvOutcomeKey, tvOutcomeValue, tvPredictionImage, tvPredictor,
          tvPredictorImage, tvText, tvToBet);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a message is the only error this method raises for an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
