/*
 * Binds the tennis notification settings layout: a title, a toolbar, a LinearLayout and six sets
 * of a RelativeLayout container, a GoalTextView and an included compound-button layout. inflate
 * creates the view tree and hands its root to bind, which looks up all 21 required children by id
 * in a fixed order, wraps the seven included layouts in their own binding types, and only then
 * calls the private constructor. Every public field is therefore non-null and, being final, stays
 * bound to the same view. A missing child aborts binding with a NullPointerException naming the
 * first absent id, so a layout edit that drops or renames an id shows up on the first bind.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentTennisNotificationLevelBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text view of the all-events set; it, fragmentTennisNotificationLevelAllEventsContainer and
   * fragmentTennisNotificationLevelSwitchAllEvents share the all_events part of their ids, and the
   * game-result, match-result and set-result sets follow the same three-part pattern.
   */
  @NonNull
  public final GoalTextView fragmentTennisNotificationLevelAllEvents;

  @NonNull
  public final RelativeLayout fragmentTennisNotificationLevelAllEventsContainer;

  @NonNull
  public final GoalTextView fragmentTennisNotificationLevelGameResult;

  @NonNull
  public final RelativeLayout fragmentTennisNotificationLevelGameResultContainer;

  /**
   * The text id here is kick_off while the container and switch ids use kickoff, so this set does
   * not share one id part the way the others do.
   */
  @NonNull
  public final GoalTextView fragmentTennisNotificationLevelKickOff;

  @NonNull
  public final RelativeLayout fragmentTennisNotificationLevelKickoffContainer;

  /**
   * The only LinearLayout child; it is required like every other field, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final LinearLayout fragmentTennisNotificationLevelLl;

  /**
   * The reminder set breaks the naming pattern too: its text view id is match_reminder, its
   * container is reminder_container and its switch is switch_reminder.
   */
  @NonNull
  public final GoalTextView fragmentTennisNotificationLevelMatchReminder;

  @NonNull
  public final GoalTextView fragmentTennisNotificationLevelMatchResult;

  @NonNull
  public final RelativeLayout fragmentTennisNotificationLevelMatchResultContainer;

  @NonNull
  public final RelativeLayout fragmentTennisNotificationLevelReminderContainer;

  @NonNull
  public final GoalTextView fragmentTennisNotificationLevelSetResult;

  @NonNull
  public final RelativeLayout fragmentTennisNotificationLevelSetResultContainer;

  /**
   * The six switch fields are CompoundButtonBinding objects, not views; each is what
   * CompoundButtonBinding.bind returned for the view found under the matching switch_* id.
   */
  @NonNull
  public final CompoundButtonBinding fragmentTennisNotificationLevelSwitchAllEvents;

  @NonNull
  public final CompoundButtonBinding fragmentTennisNotificationLevelSwitchGameResult;

  @NonNull
  public final CompoundButtonBinding fragmentTennisNotificationLevelSwitchKickoff;

  @NonNull
  public final CompoundButtonBinding fragmentTennisNotificationLevelSwitchMatchResult;

  @NonNull
  public final CompoundButtonBinding fragmentTennisNotificationLevelSwitchReminder;

  @NonNull
  public final CompoundButtonBinding fragmentTennisNotificationLevelSwitchSetResult;

  @NonNull
  public final GoalTextView fragmentTennisNotificationLevelTitle;

  /**
   * Bound from the view with the plain id toolbar, the last lookup in bind, and wrapped through
   * ToolbarOtherPageBinding.bind in the same way as the switches.
   */
  @NonNull
  public final ToolbarOtherPageBinding toolbar;

  /**
   * Takes its 22 arguments by position; several share a type (seven GoalTextViews, six
   * RelativeLayouts, six CompoundButtonBindings), so swapping two of the same type still compiles
   * and binds fields to the wrong views. Only bind calls it, after every lookup has succeeded.
   */
  private FragmentTennisNotificationLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView fragmentTennisNotificationLevelAllEvents,
      @NonNull RelativeLayout fragmentTennisNotificationLevelAllEventsContainer,
      @NonNull GoalTextView fragmentTennisNotificationLevelGameResult,
      @NonNull RelativeLayout fragmentTennisNotificationLevelGameResultContainer,
      @NonNull GoalTextView fragmentTennisNotificationLevelKickOff,
      @NonNull RelativeLayout fragmentTennisNotificationLevelKickoffContainer,
      @NonNull LinearLayout fragmentTennisNotificationLevelLl,
      @NonNull GoalTextView fragmentTennisNotificationLevelMatchReminder,
      @NonNull GoalTextView fragmentTennisNotificationLevelMatchResult,
      @NonNull RelativeLayout fragmentTennisNotificationLevelMatchResultContainer,
      @NonNull RelativeLayout fragmentTennisNotificationLevelReminderContainer,
      @NonNull GoalTextView fragmentTennisNotificationLevelSetResult,
      @NonNull RelativeLayout fragmentTennisNotificationLevelSetResultContainer,
      @NonNull CompoundButtonBinding fragmentTennisNotificationLevelSwitchAllEvents,
      @NonNull CompoundButtonBinding fragmentTennisNotificationLevelSwitchGameResult,
      @NonNull CompoundButtonBinding fragmentTennisNotificationLevelSwitchKickoff,
      @NonNull CompoundButtonBinding fragmentTennisNotificationLevelSwitchMatchResult,
      @NonNull CompoundButtonBinding fragmentTennisNotificationLevelSwitchReminder,
      @NonNull CompoundButtonBinding fragmentTennisNotificationLevelSwitchSetResult,
      @NonNull GoalTextView fragmentTennisNotificationLevelTitle,
      @NonNull ToolbarOtherPageBinding toolbar) {
    this.rootView = rootView;
    this.fragmentTennisNotificationLevelAllEvents = fragmentTennisNotificationLevelAllEvents;
    this.fragmentTennisNotificationLevelAllEventsContainer = fragmentTennisNotificationLevelAllEventsContainer;
    this.fragmentTennisNotificationLevelGameResult = fragmentTennisNotificationLevelGameResult;
    this.fragmentTennisNotificationLevelGameResultContainer = fragmentTennisNotificationLevelGameResultContainer;
    this.fragmentTennisNotificationLevelKickOff = fragmentTennisNotificationLevelKickOff;
    this.fragmentTennisNotificationLevelKickoffContainer = fragmentTennisNotificationLevelKickoffContainer;
    this.fragmentTennisNotificationLevelLl = fragmentTennisNotificationLevelLl;
    this.fragmentTennisNotificationLevelMatchReminder = fragmentTennisNotificationLevelMatchReminder;
    this.fragmentTennisNotificationLevelMatchResult = fragmentTennisNotificationLevelMatchResult;
    this.fragmentTennisNotificationLevelMatchResultContainer = fragmentTennisNotificationLevelMatchResultContainer;
    this.fragmentTennisNotificationLevelReminderContainer = fragmentTennisNotificationLevelReminderContainer;
    this.fragmentTennisNotificationLevelSetResult = fragmentTennisNotificationLevelSetResult;
    this.fragmentTennisNotificationLevelSetResultContainer = fragmentTennisNotificationLevelSetResultContainer;
    this.fragmentTennisNotificationLevelSwitchAllEvents = fragmentTennisNotificationLevelSwitchAllEvents;
    this.fragmentTennisNotificationLevelSwitchGameResult = fragmentTennisNotificationLevelSwitchGameResult;
    this.fragmentTennisNotificationLevelSwitchKickoff = fragmentTennisNotificationLevelSwitchKickoff;
    this.fragmentTennisNotificationLevelSwitchMatchResult = fragmentTennisNotificationLevelSwitchMatchResult;
    this.fragmentTennisNotificationLevelSwitchReminder = fragmentTennisNotificationLevelSwitchReminder;
    this.fragmentTennisNotificationLevelSwitchSetResult = fragmentTennisNotificationLevelSwitchSetResult;
    this.fragmentTennisNotificationLevelTitle = fragmentTennisNotificationLevelTitle;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the view the host should attach or
   * display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout params and the result is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentTennisNotificationLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTennisNotificationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but false for attachToRoot, so inflate returns the layout's
    // root rather than parent; that root is what bind expects, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_tennis_notification_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, a missing child throws only after root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTennisNotificationLevelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups follow the field order: text views, containers and the LinearLayout first, then the
    // six switches, then title and toolbar; the first null wins, so with both switch_kickoff and
    // title missing the message names switch_kickoff.
    missingId: {
      id = R.id.fragment_tennis_notification_level_all_events;
      GoalTextView fragmentTennisNotificationLevelAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTennisNotificationLevelAllEvents == null) {
        break missingId;
      }

      id = R.id.fragment_tennis_notification_level_all_events_container;
      RelativeLayout fragmentTennisNotificationLevelAllEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTennisNotificationLevelAllEventsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_tennis_notification_level_game_result;
      GoalTextView fragmentTennisNotificationLevelGameResult = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTennisNotificationLevelGameResult == null) {
        break missingId;
      }

      id = R.id.fragment_tennis_notification_level_game_result_container;
      RelativeLayout fragmentTennisNotificationLevelGameResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTennisNotificationLevelGameResultContainer == null) {
        break missingId;
      }

      id = R.id.fragment_tennis_notification_level_kick_off;
      GoalTextView fragmentTennisNotificationLevelKickOff = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTennisNotificationLevelKickOff == null) {
        break missingId;
      }

      id = R.id.fragment_tennis_notification_level_kickoff_container;
      RelativeLayout fragmentTennisNotificationLevelKickoffContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTennisNotificationLevelKickoffContainer == null) {
        break missingId;
      }

      id = R.id.fragment_tennis_notification_level_ll;
      LinearLayout fragmentTennisNotificationLevelLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTennisNotificationLevelLl == null) {
        break missingId;
      }

      id = R.id.fragment_tennis_notification_level_match_reminder;
      GoalTextView fragmentTennisNotificationLevelMatchReminder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTennisNotificationLevelMatchReminder == null) {
        break missingId;
      }

      id = R.id.fragment_tennis_notification_level_match_result;
      GoalTextView fragmentTennisNotificationLevelMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTennisNotificationLevelMatchResult == null) {
        break missingId;
      }

      id = R.id.fragment_tennis_notification_level_match_result_container;
      RelativeLayout fragmentTennisNotificationLevelMatchResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTennisNotificationLevelMatchResultContainer == null) {
        break missingId;
      }

      id = R.id.fragment_tennis_notification_level_reminder_container;
      RelativeLayout fragmentTennisNotificationLevelReminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTennisNotificationLevelReminderContainer == null) {
        break missingId;
      }

      id = R.id.fragment_tennis_notification_level_set_result;
      GoalTextView fragmentTennisNotificationLevelSetResult = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTennisNotificationLevelSetResult == null) {
        break missingId;
      }

      id = R.id.fragment_tennis_notification_level_set_result_container;
      RelativeLayout fragmentTennisNotificationLevelSetResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTennisNotificationLevelSetResultContainer == null) {
        break missingId;
      }

      id = R.id.fragment_tennis_notification_level_switch_all_events;
      View fragmentTennisNotificationLevelSwitchAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTennisNotificationLevelSwitchAllEvents == null) {
        break missingId;
      }
      // Wrapping happens right after each switch lookup, so a throw from
      // CompoundButtonBinding.bind for this switch stops binding before the remaining switches,
      // the title and the toolbar are looked up.
      CompoundButtonBinding binding_fragmentTennisNotificationLevelSwitchAllEvents = CompoundButtonBinding.bind(fragmentTennisNotificationLevelSwitchAllEvents);

      id = R.id.fragment_tennis_notification_level_switch_game_result;
      View fragmentTennisNotificationLevelSwitchGameResult = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTennisNotificationLevelSwitchGameResult == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentTennisNotificationLevelSwitchGameResult = CompoundButtonBinding.bind(fragmentTennisNotificationLevelSwitchGameResult);

      id = R.id.fragment_tennis_notification_level_switch_kickoff;
      View fragmentTennisNotificationLevelSwitchKickoff = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTennisNotificationLevelSwitchKickoff == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentTennisNotificationLevelSwitchKickoff = CompoundButtonBinding.bind(fragmentTennisNotificationLevelSwitchKickoff);

      id = R.id.fragment_tennis_notification_level_switch_match_result;
      View fragmentTennisNotificationLevelSwitchMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTennisNotificationLevelSwitchMatchResult == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentTennisNotificationLevelSwitchMatchResult = CompoundButtonBinding.bind(fragmentTennisNotificationLevelSwitchMatchResult);

      id = R.id.fragment_tennis_notification_level_switch_reminder;
      View fragmentTennisNotificationLevelSwitchReminder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTennisNotificationLevelSwitchReminder == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentTennisNotificationLevelSwitchReminder = CompoundButtonBinding.bind(fragmentTennisNotificationLevelSwitchReminder);

      id = R.id.fragment_tennis_notification_level_switch_set_result;
      View fragmentTennisNotificationLevelSwitchSetResult = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTennisNotificationLevelSwitchSetResult == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentTennisNotificationLevelSwitchSetResult = CompoundButtonBinding.bind(fragmentTennisNotificationLevelSwitchSetResult);

      id = R.id.fragment_tennis_notification_level_title;
      GoalTextView fragmentTennisNotificationLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTennisNotificationLevelTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup; reaching this line means all 20 earlier children were
      // found.
      ToolbarOtherPageBinding binding_toolbar = ToolbarOtherPageBinding.bind(toolbar);

      // Arguments follow the constructor's parameter order exactly, with the binding_ wrappers
      // rather than raw views in the switch and toolbar slots. The cast requires rootView to be a
      // ConstraintLayout; any other root throws ClassCastException after all lookups succeeded.
      return new FragmentTennisNotificationLevelBinding((ConstraintLayout) rootView,
          fragmentTennisNotificationLevelAllEvents,
          fragmentTennisNotificationLevelAllEventsContainer,
          fragmentTennisNotificationLevelGameResult,
          fragmentTennisNotificationLevelGameResultContainer,
          fragmentTennisNotificationLevelKickOff,
          fragmentTennisNotificationLevelKickoffContainer, fragmentTennisNotificationLevelLl,
          fragmentTennisNotificationLevelMatchReminder, fragmentTennisNotificationLevelMatchResult,
          fragmentTennisNotificationLevelMatchResultContainer,
          fragmentTennisNotificationLevelReminderContainer,
          fragmentTennisNotificationLevelSetResult,
          fragmentTennisNotificationLevelSetResultContainer,
          binding_fragmentTennisNotificationLevelSwitchAllEvents,
          binding_fragmentTennisNotificationLevelSwitchGameResult,
          binding_fragmentTennisNotificationLevelSwitchKickoff,
          binding_fragmentTennisNotificationLevelSwitchMatchResult,
          binding_fragmentTennisNotificationLevelSwitchReminder,
          binding_fragmentTennisNotificationLevelSwitchSetResult,
          fragmentTennisNotificationLevelTitle, binding_toolbar);
    }
    // getResourceName turns the int id back into a "package:id/entry" string for the message; this
    // is reached only through a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
