/*
 * Binds the row layout for one head-to-head fact, pairing its ConstraintLayout root with the text
 * view and image view found inside it. Both inflate overloads build the view tree and then hand it
 * to bind, and callers that already hold the inflated row can call bind directly. Because bind is
 * the only place views are looked up, a layout missing either id fails immediately with a
 * NullPointerException naming that id, instead of later when a null field would be used.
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

public final class HeadToHeadFactRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView gtvHeadToHeadFact;

  @NonNull
  public final ImageView vHeadToHeadFact;

  private HeadToHeadFactRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvHeadToHeadFact, @NonNull ImageView vHeadToHeadFact) {
    this.rootView = rootView;
    this.gtvHeadToHeadFact = gtvHeadToHeadFact;
    this.vHeadToHeadFact = vHeadToHeadFact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadToHeadFactRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadToHeadFactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that it can create matching layout parameters,
    // and attaching is left to the addView call below. A true attachToParent with a null parent
    // therefore throws at that call.
    View root = inflater.inflate(R.layout.head_to_head_fact_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadToHeadFactRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.gtv_head_to_head_fact;
      GoalTextView gtvHeadToHeadFact = ViewBindings.findChildViewById(rootView, id);
      if (gtvHeadToHeadFact == null) {
        break missingId;
      }

      id = R.id.v_head_to_head_fact;
      ImageView vHeadToHeadFact = ViewBindings.findChildViewById(rootView, id);
      if (vHeadToHeadFact == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even when both children were found.
      return new HeadToHeadFactRowBinding((ConstraintLayout) rootView, gtvHeadToHeadFact,
          vHeadToHeadFact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
