/*
 * Maps the key_event_match_widget layout onto typed fields: a root ConstraintLayout plus seventeen
 * children covering event-type labels, the minute, home and away player texts and type icons, goal
 * play icons, two line views and a guideline. Both inflate overloads end in bind, which resolves
 * the seventeen children in a fixed order and stops at the first one absent, throwing with that
 * id's resource name. Only when all are present does bind call the private constructor, so a
 * returned binding never holds a null field. The root is exposed through getRoot and the children
 * through public final fields.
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

public final class KeyEventMatchWidgetBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, the accessor the ViewBinding interface
   * declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clEventType and tvEventType are distinct views: the first is a ConstraintLayout container, the
   * second a GoalTextView.
   */
  @NonNull
  public final ConstraintLayout clEventType;

  @NonNull
  public final ConstraintLayout clKeyEventMinute;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A Guideline positions other views inside a ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Player text fields come in home and away pairs, each side with a main and a second player
   * view.
   */
  @NonNull
  public final GoalTextView keyEventAwayMainPlayer;

  @NonNull
  public final GoalTextView keyEventAwaySecondPlayer;

  @NonNull
  public final ImageView keyEventAwayType;

  @NonNull
  public final GoalTextView keyEventHomeMainPlayer;

  @NonNull
  public final GoalTextView keyEventHomeSecondPlayer;

  @NonNull
  public final ImageView keyEventHomeType;

  /**
   * keyEventLine and keyEventLine1 are both plain View instances, bound by separate ids.
   */
  @NonNull
  public final View keyEventLine;

  @NonNull
  public final View keyEventLine1;

  @NonNull
  public final GoalTextView keyEventMinute;

  /**
   * Goal play icons exist once per side, as the type icons keyEventHomeType and keyEventAwayType
   * do.
   */
  @NonNull
  public final ImageView keyEventPlayGoalAway;

  @NonNull
  public final ImageView keyEventPlayGoalHome;

  /**
   * linearEventLabel is a LinearLayoutCompat, the appcompat variant of LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat linearEventLabel;

  @NonNull
  public final GoalTextView tvEventType;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private KeyEventMatchWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEventType, @NonNull ConstraintLayout clKeyEventMinute,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull GoalTextView keyEventAwayMainPlayer,
      @NonNull GoalTextView keyEventAwaySecondPlayer, @NonNull ImageView keyEventAwayType,
      @NonNull GoalTextView keyEventHomeMainPlayer,
      @NonNull GoalTextView keyEventHomeSecondPlayer, @NonNull ImageView keyEventHomeType,
      @NonNull View keyEventLine, @NonNull View keyEventLine1,
      @NonNull GoalTextView keyEventMinute, @NonNull ImageView keyEventPlayGoalAway,
      @NonNull ImageView keyEventPlayGoalHome, @NonNull LinearLayoutCompat linearEventLabel,
      @NonNull GoalTextView tvEventType) {
    this.rootView = rootView;
    this.clEventType = clEventType;
    this.clKeyEventMinute = clKeyEventMinute;
    this.container = container;
    this.guideline = guideline;
    this.keyEventAwayMainPlayer = keyEventAwayMainPlayer;
    this.keyEventAwaySecondPlayer = keyEventAwaySecondPlayer;
    this.keyEventAwayType = keyEventAwayType;
    this.keyEventHomeMainPlayer = keyEventHomeMainPlayer;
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
  public static KeyEventMatchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container sets the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyEventMatchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attachToRoot false lets parent provide layout params while
    // the inflater returns this layout's root; attaching is then done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.key_event_match_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyEventMatchWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child, leaving its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break carries the failing id out; for example, if
    // the first three lookups succeed and the guideline is missing, the message names the
    // guideline id.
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

      // The container and guideline ids are read from R classes of other packages instead of the
      // app's own R.
      id = com.smaato.sdk.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      id = R.id.key_event_away_second_player;
      GoalTextView keyEventAwaySecondPlayer = ViewBindings.findChildViewById(rootView, id);
      if (keyEventAwaySecondPlayer == null) {
        break missingId;
      }

      id = R.id.key_event_away_type;
      ImageView keyEventAwayType = ViewBindings.findChildViewById(rootView, id);
      if (keyEventAwayType == null) {
        break missingId;
      }

      id = R.id.key_event_home_main_player;
      GoalTextView keyEventHomeMainPlayer = ViewBindings.findChildViewById(rootView, id);
      if (keyEventHomeMainPlayer == null) {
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

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout; the argument order must match the constructor's parameter list.
      return new KeyEventMatchWidgetBinding((ConstraintLayout) rootView, clEventType,
          clKeyEventMinute, container, guideline, keyEventAwayMainPlayer, keyEventAwaySecondPlayer,
          keyEventAwayType, keyEventHomeMainPlayer, keyEventHomeSecondPlayer, keyEventHomeType,
          keyEventLine, keyEventLine1, keyEventMinute, keyEventPlayGoalAway, keyEventPlayGoalHome,
          linearEventLabel, tvEventType);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
