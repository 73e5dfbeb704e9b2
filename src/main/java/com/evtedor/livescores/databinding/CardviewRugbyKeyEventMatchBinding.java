/*
 * Gives typed access to the views of a rugby key-event card, whose root is a ConstraintLayout:
 * home and away player, score and type views, the minute, the event label and the divider lines.
 * The inflate methods build the layout and hand its root to bind, which looks up nineteen children
 * by ID in a fixed order. Only when all nineteen are non-null does bind call the private
 * constructor. The first missing child aborts the lookup with a NullPointerException carrying its
 * resource name. The fields are public and final, so callers read views directly but cannot
 * replace them.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CardviewRugbyKeyEventMatchBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is a separate field from container, which bind looks up by its own ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEventType;

  @NonNull
  public final ConstraintLayout clKeyEventMinute;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final GoalTextView keyEventAwayMainPlayer;

  @NonNull
  public final GoalTextView keyEventAwayMainScore;

  @NonNull
  public final GoalTextView keyEventAwaySecondPlayer;

  /**
   * ImageView rather than GoalTextView; the home and away type slots and the play-goal slots are
   * all images.
   */
  @NonNull
  public final ImageView keyEventAwayType;

  @NonNull
  public final GoalTextView keyEventHomeMainPlayer;

  @NonNull
  public final GoalTextView keyEventHomeMainScore;

  @NonNull
  public final GoalTextView keyEventHomeSecondPlayer;

  @NonNull
  public final ImageView keyEventHomeType;

  /**
   * Declared as plain View because bind checks only that a view with this ID exists and needs no
   * narrower type.
   */
  @NonNull
  public final View keyEventLine;

  @NonNull
  public final View keyEventLine1;

  @NonNull
  public final GoalTextView keyEventMinute;

  @NonNull
  public final ImageView keyEventPlayGoalAway;

  @NonNull
  public final ImageView keyEventPlayGoalHome;

  @NonNull
  public final LinearLayoutCompat linearEventLabel;

  @NonNull
  public final GoalTextView tvEventType;

  /**
   * Private: bind is the only caller, and it reaches here only after all nineteen lookups returned
   * non-null.
   */
  private CardviewRugbyKeyEventMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEventType, @NonNull ConstraintLayout clKeyEventMinute,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull GoalTextView keyEventAwayMainPlayer, @NonNull GoalTextView keyEventAwayMainScore,
      @NonNull GoalTextView keyEventAwaySecondPlayer, @NonNull ImageView keyEventAwayType,
      @NonNull GoalTextView keyEventHomeMainPlayer, @NonNull GoalTextView keyEventHomeMainScore,
      @NonNull GoalTextView keyEventHomeSecondPlayer, @NonNull ImageView keyEventHomeType,
      @NonNull View keyEventLine, @NonNull View keyEventLine1, @NonNull GoalTextView keyEventMinute,
      @NonNull ImageView keyEventPlayGoalAway, @NonNull ImageView keyEventPlayGoalHome,
      @NonNull LinearLayoutCompat linearEventLabel, @NonNull GoalTextView tvEventType) {
    this.rootView = rootView;
    this.clEventType = clEventType;
    this.clKeyEventMinute = clKeyEventMinute;
    this.container = container;
    this.guideline = guideline;
    this.keyEventAwayMainPlayer = keyEventAwayMainPlayer;
    this.keyEventAwayMainScore = keyEventAwayMainScore;
    this.keyEventAwaySecondPlayer = keyEventAwaySecondPlayer;
    this.keyEventAwayType = keyEventAwayType;
    this.keyEventHomeMainPlayer = keyEventHomeMainPlayer;
    this.keyEventHomeMainScore = keyEventHomeMainScore;
    this.keyEventHomeSecondPlayer = keyEventHomeSecondPlayer;
    this.keyEventHomeType = keyEventHomeType;
    this.keyEventLine = keyEventLine;
    this.keyEventLine1 = keyEventLine1;
    this.keyEventMinute = keyEventMinute;
    this.keyEventPlayGoalAway = keyEventPlayGoalAway;
    this.keyEventPlayGoalHome = keyEventPlayGoalHome;
    this.linearEventLabel = linearEventLabel;
    this.tvEventType = tvEventType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewRugbyKeyEventMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes yield no LayoutParams and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewRugbyKeyEventMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent generate LayoutParams while this method decides
    // about attaching. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cardview_rugby_key_event_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewRugbyKeyEventMatchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still holding
    // the ID whose lookup came back null.
    missingId: {
      id = R.id.cl_event_type;
      ConstraintLayout clEventType = ViewBindings.findChildViewById(rootView, id);
      if (clEventType == null) {
        break missingId;
      }

      id = R.id.cl_key_event_minute;
      ConstraintLayout clKeyEventMinute = ViewBindings.findChildViewById(rootView, id);
      if (clKeyEventMinute == null) {
        break missingId;
      }

      // The container ID constant is read from another package's R class. It must equal the id the
      // layout assigns, or this lookup will not find the view.
      id = com.smaato.sdk.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // As with container, the guideline ID comes from another package's R class and must match
      // the layout's id.
      id = com.netmera.nmfcm.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.key_event_away_main_player;
      GoalTextView keyEventAwayMainPlayer = ViewBindings.findChildViewById(rootView, id);
      if (keyEventAwayMainPlayer == null) {
        break missingId;
      }

      id = R.id.key_event_away_main_score;
      GoalTextView keyEventAwayMainScore = ViewBindings.findChildViewById(rootView, id);
      if (keyEventAwayMainScore == null) {
        break missingId;
      }

      id = R.id.key_event_away_second_player;
      GoalTextView keyEventAwaySecondPlayer = ViewBindings.findChildViewById(rootView, id);
      if (keyEventAwaySecondPlayer == null) {
        break missingId;
      }

      id = R.id.key_event_away_type;
      // findChildViewById returns a generic type, so a view with the right ID but another class
      // fails with ClassCastException at this assignment rather than with the missing-view error.
      ImageView keyEventAwayType = ViewBindings.findChildViewById(rootView, id);
      if (keyEventAwayType == null) {
        break missingId;
      }

      id = R.id.key_event_home_main_player;
      GoalTextView keyEventHomeMainPlayer = ViewBindings.findChildViewById(rootView, id);
      if (keyEventHomeMainPlayer == null) {
        break missingId;
      }

      id = R.id.key_event_home_main_score;
      GoalTextView keyEventHomeMainScore = ViewBindings.findChildViewById(rootView, id);
      if (keyEventHomeMainScore == null) {
        break missingId;
      }

      id = R.id.key_event_home_second_player;
      GoalTextView keyEventHomeSecondPlayer = ViewBindings.findChildViewById(rootView, id);
      if (keyEventHomeSecondPlayer == null) {
        break missingId;
      }

      id = R.id.key_event_home_type;
      ImageView keyEventHomeType = ViewBindings.findChildViewById(rootView, id);
      if (keyEventHomeType == null) {
        break missingId;
      }

      id = R.id.key_event_line;
      View keyEventLine = ViewBindings.findChildViewById(rootView, id);
      if (keyEventLine == null) {
        break missingId;
      }

      id = R.id.key_event_line1;
      View keyEventLine1 = ViewBindings.findChildViewById(rootView, id);
      if (keyEventLine1 == null) {
        break missingId;
      }

      id = R.id.key_event_minute;
      GoalTextView keyEventMinute = ViewBindings.findChildViewById(rootView, id);
      if (keyEventMinute == null) {
        break missingId;
      }

      id = R.id.key_event_play_goal_away;
      ImageView keyEventPlayGoalAway = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPlayGoalAway == null) {
        break missingId;
      }

      id = R.id.key_event_play_goal_home;
      ImageView keyEventPlayGoalHome = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPlayGoalHome == null) {
        break missingId;
      }

      id = R.id.linear_event_label;
      LinearLayoutCompat linearEventLabel = ViewBindings.findChildViewById(rootView, id);
      if (linearEventLabel == null) {
        break missingId;
      }

      id = R.id.tv_event_type;
      GoalTextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; a different root type fails here even though every
      // child was found.
      return new CardviewRugbyKeyEventMatchBinding((ConstraintLayout) rootView, clEventType,
          clKeyEventMinute, container, guideline, keyEventAwayMainPlayer, keyEventAwayMainScore,
          keyEventAwaySecondPlayer, keyEventAwayType, keyEventHomeMainPlayer, keyEventHomeMainScore,
          keyEventHomeSecondPlayer, keyEventHomeType, keyEventLine, keyEventLine1, keyEventMinute,
          keyEventPlayGoalAway, keyEventPlayGoalHome, linearEventLabel, tvEventType);
    }
    // Example: if the layout lacks tv_event_type, all eighteen earlier lookups pass. id then holds
    // tv_event_type's ID, and the message ends with its full name in package:id/tv_event_type
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
