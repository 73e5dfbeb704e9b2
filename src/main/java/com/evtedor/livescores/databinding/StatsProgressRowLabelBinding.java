/*
 * Ties the views of the stats_progress_row_label layout to typed fields, so callers can reach the
 * bar, its cursor, the guideline and the labels without repeated lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind can also be called on a root inflated
 * elsewhere; it checks every required child and then builds the instance. The root must be a
 * ConstraintLayout, and the container field is that root itself rather than a child.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class StatsProgressRowLabelBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private. getRoot returns it typed as ConstraintLayout, which
   * is narrower than the View the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child, so
   * both names refer to one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineCursor;

  @NonNull
  public final GoalTextView progressLabelFirst;

  @NonNull
  public final GoalTextView progressLabelSecond;

  @NonNull
  public final ProgressBar statsProgressRowBar;

  @NonNull
  public final View statsProgressRowCursor;

  @NonNull
  public final GoalTextView statsProgressRowType;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found before
   * construction.
   */
  private StatsProgressRowLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guidelineCursor,
      @NonNull GoalTextView progressLabelFirst, @NonNull GoalTextView progressLabelSecond,
      @NonNull ProgressBar statsProgressRowBar, @NonNull View statsProgressRowCursor,
      @NonNull GoalTextView statsProgressRowType) {
    this.rootView = rootView;
    this.container = container;
    this.guidelineCursor = guidelineCursor;
    this.progressLabelFirst = progressLabelFirst;
    this.progressLabelSecond = progressLabelSecond;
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
  public static StatsProgressRowLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is left detached and the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsProgressRowLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. With true, inflate would return the parent, and bind would then receive the wrong
    // view.
    View root = inflater.inflate(R.layout.stats_progress_row_label, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; the inflated root then becomes a child of
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsProgressRowLabelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still holds the ID that failed,
      // which the code below turns into a name.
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

      // Reached only when all six lookups succeeded, so no constructor argument is null.
      return new StatsProgressRowLabelBinding((ConstraintLayout) rootView, container, guidelineCursor,
          progressLabelFirst, progressLabelSecond, statsProgressRowBar, statsProgressRowCursor,
          statsProgressRowType);
    }
    // getResourceName gives the package:type/entry form; for example, a missing guideline_cursor
    // yields a message ending in id/guideline_cursor.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is partially bound, because the constructor is never called on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
