/*
 * Binds the views of the rugby notification-level layout to typed fields, so callers reach each
 * view without doing their own lookups. A caller can inflate the layout through either inflate
 * overload, or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * required view beneath the root in a fixed order and passes the results to the private
 * constructor. Eight switch rows and the toolbar are stored as nested bindings built from their
 * found root views, while the other fields hold plain views. If any lookup fails, no instance is
 * created and an exception names the first missing id.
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

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from. Binding a different tree means calling bind or inflate again.
 */
public final class FragmentRugbyNotificationLevelBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed through getRoot, which narrows the ViewBinding
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A text view found beneath the root by its own id. bind fails if the layout lacks it or
   * declares a view at that id that is not of this type.
   */
  @NonNull
  public final GoalTextView fragmentRugbyNotificationLevelAllEvents;

  /**
   * One RelativeLayout per option row, each found by its own id. bind requires each of them to
   * exist even if a caller never touches it.
   */
  @NonNull
  public final RelativeLayout fragmentRugbyNotificationLevelAllEventsContainer;

  @NonNull
  public final RelativeLayout fragmentRugbyNotificationLevelGoalsContainer;

  @NonNull
  public final RelativeLayout fragmentRugbyNotificationLevelHtContainer;

  @NonNull
  public final RelativeLayout fragmentRugbyNotificationLevelKoContainer;

  @NonNull
  public final RelativeLayout fragmentRugbyNotificationLevelLineupsContainer;

  /**
   * The only LinearLayout in the binding. Like every other field, it must be present for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout fragmentRugbyNotificationLevelLl;

  /**
   * This is a RelativeLayout like the container fields, although its name carries no Container
   * suffix.
   */
  @NonNull
  public final RelativeLayout fragmentRugbyNotificationLevelMatchReminder;

  @NonNull
  public final RelativeLayout fragmentRugbyNotificationLevelRcContainer;

  @NonNull
  public final RelativeLayout fragmentRugbyNotificationLevelResultsContainer;

  /**
   * This is a nested binding, not a view. bind finds the switch's root view by id and wraps it
   * with CompoundButtonBinding.bind, so the inner views are reached through this object.
   */
  @NonNull
  public final CompoundButtonBinding fragmentRugbyNotificationLevelSwitchAllEvents;

  @NonNull
  public final CompoundButtonBinding fragmentRugbyNotificationLevelSwitchGoals;

  @NonNull
  public final CompoundButtonBinding fragmentRugbyNotificationLevelSwitchHt;

  @NonNull
  public final CompoundButtonBinding fragmentRugbyNotificationLevelSwitchKo;

  @NonNull
  public final CompoundButtonBinding fragmentRugbyNotificationLevelSwitchLineups;

  @NonNull
  public final CompoundButtonBinding fragmentRugbyNotificationLevelSwitchMatchReminder;

  @NonNull
  public final CompoundButtonBinding fragmentRugbyNotificationLevelSwitchRc;

  @NonNull
  public final CompoundButtonBinding fragmentRugbyNotificationLevelSwitchResults;

  @NonNull
  public final GoalTextView fragmentRugbyNotificationLevelTitle;

  /**
   * A nested ToolbarOtherPageBinding built from the view found at the toolbar id. It is not the
   * toolbar view itself.
   */
  @NonNull
  public final ToolbarOtherPageBinding toolbar;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument for
   * null before calling it. It only stores references and performs no lookups of its own.
   */
  private FragmentRugbyNotificationLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView fragmentRugbyNotificationLevelAllEvents,
      @NonNull RelativeLayout fragmentRugbyNotificationLevelAllEventsContainer,
      @NonNull RelativeLayout fragmentRugbyNotificationLevelGoalsContainer,
      @NonNull RelativeLayout fragmentRugbyNotificationLevelHtContainer,
      @NonNull RelativeLayout fragmentRugbyNotificationLevelKoContainer,
      @NonNull RelativeLayout fragmentRugbyNotificationLevelLineupsContainer,
      @NonNull LinearLayout fragmentRugbyNotificationLevelLl,
      @NonNull RelativeLayout fragmentRugbyNotificationLevelMatchReminder,
      @NonNull RelativeLayout fragmentRugbyNotificationLevelRcContainer,
      @NonNull RelativeLayout fragmentRugbyNotificationLevelResultsContainer,
      @NonNull CompoundButtonBinding fragmentRugbyNotificationLevelSwitchAllEvents,
      @NonNull CompoundButtonBinding fragmentRugbyNotificationLevelSwitchGoals,
      @NonNull CompoundButtonBinding fragmentRugbyNotificationLevelSwitchHt,
      @NonNull CompoundButtonBinding fragmentRugbyNotificationLevelSwitchKo,
      @NonNull CompoundButtonBinding fragmentRugbyNotificationLevelSwitchLineups,
      @NonNull CompoundButtonBinding fragmentRugbyNotificationLevelSwitchMatchReminder,
      @NonNull CompoundButtonBinding fragmentRugbyNotificationLevelSwitchRc,
      @NonNull CompoundButtonBinding fragmentRugbyNotificationLevelSwitchResults,
      @NonNull GoalTextView fragmentRugbyNotificationLevelTitle,
      @NonNull ToolbarOtherPageBinding toolbar) {
    this.rootView = rootView;
    this.fragmentRugbyNotificationLevelAllEvents = fragmentRugbyNotificationLevelAllEvents;
    this.fragmentRugbyNotificationLevelAllEventsContainer = fragmentRugbyNotificationLevelAllEventsContainer;
    this.fragmentRugbyNotificationLevelGoalsContainer = fragmentRugbyNotificationLevelGoalsContainer;
    this.fragmentRugbyNotificationLevelHtContainer = fragmentRugbyNotificationLevelHtContainer;
    this.fragmentRugbyNotificationLevelKoContainer = fragmentRugbyNotificationLevelKoContainer;
    this.fragmentRugbyNotificationLevelLineupsContainer = fragmentRugbyNotificationLevelLineupsContainer;
    this.fragmentRugbyNotificationLevelLl = fragmentRugbyNotificationLevelLl;
    this.fragmentRugbyNotificationLevelMatchReminder = fragmentRugbyNotificationLevelMatchReminder;
    this.fragmentRugbyNotificationLevelRcContainer = fragmentRugbyNotificationLevelRcContainer;
    this.fragmentRugbyNotificationLevelResultsContainer = fragmentRugbyNotificationLevelResultsContainer;
    this.fragmentRugbyNotificationLevelSwitchAllEvents = fragmentRugbyNotificationLevelSwitchAllEvents;
    this.fragmentRugbyNotificationLevelSwitchGoals = fragmentRugbyNotificationLevelSwitchGoals;
    this.fragmentRugbyNotificationLevelSwitchHt = fragmentRugbyNotificationLevelSwitchHt;
    this.fragmentRugbyNotificationLevelSwitchKo = fragmentRugbyNotificationLevelSwitchKo;
    this.fragmentRugbyNotificationLevelSwitchLineups = fragmentRugbyNotificationLevelSwitchLineups;
    this.fragmentRugbyNotificationLevelSwitchMatchReminder = fragmentRugbyNotificationLevelSwitchMatchReminder;
    this.fragmentRugbyNotificationLevelSwitchRc = fragmentRugbyNotificationLevelSwitchRc;
    this.fragmentRugbyNotificationLevelSwitchResults = fragmentRugbyNotificationLevelSwitchResults;
    this.fragmentRugbyNotificationLevelTitle = fragmentRugbyNotificationLevelTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentRugbyNotificationLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRugbyNotificationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so it returns the layout root rather
    // than the parent. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_rugby_notification_level, parent, false);
    // Attaching is done here with addView instead. Passing true requires a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout missing a required view throws only
    // after inflation, and after the attach if one was requested.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere. rootView must
   * be a ConstraintLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static FragmentRugbyNotificationLevelBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    // In this labeled block, a break skips the return and falls through to the exception below,
    // with id still holding the id being looked up. Lookups run in the written order, so when
    // several views are missing, only the first one is reported.
    missingId: {
      id = R.id.fragment_rugby_notification_level_all_events;
      // findChildViewById searches beneath rootView and returns null when nothing matches. Its
      // result is cast to the declared type, so a view with the right id but a different class
      // fails with ClassCastException rather than reaching the break.
      GoalTextView fragmentRugbyNotificationLevelAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRugbyNotificationLevelAllEvents == null) {
        break missingId;
      }

      id = R.id.fragment_rugby_notification_level_all_events_container;
      RelativeLayout fragmentRugbyNotificationLevelAllEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRugbyNotificationLevelAllEventsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_rugby_notification_level_goals_container;
      RelativeLayout fragmentRugbyNotificationLevelGoalsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRugbyNotificationLevelGoalsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_rugby_notification_level_ht_container;
      RelativeLayout fragmentRugbyNotificationLevelHtContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRugbyNotificationLevelHtContainer == null) {
        break missingId;
      }

      id = R.id.fragment_rugby_notification_level_ko_container;
      RelativeLayout fragmentRugbyNotificationLevelKoContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRugbyNotificationLevelKoContainer == null) {
        break missingId;
      }

      id = R.id.fragment_rugby_notification_level_lineups_container;
      RelativeLayout fragmentRugbyNotificationLevelLineupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRugbyNotificationLevelLineupsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_rugby_notification_level_ll;
      LinearLayout fragmentRugbyNotificationLevelLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRugbyNotificationLevelLl == null) {
        break missingId;
      }

      id = R.id.fragment_rugby_notification_level_match_reminder;
      RelativeLayout fragmentRugbyNotificationLevelMatchReminder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRugbyNotificationLevelMatchReminder == null) {
        break missingId;
      }

      id = R.id.fragment_rugby_notification_level_rc_container;
      RelativeLayout fragmentRugbyNotificationLevelRcContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRugbyNotificationLevelRcContainer == null) {
        break missingId;
      }

      id = R.id.fragment_rugby_notification_level_results_container;
      RelativeLayout fragmentRugbyNotificationLevelResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRugbyNotificationLevelResultsContainer == null) {
        break missingId;
      }

      // Switch roots are looked up as plain View because the stored field is the nested binding,
      // so no particular view class is demanded at this id.
      id = R.id.fragment_rugby_notification_level_switch_all_events;
      View fragmentRugbyNotificationLevelSwitchAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRugbyNotificationLevelSwitchAllEvents == null) {
        break missingId;
      }
      // The nested binding is built right after each successful lookup, before later ids are
      // checked. Any exception thrown inside CompoundButtonBinding.bind propagates directly and
      // does not produce this method's missing-view message.
      CompoundButtonBinding binding_fragmentRugbyNotificationLevelSwitchAllEvents = CompoundButtonBinding.bind(fragmentRugbyNotificationLevelSwitchAllEvents);

      id = R.id.fragment_rugby_notification_level_switch_goals;
      View fragmentRugbyNotificationLevelSwitchGoals = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRugbyNotificationLevelSwitchGoals == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentRugbyNotificationLevelSwitchGoals = CompoundButtonBinding.bind(fragmentRugbyNotificationLevelSwitchGoals);

      id = R.id.fragment_rugby_notification_level_switch_ht;
      View fragmentRugbyNotificationLevelSwitchHt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRugbyNotificationLevelSwitchHt == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentRugbyNotificationLevelSwitchHt = CompoundButtonBinding.bind(fragmentRugbyNotificationLevelSwitchHt);

      id = R.id.fragment_rugby_notification_level_switch_ko;
      View fragmentRugbyNotificationLevelSwitchKo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRugbyNotificationLevelSwitchKo == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentRugbyNotificationLevelSwitchKo = CompoundButtonBinding.bind(fragmentRugbyNotificationLevelSwitchKo);

      id = R.id.fragment_rugby_notification_level_switch_lineups;
      View fragmentRugbyNotificationLevelSwitchLineups = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRugbyNotificationLevelSwitchLineups == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentRugbyNotificationLevelSwitchLineups = CompoundButtonBinding.bind(fragmentRugbyNotificationLevelSwitchLineups);

      id = R.id.fragment_rugby_notification_level_switch_match_reminder;
      View fragmentRugbyNotificationLevelSwitchMatchReminder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRugbyNotificationLevelSwitchMatchReminder == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentRugbyNotificationLevelSwitchMatchReminder = CompoundButtonBinding.bind(fragmentRugbyNotificationLevelSwitchMatchReminder);

      id = R.id.fragment_rugby_notification_level_switch_rc;
      View fragmentRugbyNotificationLevelSwitchRc = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRugbyNotificationLevelSwitchRc == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentRugbyNotificationLevelSwitchRc = CompoundButtonBinding.bind(fragmentRugbyNotificationLevelSwitchRc);

      id = R.id.fragment_rugby_notification_level_switch_results;
      View fragmentRugbyNotificationLevelSwitchResults = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRugbyNotificationLevelSwitchResults == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentRugbyNotificationLevelSwitchResults = CompoundButtonBinding.bind(fragmentRugbyNotificationLevelSwitchResults);

      id = R.id.fragment_rugby_notification_level_title;
      GoalTextView fragmentRugbyNotificationLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRugbyNotificationLevelTitle == null) {
        break missingId;
      }

      // The toolbar is resolved last. Its root view is wrapped in a ToolbarOtherPageBinding, in
      // the same way the switch roots are wrapped.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarOtherPageBinding binding_toolbar = ToolbarOtherPageBinding.bind(toolbar);

      // Reached only when every lookup succeeds. The argument order must match the constructor's
      // parameters, because there are eight RelativeLayout and eight CompoundButtonBinding
      // parameters in a row, and a swap would compile but bind the wrong view.
      return new FragmentRugbyNotificationLevelBinding((ConstraintLayout) rootView,
          fragmentRugbyNotificationLevelAllEvents, fragmentRugbyNotificationLevelAllEventsContainer,
          fragmentRugbyNotificationLevelGoalsContainer, fragmentRugbyNotificationLevelHtContainer,
          fragmentRugbyNotificationLevelKoContainer, fragmentRugbyNotificationLevelLineupsContainer,
          fragmentRugbyNotificationLevelLl, fragmentRugbyNotificationLevelMatchReminder,
          fragmentRugbyNotificationLevelRcContainer, fragmentRugbyNotificationLevelResultsContainer,
          binding_fragmentRugbyNotificationLevelSwitchAllEvents,
          binding_fragmentRugbyNotificationLevelSwitchGoals,
          binding_fragmentRugbyNotificationLevelSwitchHt,
          binding_fragmentRugbyNotificationLevelSwitchKo,
          binding_fragmentRugbyNotificationLevelSwitchLineups,
          binding_fragmentRugbyNotificationLevelSwitchMatchReminder,
          binding_fragmentRugbyNotificationLevelSwitchRc,
          binding_fragmentRugbyNotificationLevelSwitchResults, fragmentRugbyNotificationLevelTitle,
          binding_toolbar);
    }
    // getResourceName turns the numeric id into a full name of the form package:type/entry. For
    // example, if the ko container is the first missing view, the message ends in
    // id/fragment_rugby_notification_level_ko_container. It throws Resources.NotFoundException for
    // an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name, not as a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
