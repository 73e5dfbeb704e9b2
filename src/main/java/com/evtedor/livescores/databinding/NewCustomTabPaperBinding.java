/*
 * Gives typed access to the two views of the new_custom_tab_paper layout: an ImageView and a
 * GoalTextView under a ConstraintLayout root. The inflate overloads inflate the layout and pass it
 * to bind. bind finds both ids before it builds the binding, and otherwise throws with the name of
 * the missing one.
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

public final class NewCustomTabPaperBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabLiveIndicator;

  @NonNull
  public final GoalTextView titleTab;

  private NewCustomTabPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tabLiveIndicator, @NonNull GoalTextView titleTab) {
    this.rootView = rootView;
    this.tabLiveIndicator = tabLiveIndicator;
    this.titleTab = titleTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCustomTabPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCustomTabPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never lets the inflater attach, so root is the inflated
    // view itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.new_custom_tab_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCustomTabPaperBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // tab_live_indicator is checked first. If both views are missing, the message names
    // tab_live_indicator, because the block exits at the first null.
    missingId: {
      id = R.id.tab_live_indicator;
      ImageView tabLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabLiveIndicator == null) {
        break missingId;
      }

      id = R.id.title_tab;
      GoalTextView titleTab = ViewBindings.findChildViewById(rootView, id);
      if (titleTab == null) {
        break missingId;
      }

      // Needs rootView to be a ConstraintLayout, or the cast throws ClassCastException.
      return new NewCustomTabPaperBinding((ConstraintLayout) rootView, tabLiveIndicator, titleTab);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
