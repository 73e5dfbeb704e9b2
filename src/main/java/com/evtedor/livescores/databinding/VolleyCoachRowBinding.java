/*
 * Binds the volley_coach_row layout: either inflate overload builds the tree and hands its
 * LinearLayout root to bind, which fetches two text views by id and throws if either is absent.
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

public final class VolleyCoachRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView gtvCoachImage;

  @NonNull
  public final GoalTextView tvCoachName;

  private VolleyCoachRowBinding(@NonNull LinearLayout rootView,
      @NonNull GoalTextView gtvCoachImage, @NonNull GoalTextView tvCoachName) {
    this.rootView = rootView;
    this.gtvCoachImage = gtvCoachImage;
    this.tvCoachName = tvCoachName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyCoachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyCoachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the row root, and the row is added to parent
    // separately. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.volley_coach_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyCoachRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order, so if both views are absent, gtv_coach_image is the one
    // reported.
    missingId: {
      id = R.id.gtv_coach_image;
      GoalTextView gtvCoachImage = ViewBindings.findChildViewById(rootView, id);
      if (gtvCoachImage == null) {
        break missingId;
      }

      id = R.id.tv_coach_name;
      GoalTextView tvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachName == null) {
        break missingId;
      }

      // The root cast is reached only after both lookups succeed, so a non-LinearLayout root with
      // a missing child reports the missing id, not a ClassCastException.
      return new VolleyCoachRowBinding((LinearLayout) rootView, gtvCoachImage, tvCoachName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
