/*
 * Binds the per-set score layout, exposing five score text views and five divider views as typed
 * fields. inflate creates the tree and passes it to bind, which looks up all ten children in a
 * fixed order and builds the object only if every one is found; otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
 * VolleyballMatchRowTeamBinding.bind uses this class's bind on its sets sub-tree, so a failure
 * here surfaces while binding a whole match row.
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

/**
 * Each set index from one to five has a matching pair of fields, a divider and a score view, all
 * of which must be present in the layout.
 */
public final class VolleyballMatchRowSetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only generic View operations such as visibility are available without
   * a cast.
   */
  @NonNull
  public final View set1Divider;

  @NonNull
  public final View set2Divider;

  @NonNull
  public final View set3Divider;

  @NonNull
  public final View set4Divider;

  @NonNull
  public final View set5Divider;

  /**
   * Score views are GoalTextView, which the layout must declare with that type for the generic
   * lookup below to assign without a ClassCastException.
   */
  @NonNull
  public final GoalTextView tvSet1Score;

  @NonNull
  public final GoalTextView tvSet2Score;

  @NonNull
  public final GoalTextView tvSet3Score;

  @NonNull
  public final GoalTextView tvSet4Score;

  @NonNull
  public final GoalTextView tvSet5Score;

  private VolleyballMatchRowSetsBinding(@NonNull LinearLayout rootView, @NonNull View set1Divider,
      @NonNull View set2Divider, @NonNull View set3Divider, @NonNull View set4Divider,
      @NonNull View set5Divider, @NonNull GoalTextView tvSet1Score,
      @NonNull GoalTextView tvSet2Score, @NonNull GoalTextView tvSet3Score,
      @NonNull GoalTextView tvSet4Score, @NonNull GoalTextView tvSet5Score) {
    this.rootView = rootView;
    this.set1Divider = set1Divider;
    this.set2Divider = set2Divider;
    this.set3Divider = set3Divider;
    this.set4Divider = set4Divider;
    this.set5Divider = set5Divider;
    this.tvSet1Score = tvSet1Score;
    this.tvSet2Score = tvSet2Score;
    this.tvSet3Score = tvSet3Score;
    this.tvSet4Score = tvSet4Score;
    this.tvSet5Score = tvSet5Score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyballMatchRowSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballMatchRowSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so the returned root is this
    // layout's LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.volleyball_match_row_sets, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballMatchRowSetsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order; the first null lookup ends the block and leaves id pointing at
    // that view.
    missingId: {
      id = R.id.set1Divider;
      View set1Divider = ViewBindings.findChildViewById(rootView, R.id.set1Divider);
      if (set1Divider == null) {
        break missingId;
      }

      id = R.id.set2Divider;
      View set2Divider = ViewBindings.findChildViewById(rootView, R.id.set2Divider);
      if (set2Divider == null) {
        break missingId;
      }

      id = R.id.set3Divider;
      View set3Divider = ViewBindings.findChildViewById(rootView, R.id.set3Divider);
      if (set3Divider == null) {
        break missingId;
      }

      id = R.id.set4Divider;
      View set4Divider = ViewBindings.findChildViewById(rootView, R.id.set4Divider);
      if (set4Divider == null) {
        break missingId;
      }

      id = R.id.set5Divider;
      View set5Divider = ViewBindings.findChildViewById(rootView, R.id.set5Divider);
      if (set5Divider == null) {
        break missingId;
      }

      id = R.id.tvSet1Score;
      GoalTextView tvSet1Score = ViewBindings.findChildViewById(rootView, R.id.tvSet1Score);
      if (tvSet1Score == null) {
        break missingId;
      }

      id = R.id.tvSet2Score;
      GoalTextView tvSet2Score = ViewBindings.findChildViewById(rootView, R.id.tvSet2Score);
      if (tvSet2Score == null) {
        break missingId;
      }

      id = R.id.tvSet3Score;
      GoalTextView tvSet3Score = ViewBindings.findChildViewById(rootView, R.id.tvSet3Score);
      if (tvSet3Score == null) {
        break missingId;
      }

      id = R.id.tvSet4Score;
      GoalTextView tvSet4Score = ViewBindings.findChildViewById(rootView, R.id.tvSet4Score);
      if (tvSet4Score == null) {
        break missingId;
      }

      id = R.id.tvSet5Score;
      GoalTextView tvSet5Score = ViewBindings.findChildViewById(rootView, R.id.tvSet5Score);
      if (tvSet5Score == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; unlike the children it is never searched for, only
      // cast.
      return new VolleyballMatchRowSetsBinding((LinearLayout) rootView, set1Divider, set2Divider,
          set3Divider, set4Divider, set5Divider, tvSet1Score, tvSet2Score, tvSet3Score, tvSet4Score,
          tvSet5Score);
    }
    // getResourceName resolves the recorded id against the root's resources to build a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
