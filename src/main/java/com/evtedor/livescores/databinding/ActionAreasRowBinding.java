/*
 * Binds the action_areas_row layout to typed fields. inflate inflates the layout without attaching
 * it, optionally adds it to the given parent, then hands the root to bind. bind looks up sixteen
 * required children by ID in a fixed order. If every child is found, bind casts the root to
 * LinearLayout and passes all views to the private constructor. The first missing child instead
 * ends the lookup and is reported by resource name in a NullPointerException.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ActionAreasRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivRowTeamAwayIcon;

  @NonNull
  public final ImageView ivRowTeamIcon;

  @NonNull
  public final GoalTextView progressLabelFirst;

  @NonNull
  public final GoalTextView progressLabelSecond;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final ProgressBar statsProgressRowBar;

  /**
   * Declared as a plain View, so bind accepts any view type under this ID.
   */
  @NonNull
  public final View statsProgressRowCursor;

  @NonNull
  public final GoalTextView statsProgressRowType;

  @NonNull
  public final GoalTextView tvActionAreasTitle;

  @NonNull
  public final GoalTextView tvFirstPercent;

  @NonNull
  public final GoalTextView tvMatchPlusTitle;

  @NonNull
  public final GoalTextView tvSecondPercent;

  @NonNull
  public final GoalTextView tvThirdPercent;

  @NonNull
  public final ImageView view;

  /**
   * Private, so bind is the only caller; it passes only views it has already checked for null.
   */
  private ActionAreasRowBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView ivRowTeamAwayIcon,
      @NonNull ImageView ivRowTeamIcon, @NonNull GoalTextView progressLabelFirst,
      @NonNull GoalTextView progressLabelSecond, @NonNull RelativeLayout progressView,
      @NonNull ProgressBar statsProgressRowBar, @NonNull View statsProgressRowCursor,
      @NonNull GoalTextView statsProgressRowType, @NonNull GoalTextView tvActionAreasTitle,
      @NonNull GoalTextView tvFirstPercent, @NonNull GoalTextView tvMatchPlusTitle,
      @NonNull GoalTextView tvSecondPercent, @NonNull GoalTextView tvThirdPercent,
      @NonNull ImageView view) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivRowTeamAwayIcon = ivRowTeamAwayIcon;
    this.ivRowTeamIcon = ivRowTeamIcon;
    this.progressLabelFirst = progressLabelFirst;
    this.progressLabelSecond = progressLabelSecond;
    this.progressView = progressView;
    this.statsProgressRowBar = statsProgressRowBar;
    this.statsProgressRowCursor = statsProgressRowCursor;
    this.statsProgressRowType = statsProgressRowType;
    this.tvActionAreasTitle = tvActionAreasTitle;
    this.tvFirstPercent = tvFirstPercent;
    this.tvMatchPlusTitle = tvMatchPlusTitle;
    this.tvSecondPercent = tvSecondPercent;
    this.tvThirdPercent = tvThirdPercent;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionAreasRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionAreasRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs. Attachment, when requested, happens on the next lines, and a non-null parent
    // still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.action_areas_row, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionAreasRowBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the ID reported in the exception.
    int id;
    // break missingId skips the return at the end of this block and lands on the exception code
    // after it; the block is left normally only by returning a binding.
    missingId: {
      // Lookups run in declaration order, so when several children are missing only the first is
      // reported. For example, with guideline2 and view both absent, the break fires at guideline2
      // and the message names that ID.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_row_team_away_icon;
      ImageView ivRowTeamAwayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRowTeamAwayIcon == null) {
        break missingId;
      }

      id = R.id.iv_row_team_icon;
      ImageView ivRowTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRowTeamIcon == null) {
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

      id = R.id.progress_view;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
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

      id = R.id.tv_action_areas_title;
      GoalTextView tvActionAreasTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionAreasTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_percent;
      GoalTextView tvFirstPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPercent == null) {
        break missingId;
      }

      id = R.id.tv_match_plus_title;
      GoalTextView tvMatchPlusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPlusTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_percent;
      GoalTextView tvSecondPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPercent == null) {
        break missingId;
      }

      id = R.id.tv_third_percent;
      GoalTextView tvThirdPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPercent == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActionAreasRowBinding((LinearLayout) rootView, guideline1, guideline2,
          ivRowTeamAwayIcon, ivRowTeamIcon, progressLabelFirst, progressLabelSecond, progressView,
          statsProgressRowBar, statsProgressRowCursor, statsProgressRowType, tvActionAreasTitle,
          tvFirstPercent, tvMatchPlusTitle, tvSecondPercent, tvThirdPercent, view);
    }
    // getResourceName turns the int ID into its package:type/entry name for a readable message; it
    // throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
