/*
 * Binds the header row of the head-to-head facts, holding the ConstraintLayout root, a text view
 * and an image view taken from it. Both inflate overloads create the layout and then pass it to
 * bind, which is also the entry point for a view that has already been inflated. Views are looked
 * up one at a time inside a labelled block, and any miss jumps out to a single throw that names
 * the missing id, so a successfully built binding has no null fields.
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

public final class HeadToHeadHeaderFactRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView gtvHeadToHeadHeaderFact;

  @NonNull
  public final ImageView ivHeadToHeadHeaderFact;

  private HeadToHeadHeaderFactRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvHeadToHeadHeaderFact, @NonNull ImageView ivHeadToHeadHeaderFact) {
    this.rootView = rootView;
    this.gtvHeadToHeadHeaderFact = gtvHeadToHeadHeaderFact;
    this.ivHeadToHeadHeaderFact = ivHeadToHeadHeaderFact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadToHeadHeaderFactRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadToHeadHeaderFactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container, while attaching waits
    // for addView below. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.head_to_head_header_fact_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadToHeadHeaderFactRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first miss. If the text view is absent, the image lookup never runs,
      // and only the text view's id is reported even if both are missing.
      id = R.id.gtv_head_to_head_header_fact;
      GoalTextView gtvHeadToHeadHeaderFact = ViewBindings.findChildViewById(rootView, id);
      if (gtvHeadToHeadHeaderFact == null) {
        break missingId;
      }

      id = R.id.iv_head_to_head_header_fact;
      ImageView ivHeadToHeadHeaderFact = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadToHeadHeaderFact == null) {
        break missingId;
      }

      return new HeadToHeadHeaderFactRowBinding((ConstraintLayout) rootView,
          gtvHeadToHeadHeaderFact, ivHeadToHeadHeaderFact);
    }
    // getResourceName returns a "package:type/entry" string. For example, when only the image is
    // missing, the message ends in id/iv_head_to_head_header_fact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
