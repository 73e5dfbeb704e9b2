/*
 * Binds the stats_progress_row layout: a ConstraintLayout root with a Guideline, three
 * GoalTextView labels, two ImageView icons, a ProgressBar and a plain View cursor. bind resolves
 * every child once by id and stores it in a public final field, so callers read them directly
 * without repeated searches. The private constructor runs only after all eight lookups succeed.
 * Any miss throws before a binding is created, naming the first id not found.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class StatsProgressRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is bound like any other child, so the layout must give it this id or bind fails.
   */
  @NonNull
  public final Guideline guidelineCursor;

  @NonNull
  public final GoalTextView progressLabelFirst;

  @NonNull
  public final GoalTextView progressLabelSecond;

  @NonNull
  public final ImageView statsProgressFavIconAway;

  @NonNull
  public final ImageView statsProgressFavIconHome;

  @NonNull
  public final ProgressBar statsProgressRowBar;

  @NonNull
  public final View statsProgressRowCursor;

  @NonNull
  public final GoalTextView statsProgressRowType;

  private StatsProgressRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCursor, @NonNull GoalTextView progressLabelFirst,
      @NonNull GoalTextView progressLabelSecond, @NonNull ImageView statsProgressFavIconAway,
      @NonNull ImageView statsProgressFavIconHome, @NonNull ProgressBar statsProgressRowBar,
      @NonNull View statsProgressRowCursor, @NonNull GoalTextView statsProgressRowType) {
    this.rootView = rootView;
    this.guidelineCursor = guidelineCursor;
    this.progressLabelFirst = progressLabelFirst;
    this.progressLabelSecond = progressLabelSecond;
    this.statsProgressFavIconAway = statsProgressFavIconAway;
    this.statsProgressFavIconHome = statsProgressFavIconHome;
    this.statsProgressRowBar = statsProgressRowBar;
    this.statsProgressRowCursor = statsProgressRowCursor;
    this.statsProgressRowType = statsProgressRowType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsProgressRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsProgressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the inflater does not attach. The check below attaches to
    // parent only on request, and bind receives the root in both cases.
    View root = inflater.inflate(R.layout.stats_progress_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsProgressRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, and id is reassigned before each search, so a break reports
    // exactly the view that failed. For example, id ends as R.id.progress_label_second if the
    // guideline and first label were found but the second label was not.
    missingId: {
      id = R.id.guideline_cursor;
      Guideline guidelineCursor = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCursor == null) {
        break missingId;
      }

      id = R.id.progress_label_first;
      GoalTextView progressLabelFirst = ViewBindings.findChildViewById(rootView, id);
      if (progressLabelFirst == null) {
        break missingId;
      }

      id = R.id.progress_label_second;
      GoalTextView progressLabelSecond = ViewBindings.findChildViewById(rootView, id);
      if (progressLabelSecond == null) {
        break missingId;
      }

      id = R.id.stats_progress_fav_icon_away;
      ImageView statsProgressFavIconAway = ViewBindings.findChildViewById(rootView, id);
      if (statsProgressFavIconAway == null) {
        break missingId;
      }

      id = R.id.stats_progress_fav_icon_home;
      ImageView statsProgressFavIconHome = ViewBindings.findChildViewById(rootView, id);
      if (statsProgressFavIconHome == null) {
        break missingId;
      }

      id = R.id.stats_progress_row_bar;
      ProgressBar statsProgressRowBar = ViewBindings.findChildViewById(rootView, id);
      if (statsProgressRowBar == null) {
        break missingId;
      }

      id = R.id.stats_progress_row_cursor;
      View statsProgressRowCursor = ViewBindings.findChildViewById(rootView, id);
      if (statsProgressRowCursor == null) {
        break missingId;
      }

      id = R.id.stats_progress_row_type;
      GoalTextView statsProgressRowType = ViewBindings.findChildViewById(rootView, id);
      if (statsProgressRowType == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException instead of the missing-id error.
      return new StatsProgressRowBinding((ConstraintLayout) rootView, guidelineCursor,
          progressLabelFirst, progressLabelSecond, statsProgressFavIconAway,
          statsProgressFavIconHome, statsProgressRowBar, statsProgressRowCursor,
          statsProgressRowType);
    }
    // The exception text joins a fixed prefix with the resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
