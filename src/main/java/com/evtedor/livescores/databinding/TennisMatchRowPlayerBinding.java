/*
 * Binds one player line of a tennis match row. Its ConstraintLayout root holds a sets frame,
 * nation and serving images, a name container, and text views for the current-set score, final
 * score, name and seed position. It is reached either through inflate or through
 * TennisMatchRowBinding.bind, which passes in an included player view. bind checks the eight
 * children in order and builds the instance from them. Lookups search only under the view passed
 * in, so each player's instance points into its own included view.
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

public final class TennisMatchRowPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSets;

  @NonNull
  public final ImageView imgNation;

  @NonNull
  public final ImageView imgServing;

  /**
   * llName is typed as a ConstraintLayout, so the layout element with that ID must be a
   * ConstraintLayout. Otherwise the assignment from findChildViewById in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final GoalTextView tvCurrentSetScore;

  @NonNull
  public final GoalTextView tvFinalScore;

  @NonNull
  public final GoalTextView tvName;

  @NonNull
  public final GoalTextView tvSeedPosition;

  private TennisMatchRowPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSets, @NonNull ImageView imgNation, @NonNull ImageView imgServing,
      @NonNull ConstraintLayout llName, @NonNull GoalTextView tvCurrentSetScore,
      @NonNull GoalTextView tvFinalScore, @NonNull GoalTextView tvName,
      @NonNull GoalTextView tvSeedPosition) {
    this.rootView = rootView;
    this.flSets = flSets;
    this.imgNation = imgNation;
    this.imgServing = imgServing;
    this.llName = llName;
    this.tvCurrentSetScore = tvCurrentSetScore;
    this.tvFinalScore = tvFinalScore;
    this.tvName = tvName;
    this.tvSeedPosition = tvSeedPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TennisMatchRowPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TennisMatchRowPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; addView attaches the view, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tennis_match_row_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TennisMatchRowPlayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // Lookups run in field order. Each failed check jumps past the return to the throw below, so
    // the constructor is never reached with a null child.
    missingId: {
      id = R.id.flSets;
      FrameLayout flSets = ViewBindings.findChildViewById(rootView, id);
      if (flSets == null) {
        break missingId;
      }

      id = R.id.imgNation;
      ImageView imgNation = ViewBindings.findChildViewById(rootView, id);
      if (imgNation == null) {
        break missingId;
      }

      id = R.id.imgServing;
      ImageView imgServing = ViewBindings.findChildViewById(rootView, id);
      if (imgServing == null) {
        break missingId;
      }

      id = R.id.llName;
      ConstraintLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvCurrentSetScore;
      GoalTextView tvCurrentSetScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSetScore == null) {
        break missingId;
      }

      id = R.id.tvFinalScore;
      GoalTextView tvFinalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalScore == null) {
        break missingId;
      }

      id = R.id.tvName;
      GoalTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSeedPosition;
      GoalTextView tvSeedPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvSeedPosition == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. When called from TennisMatchRowBinding.bind,
      // the root is the included player view.
      return new TennisMatchRowPlayerBinding((ConstraintLayout) rootView, flSets, imgNation,
          imgServing, llName, tvCurrentSetScore, tvFinalScore, tvName, tvSeedPosition);
    }
    // If tvName is absent while the six views before it are found, id is R.id.tvName and the
    // message names that resource. TennisMatchRowBinding.bind lets this exception propagate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
