/*
 * Binds one team's line within a match row: name, nation and serving images, seed, current set and
 * final scores, and the nested per-set scores. inflate creates the tree and calls bind, which
 * resolves each child in order and, for the sets sub-tree, delegates to
 * VolleyballMatchRowSetsBinding.bind before continuing. VolleyballMatchRowBinding calls this bind
 * twice, once for each of its player1 and player2 sub-trees, so each team gets its own instance
 * with separate views.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Built only by bind because the constructor is private; every public field is final and set
 * exactly once.
 */
public final class VolleyballMatchRowTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSets;

  @NonNull
  public final ImageView imgNation;

  @NonNull
  public final ImageView imgServing;

  @NonNull
  public final LinearLayout llName;

  /**
   * Nested binding for the per-set scores; its five score views are reached as sets.tvSet1Score
   * through sets.tvSet5Score.
   */
  @NonNull
  public final VolleyballMatchRowSetsBinding sets;

  @NonNull
  public final GoalTextView tvCurrentSetScore;

  @NonNull
  public final GoalTextView tvFinalScore;

  @NonNull
  public final GoalTextView tvName;

  @NonNull
  public final GoalTextView tvSeedPosition;

  private VolleyballMatchRowTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSets, @NonNull ImageView imgNation, @NonNull ImageView imgServing,
      @NonNull LinearLayout llName, @NonNull VolleyballMatchRowSetsBinding sets,
      @NonNull GoalTextView tvCurrentSetScore, @NonNull GoalTextView tvFinalScore,
      @NonNull GoalTextView tvName, @NonNull GoalTextView tvSeedPosition) {
    this.rootView = rootView;
    this.flSets = flSets;
    this.imgNation = imgNation;
    this.imgServing = imgServing;
    this.llName = llName;
    this.sets = sets;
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
  public static VolleyballMatchRowTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballMatchRowTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the team root that bind expects,
    // with attachment handled below.
    View root = inflater.inflate(R.layout.volleyball_match_row_team, parent, false);
    if (attachToParent) {
      // parent is required here; a null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first required child not found, including one
   * missing inside the sets sub-tree.
   */
  @NonNull
  public static VolleyballMatchRowTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.flSets;
      FrameLayout flSets = ViewBindings.findChildViewById(rootView, R.id.flSets);
      if (flSets == null) {
        break missingId;
      }

      id = R.id.imgNation;
      ImageView imgNation = ViewBindings.findChildViewById(rootView, R.id.imgNation);
      if (imgNation == null) {
        break missingId;
      }

      id = R.id.imgServing;
      ImageView imgServing = ViewBindings.findChildViewById(rootView, R.id.imgServing);
      if (imgServing == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, R.id.llName);
      if (llName == null) {
        break missingId;
      }

      id = R.id.sets;
      // Looked up as a plain View because its type comes from the nested layout, whose own bind
      // casts it.
      View sets = ViewBindings.findChildViewById(rootView, R.id.sets);
      if (sets == null) {
        break missingId;
      }
      // If the sets tree lacks a child, this call throws with that child's name before the
      // remaining team views are checked.
      VolleyballMatchRowSetsBinding binding_sets = VolleyballMatchRowSetsBinding.bind(sets);

      id = R.id.tvCurrentSetScore;
      GoalTextView tvCurrentSetScore = ViewBindings.findChildViewById(rootView, R.id.tvCurrentSetScore);
      if (tvCurrentSetScore == null) {
        break missingId;
      }

      id = R.id.tvFinalScore;
      GoalTextView tvFinalScore = ViewBindings.findChildViewById(rootView, R.id.tvFinalScore);
      if (tvFinalScore == null) {
        break missingId;
      }

      id = R.id.tvName;
      GoalTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSeedPosition;
      GoalTextView tvSeedPosition = ViewBindings.findChildViewById(rootView, R.id.tvSeedPosition);
      if (tvSeedPosition == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout rather than looked up, since findChildViewById only
      // searches descendants.
      return new VolleyballMatchRowTeamBinding((ConstraintLayout) rootView, flSets, imgNation,
          imgServing, llName, binding_sets, tvCurrentSetScore, tvFinalScore, tvName, tvSeedPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
