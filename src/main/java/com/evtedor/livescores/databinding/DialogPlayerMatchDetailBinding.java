/*
 * Wraps the inflated dialog_player_match_detail layout, a ConstraintLayout root holding a dialog
 * title, an OK text, two player rows with name, initial and assist views, goal and assist type
 * rows with icons, and a play-now area. The inflate overloads create the view hierarchy and hand
 * it to bind. bind resolves each of the 22 child IDs in a fixed order and constructs the holder
 * only when every one is present. If any ID is absent, a NullPointerException carrying that ID's
 * resource name is thrown instead, so every public field is non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class DialogPlayerMatchDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the view passed to bind, cast to ConstraintLayout rather than
   * looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each GoalTextView field needs the layout element with its ID to be that class or a subclass,
   * because bind assigns the generic lookup result to this type, and the inserted cast fails with
   * ClassCastException otherwise.
   */
  @NonNull
  public final GoalTextView dialogTitle;

  @NonNull
  public final ConstraintLayout exploreGoalPlayNow;

  /**
   * Typed as plain View, so any view class may carry this ID without a cast failure in bind; the
   * same holds for explorePlayerRowAssistDivider.
   */
  @NonNull
  public final View explorePlayNowDivider;

  @NonNull
  public final GoalTextView explorePlayNowTitle;

  @NonNull
  public final ImageView explorePlayerRowAssist;

  @NonNull
  public final View explorePlayerRowAssistDivider;

  @NonNull
  public final GoalTextView explorePlayerRowAssistName;

  @NonNull
  public final ImageView explorePlayerRowInitial;

  @NonNull
  public final GoalTextView explorePlayerRowName;

  @NonNull
  public final GoalTextView gtvDialogOk;

  @NonNull
  public final ImageView keyEventAssistSubstituteIcon;

  @NonNull
  public final ImageView keyEventAssistType;

  @NonNull
  public final ImageView keyEventHomeType;

  @NonNull
  public final ImageView keyEventSubstituteIcon;

  /**
   * The layout_* containers are typed LinearLayout or ConstraintLayout, and the layout must use
   * exactly those classes (or subclasses) for these IDs for bind to succeed.
   */
  @NonNull
  public final LinearLayout layoutAssistType;

  @NonNull
  public final ConstraintLayout layoutFirstPlayer;

  @NonNull
  public final LinearLayout layoutHomeType;

  @NonNull
  public final ConstraintLayout layoutPlayers;

  @NonNull
  public final ConstraintLayout layoutSecondPlayer;

  @NonNull
  public final ImageView playNowButton;

  @NonNull
  public final GoalTextView txtAssist;

  @NonNull
  public final GoalTextView txtGoal;

  /**
   * Private, so every instance is built by bind after all 22 lookups returned non-null views.
   */
  private DialogPlayerMatchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView dialogTitle, @NonNull ConstraintLayout exploreGoalPlayNow,
      @NonNull View explorePlayNowDivider, @NonNull GoalTextView explorePlayNowTitle,
      @NonNull ImageView explorePlayerRowAssist, @NonNull View explorePlayerRowAssistDivider,
      @NonNull GoalTextView explorePlayerRowAssistName, @NonNull ImageView explorePlayerRowInitial,
      @NonNull GoalTextView explorePlayerRowName, @NonNull GoalTextView gtvDialogOk,
      @NonNull ImageView keyEventAssistSubstituteIcon, @NonNull ImageView keyEventAssistType,
      @NonNull ImageView keyEventHomeType, @NonNull ImageView keyEventSubstituteIcon,
      @NonNull LinearLayout layoutAssistType, @NonNull ConstraintLayout layoutFirstPlayer,
      @NonNull LinearLayout layoutHomeType, @NonNull ConstraintLayout layoutPlayers,
      @NonNull ConstraintLayout layoutSecondPlayer, @NonNull ImageView playNowButton,
      @NonNull GoalTextView txtAssist, @NonNull GoalTextView txtGoal) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.exploreGoalPlayNow = exploreGoalPlayNow;
    this.explorePlayNowDivider = explorePlayNowDivider;
    this.explorePlayNowTitle = explorePlayNowTitle;
    this.explorePlayerRowAssist = explorePlayerRowAssist;
    this.explorePlayerRowAssistDivider = explorePlayerRowAssistDivider;
    this.explorePlayerRowAssistName = explorePlayerRowAssistName;
    this.explorePlayerRowInitial = explorePlayerRowInitial;
    this.explorePlayerRowName = explorePlayerRowName;
    this.gtvDialogOk = gtvDialogOk;
    this.keyEventAssistSubstituteIcon = keyEventAssistSubstituteIcon;
    this.keyEventAssistType = keyEventAssistType;
    this.keyEventHomeType = keyEventHomeType;
    this.keyEventSubstituteIcon = keyEventSubstituteIcon;
    this.layoutAssistType = layoutAssistType;
    this.layoutFirstPlayer = layoutFirstPlayer;
    this.layoutHomeType = layoutHomeType;
    this.layoutPlayers = layoutPlayers;
    this.layoutSecondPlayer = layoutSecondPlayer;
    this.playNowButton = playNowButton;
    this.txtAssist = txtAssist;
    this.txtGoal = txtGoal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it never attaches on its own; parent, when given, only supplies
    // layout params. Attaching happens once below, and requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_player_match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerMatchDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still identifies the view
      // that was not found.
      id = R.id.dialog_title;
      GoalTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.explore_goal_play_now;
      ConstraintLayout exploreGoalPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (exploreGoalPlayNow == null) {
        break missingId;
      }

      id = R.id.explore_play_now_divider;
      View explorePlayNowDivider = ViewBindings.findChildViewById(rootView, id);
      if (explorePlayNowDivider == null) {
        break missingId;
      }

      id = R.id.explore_play_now_title;
      GoalTextView explorePlayNowTitle = ViewBindings.findChildViewById(rootView, id);
      if (explorePlayNowTitle == null) {
        break missingId;
      }

      id = R.id.explore_player_row_assist;
      ImageView explorePlayerRowAssist = ViewBindings.findChildViewById(rootView, id);
      if (explorePlayerRowAssist == null) {
        break missingId;
      }

      id = R.id.explore_player_row_assist_divider;
      View explorePlayerRowAssistDivider = ViewBindings.findChildViewById(rootView, id);
      if (explorePlayerRowAssistDivider == null) {
        break missingId;
      }

      id = R.id.explore_player_row_assist_name;
      GoalTextView explorePlayerRowAssistName = ViewBindings.findChildViewById(rootView, id);
      if (explorePlayerRowAssistName == null) {
        break missingId;
      }

      id = R.id.explore_player_row_initial;
      ImageView explorePlayerRowInitial = ViewBindings.findChildViewById(rootView, id);
      if (explorePlayerRowInitial == null) {
        break missingId;
      }

      id = R.id.explore_player_row_name;
      GoalTextView explorePlayerRowName = ViewBindings.findChildViewById(rootView, id);
      if (explorePlayerRowName == null) {
        break missingId;
      }

      id = R.id.gtv_dialog_ok;
      GoalTextView gtvDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (gtvDialogOk == null) {
        break missingId;
      }

      id = R.id.key_event_assist_substitute_icon;
      ImageView keyEventAssistSubstituteIcon = ViewBindings.findChildViewById(rootView, id);
      if (keyEventAssistSubstituteIcon == null) {
        break missingId;
      }

      id = R.id.key_event_assist_type;
      ImageView keyEventAssistType = ViewBindings.findChildViewById(rootView, id);
      if (keyEventAssistType == null) {
        break missingId;
      }

      id = R.id.key_event_home_type;
      ImageView keyEventHomeType = ViewBindings.findChildViewById(rootView, id);
      if (keyEventHomeType == null) {
        break missingId;
      }

      id = R.id.key_event_substitute_icon;
      ImageView keyEventSubstituteIcon = ViewBindings.findChildViewById(rootView, id);
      if (keyEventSubstituteIcon == null) {
        break missingId;
      }

      id = R.id.layout_assist_type;
      LinearLayout layoutAssistType = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssistType == null) {
        break missingId;
      }

      id = R.id.layout_first_player;
      ConstraintLayout layoutFirstPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstPlayer == null) {
        break missingId;
      }

      id = R.id.layout_home_type;
      LinearLayout layoutHomeType = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeType == null) {
        break missingId;
      }

      id = R.id.layout_players;
      ConstraintLayout layoutPlayers = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayers == null) {
        break missingId;
      }

      id = R.id.layout_second_player;
      ConstraintLayout layoutSecondPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondPlayer == null) {
        break missingId;
      }

      id = R.id.play_now_button;
      ImageView playNowButton = ViewBindings.findChildViewById(rootView, id);
      if (playNowButton == null) {
        break missingId;
      }

      id = R.id.txt_assist;
      GoalTextView txtAssist = ViewBindings.findChildViewById(rootView, id);
      if (txtAssist == null) {
        break missingId;
      }

      id = R.id.txt_goal;
      GoalTextView txtGoal = ViewBindings.findChildViewById(rootView, id);
      if (txtGoal == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException only when no child ID is missing.
      return new DialogPlayerMatchDetailBinding((ConstraintLayout) rootView, dialogTitle,
          exploreGoalPlayNow, explorePlayNowDivider, explorePlayNowTitle, explorePlayerRowAssist,
          explorePlayerRowAssistDivider, explorePlayerRowAssistName, explorePlayerRowInitial,
          explorePlayerRowName, gtvDialogOk, keyEventAssistSubstituteIcon, keyEventAssistType,
          keyEventHomeType, keyEventSubstituteIcon, layoutAssistType, layoutFirstPlayer,
          layoutHomeType, layoutPlayers, layoutSecondPlayer, playNowButton, txtAssist, txtGoal);
    }
    // Only reached through a break from the block above, and the ID is turned into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
