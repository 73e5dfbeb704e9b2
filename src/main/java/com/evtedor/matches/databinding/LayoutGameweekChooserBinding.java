/*
 * Gives typed access to the layout_gameweek_chooser layout: a dropdown label, left and right arrow
 * labels and a Spinner inside a ConstraintLayout root. inflate builds the tree, optionally
 * attaches it, and passes the root to bind. bind resolves the four children in a fixed order, and
 * if any is absent it throws a NullPointerException naming the first missing id.
 */
package com.evtedor.matches.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.matches.R;

import perform.goal.android.ui.main.GoalTextView;

public final class LayoutGameweekChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView dropdown;

  @NonNull
  public final GoalTextView leftArrow;

  @NonNull
  public final GoalTextView rightArrow;

  @NonNull
  public final Spinner spinner;

  /**
   * The constructor is private, so every instance comes from bind, with all four views already
   * checked as non-null.
   */
  private LayoutGameweekChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView dropdown, @NonNull GoalTextView leftArrow,
      @NonNull GoalTextView rightArrow, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.dropdown = dropdown;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameweekChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameweekChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed without attaching, and attaching happens only through the flag. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gameweek_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameweekChooserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup exits this block with id naming the view just searched. If both arrows
    // were absent, id would stop at R.id.left_arrow, because the right arrow is never looked up.
    missingId: {
      id = R.id.dropdown;
      // The three arrow and dropdown views are looked up as GoalTextView. A view with a matching
      // id but another class throws ClassCastException on assignment.
      GoalTextView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      GoalTextView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      GoalTextView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The spinner is looked up last, so it is reported only when the three text views are
      // present.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every child is found.
      return new LayoutGameweekChooserBinding((ConstraintLayout) rootView, dropdown, leftArrow,
          rightArrow, spinner);
    }
    // getResourceName turns the recorded numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
