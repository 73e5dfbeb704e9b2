/*
 * Binds R.layout.competition_stats_no_record_row, a ConstraintLayout root with an ImageView, a
 * FrameLayout and a GoalTextView, and keeps them in final fields. Both inflate methods lead to
 * bind, which resolves the three ids in order and throws a NullPointerException naming the first
 * missing view.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * getRoot returns the ConstraintLayout passed to the constructor; no other field refers to the
 * root.
 */
public final class CompetitionStatsNoRecordRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final FrameLayout noRecordIconContainer;

  @NonNull
  public final GoalTextView noRecordTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only non-null views.
   */
  private CompetitionStatsNoRecordRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noDataIcon, @NonNull FrameLayout noRecordIconContainer,
      @NonNull GoalTextView noRecordTitle) {
    this.rootView = rootView;
    this.noDataIcon = noDataIcon;
    this.noRecordIconContainer = noRecordIconContainer;
    this.noRecordTitle = noRecordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionStatsNoRecordRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionStatsNoRecordRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only affects LayoutParams, and attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.competition_stats_no_record_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionStatsNoRecordRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Order sets which id is reported: with both no_data_icon and no_record_title absent, the
      // message names no_data_icon.
      id = R.id.no_data_icon;
      ImageView noDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.no_record_icon_container;
      FrameLayout noRecordIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (noRecordIconContainer == null) {
        break missingId;
      }

      id = R.id.no_record_title;
      GoalTextView noRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (noRecordTitle == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when all three views were found.
      return new CompetitionStatsNoRecordRowBinding((ConstraintLayout) rootView, noDataIcon,
          noRecordIconContainer, noRecordTitle);
    }
    // Reached only via break; getResourceName turns the stored int id into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
