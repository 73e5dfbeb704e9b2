/*
 * Wraps the no_live_row layout: a FontIconView and a GoalTextView under a ConstraintLayout root.
 * inflate builds the layout and calls bind. bind looks up clock_icon and then no_live_text, and
 * builds the binding only if both are present.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;
import perform.goal.android.ui.shared.FontIconView;

public final class NoLiveRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * NoRecordFlameFilterBinding looks up the same clock_icon id as an AppCompatImageView. The type
   * used here comes from this layout alone, and a view of another class fails the lookup with
   * ClassCastException.
   */
  @NonNull
  public final FontIconView clockIcon;

  @NonNull
  public final GoalTextView noLiveText;

  private NoLiveRowBinding(@NonNull ConstraintLayout rootView, @NonNull FontIconView clockIcon,
      @NonNull GoalTextView noLiveText) {
    this.rootView = rootView;
    this.clockIcon = clockIcon;
    this.noLiveText = noLiveText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoLiveRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoLiveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the row's own root. Attaching is optional and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.no_live_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoLiveRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // If clock_icon is missing, no_live_text is never looked up and the message names clock_icon.
    missingId: {
      id = R.id.clock_icon;
      FontIconView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.no_live_text;
      GoalTextView noLiveText = ViewBindings.findChildViewById(rootView, id);
      if (noLiveText == null) {
        break missingId;
      }

      // Reached only when both views were found; rootView must be a ConstraintLayout for the cast.
      return new NoLiveRowBinding((ConstraintLayout) rootView, clockIcon, noLiveText);
    }
    // Maps the id left by the failed lookup to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
