/*
 * Gives typed access to the eighteen required views of the fragment_volley_notification_level
 * layout, which has text views, RelativeLayout containers, a LinearLayout, a toolbar and five
 * switches. The inflate overloads build the tree and pass its root to bind, or callers call bind
 * on an existing tree. bind looks up each id in the order the fields are declared. It wraps every
 * switch view in a CompoundButtonBinding and the toolbar view in a ToolbarOtherPageBinding. When a
 * view is missing, it throws NullPointerException naming the first missing id. The result holds
 * only final references fixed at bind time.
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

public final class FragmentVolleyNotificationLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each GoalTextView field gets its value through an unchecked generic return from
   * findChildViewById. The layout must therefore declare that class at the id, or the assignment
   * in bind throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final GoalTextView fragmentVolleyNotificationLevelAllEvents;

  /**
   * The container fields are plain RelativeLayouts kept apart from the switch bindings below.
   * Nothing in this class ties a container to its switch, so callers pair them by name.
   */
  @NonNull
  public final RelativeLayout fragmentVolleyNotificationLevelAllEventsContainer;

  @NonNull
  public final LinearLayout fragmentVolleyNotificationLevelLl;

  /**
   * Unlike the other RelativeLayout fields, this one has no Container suffix. It is still looked
   * up by its own id, fragment_volley_notification_level_match_reminder.
   */
  @NonNull
  public final RelativeLayout fragmentVolleyNotificationLevelMatchReminder;

  @NonNull
  public final RelativeLayout fragmentVolleyNotificationLevelQuarterlyResultsContainer;

  @NonNull
  public final RelativeLayout fragmentVolleyNotificationLevelResultsContainer;

  /**
   * The five switch fields are CompoundButtonBinding objects made by CompoundButtonBinding.bind on
   * the view at each id. The view inside is reached through that binding, not directly from here.
   */
  @NonNull
  public final CompoundButtonBinding fragmentVolleyNotificationLevelSwitchAllEvents;

  @NonNull
  public final CompoundButtonBinding fragmentVolleyNotificationLevelSwitchMatchReminder;

  @NonNull
  public final CompoundButtonBinding fragmentVolleyNotificationLevelSwitchQuarterlyResults;

  @NonNull
  public final CompoundButtonBinding fragmentVolleyNotificationLevelSwitchResults;

  @NonNull
  public final CompoundButtonBinding fragmentVolleyNotificationLevelSwitchTipoff;

  @NonNull
  public final RelativeLayout fragmentVolleyNotificationLevelTipoffContainer;

  @NonNull
  public final GoalTextView fragmentVolleyNotificationLevelTitle;

  /**
   * Like the switches, the toolbar is a nested ToolbarOtherPageBinding over the view with id
   * toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarOtherPageBinding toolbar;

  /**
   * The four tv fields come last in bind, so they are checked only after every switch and the
   * toolbar have been bound.
   */
  @NonNull
  public final GoalTextView tvMatchReminding;

  @NonNull
  public final GoalTextView tvMatchResult;

  @NonNull
  public final GoalTextView tvMatchStart;

  @NonNull
  public final GoalTextView tvSetResult;

  /**
   * There is one parameter per field, in declaration order, and bind passes them by position.
   * Adding or removing a view means changing the field, this list, the assignments and the call in
   * bind together, or two views of the same type could be swapped without a compile error.
   */
  private FragmentVolleyNotificationLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView fragmentVolleyNotificationLevelAllEvents,
      @NonNull RelativeLayout fragmentVolleyNotificationLevelAllEventsContainer,
      @NonNull LinearLayout fragmentVolleyNotificationLevelLl,
      @NonNull RelativeLayout fragmentVolleyNotificationLevelMatchReminder,
      @NonNull RelativeLayout fragmentVolleyNotificationLevelQuarterlyResultsContainer,
      @NonNull RelativeLayout fragmentVolleyNotificationLevelResultsContainer,
      @NonNull CompoundButtonBinding fragmentVolleyNotificationLevelSwitchAllEvents,
      @NonNull CompoundButtonBinding fragmentVolleyNotificationLevelSwitchMatchReminder,
      @NonNull CompoundButtonBinding fragmentVolleyNotificationLevelSwitchQuarterlyResults,
      @NonNull CompoundButtonBinding fragmentVolleyNotificationLevelSwitchResults,
      @NonNull CompoundButtonBinding fragmentVolleyNotificationLevelSwitchTipoff,
      @NonNull RelativeLayout fragmentVolleyNotificationLevelTipoffContainer,
      @NonNull GoalTextView fragmentVolleyNotificationLevelTitle,
      @NonNull ToolbarOtherPageBinding toolbar, @NonNull GoalTextView tvMatchReminding,
      @NonNull GoalTextView tvMatchResult, @NonNull GoalTextView tvMatchStart,
      @NonNull GoalTextView tvSetResult) {
    this.rootView = rootView;
    this.fragmentVolleyNotificationLevelAllEvents = fragmentVolleyNotificationLevelAllEvents;
    this.fragmentVolleyNotificationLevelAllEventsContainer = fragmentVolleyNotificationLevelAllEventsContainer;
    this.fragmentVolleyNotificationLevelLl = fragmentVolleyNotificationLevelLl;
    this.fragmentVolleyNotificationLevelMatchReminder = fragmentVolleyNotificationLevelMatchReminder;
    this.fragmentVolleyNotificationLevelQuarterlyResultsContainer = fragmentVolleyNotificationLevelQuarterlyResultsContainer;
    this.fragmentVolleyNotificationLevelResultsContainer = fragmentVolleyNotificationLevelResultsContainer;
    this.fragmentVolleyNotificationLevelSwitchAllEvents = fragmentVolleyNotificationLevelSwitchAllEvents;
    this.fragmentVolleyNotificationLevelSwitchMatchReminder = fragmentVolleyNotificationLevelSwitchMatchReminder;
    this.fragmentVolleyNotificationLevelSwitchQuarterlyResults = fragmentVolleyNotificationLevelSwitchQuarterlyResults;
    this.fragmentVolleyNotificationLevelSwitchResults = fragmentVolleyNotificationLevelSwitchResults;
    this.fragmentVolleyNotificationLevelSwitchTipoff = fragmentVolleyNotificationLevelSwitchTipoff;
    this.fragmentVolleyNotificationLevelTipoffContainer = fragmentVolleyNotificationLevelTipoffContainer;
    this.fragmentVolleyNotificationLevelTitle = fragmentVolleyNotificationLevelTitle;
    this.toolbar = toolbar;
    this.tvMatchReminding = tvMatchReminding;
    this.tvMatchResult = tvMatchResult;
    this.tvMatchStart = tvMatchStart;
    this.tvSetResult = tvSetResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object bind received as rootView, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentVolleyNotificationLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no layout params from a container until the caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolleyNotificationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params and the returned root stays this
    // layout's root. Attaching is done by hand below, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_volley_notification_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes with the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVolleyNotificationLevelBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The id is updated before each of the eighteen lookups, so after a break it holds the failing
    // id. Only the first gap in this order is reported: if both the title and tv_match_start are
    // absent, the message names fragment_volley_notification_level_title.
    missingId: {
      id = R.id.fragment_volley_notification_level_all_events;
      GoalTextView fragmentVolleyNotificationLevelAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVolleyNotificationLevelAllEvents == null) {
        break missingId;
      }

      id = R.id.fragment_volley_notification_level_all_events_container;
      RelativeLayout fragmentVolleyNotificationLevelAllEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVolleyNotificationLevelAllEventsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_volley_notification_level_ll;
      LinearLayout fragmentVolleyNotificationLevelLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVolleyNotificationLevelLl == null) {
        break missingId;
      }

      id = R.id.fragment_volley_notification_level_match_reminder;
      RelativeLayout fragmentVolleyNotificationLevelMatchReminder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVolleyNotificationLevelMatchReminder == null) {
        break missingId;
      }

      id = R.id.fragment_volley_notification_level_quarterly_results_container;
      RelativeLayout fragmentVolleyNotificationLevelQuarterlyResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVolleyNotificationLevelQuarterlyResultsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_volley_notification_level_results_container;
      RelativeLayout fragmentVolleyNotificationLevelResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVolleyNotificationLevelResultsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_volley_notification_level_switch_all_events;
      // Switch views are fetched as plain View because only CompoundButtonBinding.bind uses them.
      // It is called right away, so any failure inside it happens before the next id is checked.
      View fragmentVolleyNotificationLevelSwitchAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVolleyNotificationLevelSwitchAllEvents == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentVolleyNotificationLevelSwitchAllEvents = CompoundButtonBinding.bind(fragmentVolleyNotificationLevelSwitchAllEvents);

      id = R.id.fragment_volley_notification_level_switch_match_reminder;
      View fragmentVolleyNotificationLevelSwitchMatchReminder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVolleyNotificationLevelSwitchMatchReminder == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentVolleyNotificationLevelSwitchMatchReminder = CompoundButtonBinding.bind(fragmentVolleyNotificationLevelSwitchMatchReminder);

      id = R.id.fragment_volley_notification_level_switch_quarterly_results;
      View fragmentVolleyNotificationLevelSwitchQuarterlyResults = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVolleyNotificationLevelSwitchQuarterlyResults == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentVolleyNotificationLevelSwitchQuarterlyResults = CompoundButtonBinding.bind(fragmentVolleyNotificationLevelSwitchQuarterlyResults);

      id = R.id.fragment_volley_notification_level_switch_results;
      View fragmentVolleyNotificationLevelSwitchResults = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVolleyNotificationLevelSwitchResults == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentVolleyNotificationLevelSwitchResults = CompoundButtonBinding.bind(fragmentVolleyNotificationLevelSwitchResults);

      id = R.id.fragment_volley_notification_level_switch_tipoff;
      View fragmentVolleyNotificationLevelSwitchTipoff = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVolleyNotificationLevelSwitchTipoff == null) {
        break missingId;
      }
      // The tipoff switch is the last of the five, and each is bound separately from its
      // RelativeLayout container looked up after it.
      CompoundButtonBinding binding_fragmentVolleyNotificationLevelSwitchTipoff = CompoundButtonBinding.bind(fragmentVolleyNotificationLevelSwitchTipoff);

      id = R.id.fragment_volley_notification_level_tipoff_container;
      RelativeLayout fragmentVolleyNotificationLevelTipoffContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVolleyNotificationLevelTipoffContainer == null) {
        break missingId;
      }

      id = R.id.fragment_volley_notification_level_title;
      GoalTextView fragmentVolleyNotificationLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVolleyNotificationLevelTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar id lacks the fragment prefix the other ids share. Like them, it must be a
      // descendant of rootView, because the lookup searches only rootView's children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarOtherPageBinding binding_toolbar = ToolbarOtherPageBinding.bind(toolbar);

      id = R.id.tv_match_reminding;
      GoalTextView tvMatchReminding = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchReminding == null) {
        break missingId;
      }

      id = R.id.tv_match_result;
      GoalTextView tvMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchResult == null) {
        break missingId;
      }

      id = R.id.tv_match_start;
      GoalTextView tvMatchStart = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStart == null) {
        break missingId;
      }

      id = R.id.tv_set_result;
      // This is the last check. Reaching the constructor means every required view was found and
      // every nested binding succeeded.
      GoalTextView tvSetResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSetResult == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups passed. The arguments follow the constructor's order: views found directly are
      // passed as-is, and the switches and toolbar go in as their nested bindings.
      return new FragmentVolleyNotificationLevelBinding((ConstraintLayout) rootView,
          fragmentVolleyNotificationLevelAllEvents, fragmentVolleyNotificationLevelAllEventsContainer,
          fragmentVolleyNotificationLevelLl, fragmentVolleyNotificationLevelMatchReminder,
          fragmentVolleyNotificationLevelQuarterlyResultsContainer, fragmentVolleyNotificationLevelResultsContainer,
          binding_fragmentVolleyNotificationLevelSwitchAllEvents, binding_fragmentVolleyNotificationLevelSwitchMatchReminder,
          binding_fragmentVolleyNotificationLevelSwitchQuarterlyResults, binding_fragmentVolleyNotificationLevelSwitchResults,
          binding_fragmentVolleyNotificationLevelSwitchTipoff, fragmentVolleyNotificationLevelTipoffContainer,
          fragmentVolleyNotificationLevelTitle, binding_toolbar, tvMatchReminding, tvMatchResult,
          tvMatchStart, tvSetResult);
    }
    // This line is reached only by a break. getResourceName turns the failing id into a
    // "package:id/name" string, for example one ending in ":id/tv_set_result" when that text view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
