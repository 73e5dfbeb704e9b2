/*
 * Wraps an inflated head-to-head fact row, holding its root ConstraintLayout together with the
 * text view and image view found inside it. Callers either inflate the row layout through one of
 * the inflate overloads or pass an existing view to bind. Both paths end in bind, which resolves
 * the two children and fails with a NullPointerException if either is absent.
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

public final class RugbyHeadToHeadMoreFactRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView gtvHeadToHeadMoreFact;

  @NonNull
  public final ImageView ivHeadToHeadMoreFact;

  private RugbyHeadToHeadMoreFactRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvHeadToHeadMoreFact, @NonNull ImageView ivHeadToHeadMoreFact) {
    this.rootView = rootView;
    this.gtvHeadToHeadMoreFact = gtvHeadToHeadMoreFact;
    this.ivHeadToHeadMoreFact = ivHeadToHeadMoreFact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RugbyHeadToHeadMoreFactRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so parent only supplies layout parameters;
   * attaching happens afterwards through addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static RugbyHeadToHeadMoreFactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rugby_head_to_head_more_fact_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RugbyHeadToHeadMoreFactRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.gtv_head_to_head_more_fact;
      GoalTextView gtvHeadToHeadMoreFact = ViewBindings.findChildViewById(rootView, id);
      if (gtvHeadToHeadMoreFact == null) {
        break missingId;
      }

      id = R.id.iv_head_to_head_more_fact;
      ImageView ivHeadToHeadMoreFact = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadToHeadMoreFact == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new RugbyHeadToHeadMoreFactRowBinding((ConstraintLayout) rootView, gtvHeadToHeadMoreFact, ivHeadToHeadMoreFact);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed; if the text view
    // is found but the image is not, the message names iv_head_to_head_more_fact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
