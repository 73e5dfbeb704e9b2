/*
 * Binds the rugby penalty key-event row, exposing home and away logos, shooter names and penalty
 * numbers, plus a center panel, a score text and a middle divider. The three entry points share
 * one path: both inflate overloads produce the root from rugby_key_event_penalty_row and pass it
 * to bind. bind resolves all nine children before building the instance. Each view is typed by its
 * lookup: the divider is held only as a plain View, while the logos are AppCompatImageView.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * The fields come in home and away pairs for logo, shooter and penalty number, with the center
 * panel, divider and score shared by the whole row.
 */
public final class RugbyKeyEventPenaltyRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView keyEventPenaltyRowAwayLogo;

  @NonNull
  public final GoalTextView keyEventPenaltyRowAwayShooter;

  @NonNull
  public final ConstraintLayout keyEventPenaltyRowCenterPanel;

  @NonNull
  public final View keyEventPenaltyRowDividerMiddle;

  @NonNull
  public final AppCompatImageView keyEventPenaltyRowHomeLogo;

  @NonNull
  public final GoalTextView keyEventPenaltyRowHomeShooter;

  @NonNull
  public final GoalTextView keyEventPenaltyRowPenaltyNumberAway;

  @NonNull
  public final GoalTextView keyEventPenaltyRowPenaltyNumberHome;

  @NonNull
  public final GoalTextView keyEventPenaltyRowScore;

  /**
   * The argument order matches the call in bind; swapping two of the same-typed GoalTextView
   * parameters would still compile but would wire the wrong views to the fields.
   */
  private RugbyKeyEventPenaltyRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView keyEventPenaltyRowAwayLogo,
      @NonNull GoalTextView keyEventPenaltyRowAwayShooter,
      @NonNull ConstraintLayout keyEventPenaltyRowCenterPanel,
      @NonNull View keyEventPenaltyRowDividerMiddle,
      @NonNull AppCompatImageView keyEventPenaltyRowHomeLogo,
      @NonNull GoalTextView keyEventPenaltyRowHomeShooter,
      @NonNull GoalTextView keyEventPenaltyRowPenaltyNumberAway,
      @NonNull GoalTextView keyEventPenaltyRowPenaltyNumberHome,
      @NonNull GoalTextView keyEventPenaltyRowScore) {
    this.rootView = rootView;
    this.keyEventPenaltyRowAwayLogo = keyEventPenaltyRowAwayLogo;
    this.keyEventPenaltyRowAwayShooter = keyEventPenaltyRowAwayShooter;
    this.keyEventPenaltyRowCenterPanel = keyEventPenaltyRowCenterPanel;
    this.keyEventPenaltyRowDividerMiddle = keyEventPenaltyRowDividerMiddle;
    this.keyEventPenaltyRowHomeLogo = keyEventPenaltyRowHomeLogo;
    this.keyEventPenaltyRowHomeShooter = keyEventPenaltyRowHomeShooter;
    this.keyEventPenaltyRowPenaltyNumberAway = keyEventPenaltyRowPenaltyNumberAway;
    this.keyEventPenaltyRowPenaltyNumberHome = keyEventPenaltyRowPenaltyNumberHome;
    this.keyEventPenaltyRowScore = keyEventPenaltyRowScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the row detached; the caller has to add getRoot() to a
   * container itself.
   */
  @NonNull
  public static RugbyKeyEventPenaltyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RugbyKeyEventPenaltyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching, so the addView below is the only attach and
    // the view is never added twice; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rugby_key_event_penalty_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RugbyKeyEventPenaltyRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The nine lookups run in the order written; the first null ends the block, so later children
    // are not searched and only one missing ID is ever reported.
    missingId: {
      id = R.id.key_event_penalty_row_away_logo;
      AppCompatImageView keyEventPenaltyRowAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltyRowAwayLogo == null) {
        break missingId;
      }

      id = R.id.key_event_penalty_row_away_shooter;
      GoalTextView keyEventPenaltyRowAwayShooter = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltyRowAwayShooter == null) {
        break missingId;
      }

      id = R.id.key_event_penalty_row_center_panel;
      ConstraintLayout keyEventPenaltyRowCenterPanel = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltyRowCenterPanel == null) {
        break missingId;
      }

      // findChildViewById is generic over the target type, so the divider comes back as a plain
      // View with no cast needed.
      id = R.id.key_event_penalty_row_divider_middle;
      View keyEventPenaltyRowDividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltyRowDividerMiddle == null) {
        break missingId;
      }

      id = R.id.key_event_penalty_row_home_logo;
      AppCompatImageView keyEventPenaltyRowHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltyRowHomeLogo == null) {
        break missingId;
      }

      id = R.id.key_event_penalty_row_home_shooter;
      GoalTextView keyEventPenaltyRowHomeShooter = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltyRowHomeShooter == null) {
        break missingId;
      }

      id = R.id.key_event_penalty_row_penalty_number_away;
      GoalTextView keyEventPenaltyRowPenaltyNumberAway = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltyRowPenaltyNumberAway == null) {
        break missingId;
      }

      id = R.id.key_event_penalty_row_penalty_number_home;
      GoalTextView keyEventPenaltyRowPenaltyNumberHome = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltyRowPenaltyNumberHome == null) {
        break missingId;
      }

      id = R.id.key_event_penalty_row_score;
      GoalTextView keyEventPenaltyRowScore = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltyRowScore == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast assumes the layout's
      // top element is a ConstraintLayout and throws ClassCastException otherwise.
      return new RugbyKeyEventPenaltyRowBinding((ConstraintLayout) rootView,
          keyEventPenaltyRowAwayLogo, keyEventPenaltyRowAwayShooter, keyEventPenaltyRowCenterPanel,
          keyEventPenaltyRowDividerMiddle, keyEventPenaltyRowHomeLogo, keyEventPenaltyRowHomeShooter,
          keyEventPenaltyRowPenaltyNumberAway, keyEventPenaltyRowPenaltyNumberHome,
          keyEventPenaltyRowScore);
    }
    // For example, a layout lacking key_event_penalty_row_center_panel passes the two away
    // lookups, stops at the third, and the exception names the center panel's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
