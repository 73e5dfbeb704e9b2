/*
 * Binds the volley_player_career_header_row layout, exposing nine children: three guidelines,
 * three image views, two text views and the headerIcons LinearLayout. Both inflate overloads end
 * in bind, which looks up each child by id in field order. bind stops at the first child absent
 * and reports its resource name in a NullPointerException, so only a fully resolved tree reaches
 * the private constructor. The ConstraintLayout root is reached through getRoot.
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

public final class VolleyPlayerCareerHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView block;

  /**
   * Guidelines are invisible layout anchors, but they are still looked up, so removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineIcons;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTeam;

  @NonNull
  public final LinearLayout headerIcons;

  @NonNull
  public final ImageView match;

  @NonNull
  public final ImageView number;

  @NonNull
  public final GoalTextView season;

  @NonNull
  public final GoalTextView team;

  private VolleyPlayerCareerHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView block, @NonNull Guideline guidelineIcons,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTeam,
      @NonNull LinearLayout headerIcons, @NonNull ImageView match, @NonNull ImageView number,
      @NonNull GoalTextView season, @NonNull GoalTextView team) {
    this.rootView = rootView;
    this.block = block;
    this.guidelineIcons = guidelineIcons;
    this.guidelineStart = guidelineStart;
    this.guidelineTeam = guidelineTeam;
    this.headerIcons = headerIcons;
    this.match = match;
    this.number = number;
    this.season = season;
    this.team = team;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyPlayerCareerHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached; callers
    // add getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyPlayerCareerHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the row root instead of parent. Attaching happens
    // next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.volley_player_career_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyPlayerCareerHeaderRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The root needs no id lookup; it is cast only in the constructor call, after all nine lookups
    // pass.
    missingId: {
      // Example: if block is present but guideline_icons is not, id equals R.id.guideline_icons at
      // the break and the message ends with id/guideline_icons.
      id = R.id.block;
      ImageView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.guideline_icons;
      Guideline guidelineIcons = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIcons == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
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

      id = R.id.match;
      ImageView match = ViewBindings.findChildViewById(rootView, id);
      if (match == null) {
        break missingId;
      }

      id = R.id.number;
      ImageView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.season;
      GoalTextView season = ViewBindings.findChildViewById(rootView, id);
      if (season == null) {
        break missingId;
      }

      id = R.id.team;
      GoalTextView team = ViewBindings.findChildViewById(rootView, id);
      if (team == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only after
      // every child has been found.
      return new VolleyPlayerCareerHeaderRowBinding((ConstraintLayout) rootView, block,
          guidelineIcons, guidelineStart, guidelineTeam, headerIcons, match, number, season, team);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
