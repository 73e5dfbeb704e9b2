/*
 * Binds a set-score strip: a LinearLayout root with five score text views, one per set, plus five
 * divider views. inflate builds the tree and passes it to bind, which finds all five dividers
 * first and then all five scores before calling the private constructor. A missing view ends
 * binding with an exception naming it, so a layout that lacks, say, the fifth set's views cannot
 * be bound by this class.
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

public final class TennisMatchRowSetsBinding implements ViewBinding {
  /**
   * Unlike the other row bindings, the root here is a LinearLayout, so getRoot returns that type
   * and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Dividers are typed as plain View, so a view of any type under these IDs satisfies the lookup.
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

  private TennisMatchRowSetsBinding(@NonNull LinearLayout rootView, @NonNull View set1Divider,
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
  public static TennisMatchRowSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TennisMatchRowSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params during inflation, and attaching is left to addView,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tennis_match_row_sets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TennisMatchRowSetsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    missingId: {
      // All divider lookups come before any score lookup. If every view is missing, the error
      // names set1Divider, not tvSet1Score.
      id = R.id.set1Divider;
      View set1Divider = ViewBindings.findChildViewById(rootView, id);
      if (set1Divider == null) {
        break missingId;
      }

      id = R.id.set2Divider;
      View set2Divider = ViewBindings.findChildViewById(rootView, id);
      if (set2Divider == null) {
        break missingId;
      }

      id = R.id.set3Divider;
      View set3Divider = ViewBindings.findChildViewById(rootView, id);
      if (set3Divider == null) {
        break missingId;
      }

      id = R.id.set4Divider;
      View set4Divider = ViewBindings.findChildViewById(rootView, id);
      if (set4Divider == null) {
        break missingId;
      }

      id = R.id.set5Divider;
      View set5Divider = ViewBindings.findChildViewById(rootView, id);
      if (set5Divider == null) {
        break missingId;
      }

      // Score lookups start only after all five dividers are found, so a missing score is reported
      // only when the dividers are complete.
      id = R.id.tvSet1Score;
      GoalTextView tvSet1Score = ViewBindings.findChildViewById(rootView, id);
      if (tvSet1Score == null) {
        break missingId;
      }

      id = R.id.tvSet2Score;
      GoalTextView tvSet2Score = ViewBindings.findChildViewById(rootView, id);
      if (tvSet2Score == null) {
        break missingId;
      }

      id = R.id.tvSet3Score;
      GoalTextView tvSet3Score = ViewBindings.findChildViewById(rootView, id);
      if (tvSet3Score == null) {
        break missingId;
      }

      id = R.id.tvSet4Score;
      GoalTextView tvSet4Score = ViewBindings.findChildViewById(rootView, id);
      if (tvSet4Score == null) {
        break missingId;
      }

      id = R.id.tvSet5Score;
      GoalTextView tvSet5Score = ViewBindings.findChildViewById(rootView, id);
      if (tvSet5Score == null) {
        break missingId;
      }

      // The ten children are passed in the constructor's parameter order: dividers one to five,
      // then scores one to five. Swapping two arguments of the same type would still compile but
      // would bind the wrong views.
      return new TennisMatchRowSetsBinding((LinearLayout) rootView, set1Divider, set2Divider,
          set3Divider, set4Divider, set5Divider, tvSet1Score, tvSet2Score, tvSet3Score,
          tvSet4Score, tvSet5Score);
    }
    // id holds the last ID assigned before the break. For example, if all dividers and tvSet1Score
    // through tvSet3Score are found but tvSet4Score is not, id holds R.id.tvSet4Score, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
