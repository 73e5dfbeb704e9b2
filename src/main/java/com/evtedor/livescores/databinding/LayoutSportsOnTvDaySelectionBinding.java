/*
 * Binds the layout_sports_on_tv_day_selection layout: a sports filter icon, a sports filter label
 * and a date text inside a ConstraintLayout root. inflate creates the tree and calls bind. bind
 * finds each child by id and builds the binding only when all three are present; otherwise it
 * throws with the missing id's name.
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

public final class LayoutSportsOnTvDaySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFilterSports;

  @NonNull
  public final GoalTextView tvFilterSports;

  @NonNull
  public final GoalTextView txtDate;

  private LayoutSportsOnTvDaySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFilterSports, @NonNull GoalTextView tvFilterSports,
      @NonNull GoalTextView txtDate) {
    this.rootView = rootView;
    this.ivFilterSports = ivFilterSports;
    this.tvFilterSports = tvFilterSports;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportsOnTvDaySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsOnTvDaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand rather than through the inflater, so parent only supplies
    // layout params unless attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.layout_sports_on_tv_day_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsOnTvDaySelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookup order is icon, then label, then date; the first absent one exits the block with
    // its id still held in id.
    missingId: {
      id = R.id.iv_filter_sports;
      ImageView ivFilterSports = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterSports == null) {
        break missingId;
      }

      id = R.id.tv_filter_sports;
      GoalTextView tvFilterSports = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSports == null) {
        break missingId;
      }

      id = R.id.txt_date;
      GoalTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      return new LayoutSportsOnTvDaySelectionBinding((ConstraintLayout) rootView, ivFilterSports, tvFilterSports, txtDate);
    }
    // For a missing date view the message names txt_date's resource, since that id was the last
    // one set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
