/*
 * Wraps the no_record_flame_filter layout: an AppCompatImageView and two GoalTextViews under a
 * ConstraintLayout root. inflate builds the layout and calls bind, and bind can also take a view
 * inflated elsewhere. bind checks clock_icon, fire_header_desc and fire_header_title in that
 * order, throws on the first one missing, and otherwise passes all three to the private
 * constructor.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class NoRecordFlameFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the clock_icon id with NoLiveRowBinding but is typed as AppCompatImageView, following
   * this layout's declaration.
   */
  @NonNull
  public final AppCompatImageView clockIcon;

  @NonNull
  public final GoalTextView fireHeaderDesc;

  @NonNull
  public final GoalTextView fireHeaderTitle;

  private NoRecordFlameFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clockIcon, @NonNull GoalTextView fireHeaderDesc,
      @NonNull GoalTextView fireHeaderTitle) {
    this.rootView = rootView;
    this.clockIcon = clockIcon;
    this.fireHeaderDesc = fireHeaderDesc;
    this.fireHeaderTitle = fireHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoRecordFlameFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRecordFlameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and adds the root to it itself, which requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.no_record_flame_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRecordFlameFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // The order matters for errors: with both header texts missing, the message names
    // fire_header_desc, since the block exits before fire_header_title is checked.
    missingId: {
      id = R.id.clock_icon;
      AppCompatImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.fire_header_desc;
      GoalTextView fireHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (fireHeaderDesc == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, control reaches the return and never the throw.
      id = R.id.fire_header_title;
      GoalTextView fireHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (fireHeaderTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new NoRecordFlameFilterBinding((ConstraintLayout) rootView, clockIcon, fireHeaderDesc,
          fireHeaderTitle);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
