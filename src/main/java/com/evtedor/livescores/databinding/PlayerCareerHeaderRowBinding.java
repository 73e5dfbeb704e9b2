/*
 * Holds typed references to the views of the player_career_header_row layout, so callers reach
 * each child without looking it up themselves. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each required child by id in a fixed order and calls the private
 * constructor only after every lookup succeeds. The result is either a complete binding or a
 * NullPointerException naming the first id that was not found. The fields are final and set once,
 * so a binding holds nothing beyond these view references.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class PlayerCareerHeaderRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the public container field points at this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself to fill this, so container and getRoot()
   * return one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineMatch;

  @NonNull
  public final Guideline guidelineTeam;

  @NonNull
  public final LinearLayout headerIcons;

  @NonNull
  public final ImageView ivPlayerCareerAssist;

  @NonNull
  public final ImageView ivPlayerCareerEleven;

  @NonNull
  public final ImageView ivPlayerCareerGoal;

  @NonNull
  public final ImageView ivPlayerCareerMatch;

  @NonNull
  public final ImageView red;

  @NonNull
  public final GoalTextView tvPlayerCareerHeaderSeason;

  @NonNull
  public final GoalTextView tvPlayerCareerHeaderTeam;

  @NonNull
  public final ImageView yellow;

  private PlayerCareerHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guidelineMatch,
      @NonNull Guideline guidelineTeam, @NonNull LinearLayout headerIcons,
      @NonNull ImageView ivPlayerCareerAssist, @NonNull ImageView ivPlayerCareerEleven,
      @NonNull ImageView ivPlayerCareerGoal, @NonNull ImageView ivPlayerCareerMatch,
      @NonNull ImageView red, @NonNull GoalTextView tvPlayerCareerHeaderSeason,
      @NonNull GoalTextView tvPlayerCareerHeaderTeam, @NonNull ImageView yellow) {
    this.rootView = rootView;
    this.container = container;
    this.guidelineMatch = guidelineMatch;
    this.guidelineTeam = guidelineTeam;
    this.headerIcons = headerIcons;
    this.ivPlayerCareerAssist = ivPlayerCareerAssist;
    this.ivPlayerCareerEleven = ivPlayerCareerEleven;
    this.ivPlayerCareerGoal = ivPlayerCareerGoal;
    this.ivPlayerCareerMatch = ivPlayerCareerMatch;
    this.red = red;
    this.tvPlayerCareerHeaderSeason = tvPlayerCareerHeaderSeason;
    this.tvPlayerCareerHeaderTeam = tvPlayerCareerHeaderTeam;
    this.yellow = yellow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCareerHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params, so the
    // root's layout_ attributes from the XML do not take effect until a caller adds the view to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCareerHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. A non-null parent still supplies layout
    // params, but the view is added only when the caller asks for it.
    View root = inflater.inflate(R.layout.player_career_header_row, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. In that case parent must be non-null, or this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. A view that has a listed id but the wrong class
   * fails with a ClassCastException at its assignment, not with the missing-view error.
   */
  @NonNull
  public static PlayerCareerHeaderRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any id check, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child is present.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each step sets id before its lookup, so after a break, id still holds the id that failed.
      // New steps must keep this set-then-find order.
      id = R.id.guideline_match;
      Guideline guidelineMatch = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatch == null) {
        break missingId;
      }

      id = R.id.guideline_team;
      Guideline guidelineTeam = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTeam == null) {
        break missingId;
      }

      id = R.id.headerIcons;
      LinearLayout headerIcons = ViewBindings.findChildViewById(rootView, id);
      if (headerIcons == null) {
        break missingId;
      }

      id = R.id.iv_player_career_assist;
      ImageView ivPlayerCareerAssist = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerCareerAssist == null) {
        break missingId;
      }

      id = R.id.iv_player_career_eleven;
      ImageView ivPlayerCareerEleven = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerCareerEleven == null) {
        break missingId;
      }

      id = R.id.iv_player_career_goal;
      ImageView ivPlayerCareerGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerCareerGoal == null) {
        break missingId;
      }

      id = R.id.iv_player_career_match;
      ImageView ivPlayerCareerMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerCareerMatch == null) {
        break missingId;
      }

      id = R.id.red;
      ImageView red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.tv_player_career_header_season;
      GoalTextView tvPlayerCareerHeaderSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerCareerHeaderSeason == null) {
        break missingId;
      }

      id = R.id.tv_player_career_header_team;
      GoalTextView tvPlayerCareerHeaderTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerCareerHeaderTeam == null) {
        break missingId;
      }

      id = R.id.yellow;
      ImageView yellow = ViewBindings.findChildViewById(rootView, id);
      if (yellow == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have returned a view. The root is cast a second time
      // for rootView, so it is passed in as both rootView and container.
      return new PlayerCareerHeaderRowBinding((ConstraintLayout) rootView, container, guidelineMatch,
          guidelineTeam, headerIcons, ivPlayerCareerAssist, ivPlayerCareerEleven, ivPlayerCareerGoal,
          ivPlayerCareerMatch, red, tvPlayerCareerHeaderSeason, tvPlayerCareerHeaderTeam, yellow);
    }
    // Example: if guideline_team is the first child not found, the break leaves id at
    // R.id.guideline_team, and getResourceName returns a name of the form
    // package:id/guideline_team.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull promise, so no caller ever
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
