/*
 * Gives typed access to the children of layout fragment_basket_notification_level: GoalTextView
 * labels, RelativeLayout rows, a LinearLayout, four switch children each wrapped in
 * CompoundButtonBinding, and a toolbar wrapped in ToolbarOtherPageBinding. Callers either inflate
 * the layout through one of the two inflate overloads or pass an existing root to bind, and both
 * paths end in bind. bind looks up all sixteen ids in a fixed order. It returns a complete
 * binding, or throws naming the first id it could not find. The only constructor is private and
 * called solely by bind after every lookup passed, so no field of an instance is ever null.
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

public final class FragmentBasketNotificationLevelBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; getRoot returns it for the caller to
   * attach or hand back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as a GoalTextView through the lookup's checked cast, so a view of another class under
   * this id throws ClassCastException in bind.
   */
  @NonNull
  public final GoalTextView fragmentBasketNotificationLevelAllEvents;

  /**
   * Row found under its own id, separate from the label above, so the label and its row are two
   * distinct references.
   */
  @NonNull
  public final RelativeLayout fragmentBasketNotificationLevelAllEventsContainer;

  @NonNull
  public final GoalTextView fragmentBasketNotificationLevelKickOff;

  /**
   * The only LinearLayout among the children; it is found by id like the rest and not assumed to
   * be the root's direct child.
   */
  @NonNull
  public final LinearLayout fragmentBasketNotificationLevelLl;

  @NonNull
  public final GoalTextView fragmentBasketNotificationLevelMatchResult;

  @NonNull
  public final GoalTextView fragmentBasketNotificationLevelQuarterlyResults;

  @NonNull
  public final RelativeLayout fragmentBasketNotificationLevelQuarterlyResultsContainer;

  @NonNull
  public final RelativeLayout fragmentBasketNotificationLevelResultsContainer;

  /**
   * Each of the four switch fields is a CompoundButtonBinding built in bind from the child view
   * with the matching switch id, not the child view itself. Widgets inside a switch are therefore
   * reached through that binding's own fields.
   */
  @NonNull
  public final CompoundButtonBinding fragmentBasketNotificationLevelSwitchAllEvents;

  @NonNull
  public final CompoundButtonBinding fragmentBasketNotificationLevelSwitchQuarterlyResults;

  @NonNull
  public final CompoundButtonBinding fragmentBasketNotificationLevelSwitchResults;

  @NonNull
  public final CompoundButtonBinding fragmentBasketNotificationLevelSwitchTipoff;

  @NonNull
  public final RelativeLayout fragmentBasketNotificationLevelTipoffContainer;

  @NonNull
  public final GoalTextView fragmentBasketNotificationLevelTitle;

  /**
   * Bound under id goalTextView2, which does not share the fragment_basket_notification_level
   * prefix of the other ids, but it is looked up and required like them.
   */
  @NonNull
  public final GoalTextView goalTextView2;

  /**
   * Binding made from the child with id toolbar; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarOtherPageBinding toolbar;

  /**
   * Arguments arrive in the same order bind looks them up, which is alphabetical by id. Each is
   * stored unchanged, so a binding keeps exactly the views found in one bind call.
   */
  private FragmentBasketNotificationLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView fragmentBasketNotificationLevelAllEvents,
      @NonNull RelativeLayout fragmentBasketNotificationLevelAllEventsContainer,
      @NonNull GoalTextView fragmentBasketNotificationLevelKickOff,
      @NonNull LinearLayout fragmentBasketNotificationLevelLl,
      @NonNull GoalTextView fragmentBasketNotificationLevelMatchResult,
      @NonNull GoalTextView fragmentBasketNotificationLevelQuarterlyResults,
      @NonNull RelativeLayout fragmentBasketNotificationLevelQuarterlyResultsContainer,
      @NonNull RelativeLayout fragmentBasketNotificationLevelResultsContainer,
      @NonNull CompoundButtonBinding fragmentBasketNotificationLevelSwitchAllEvents,
      @NonNull CompoundButtonBinding fragmentBasketNotificationLevelSwitchQuarterlyResults,
      @NonNull CompoundButtonBinding fragmentBasketNotificationLevelSwitchResults,
      @NonNull CompoundButtonBinding fragmentBasketNotificationLevelSwitchTipoff,
      @NonNull RelativeLayout fragmentBasketNotificationLevelTipoffContainer,
      @NonNull GoalTextView fragmentBasketNotificationLevelTitle,
      @NonNull GoalTextView goalTextView2, @NonNull ToolbarOtherPageBinding toolbar) {
    this.rootView = rootView;
    this.fragmentBasketNotificationLevelAllEvents = fragmentBasketNotificationLevelAllEvents;
    this.fragmentBasketNotificationLevelAllEventsContainer = fragmentBasketNotificationLevelAllEventsContainer;
    this.fragmentBasketNotificationLevelKickOff = fragmentBasketNotificationLevelKickOff;
    this.fragmentBasketNotificationLevelLl = fragmentBasketNotificationLevelLl;
    this.fragmentBasketNotificationLevelMatchResult = fragmentBasketNotificationLevelMatchResult;
    this.fragmentBasketNotificationLevelQuarterlyResults = fragmentBasketNotificationLevelQuarterlyResults;
    this.fragmentBasketNotificationLevelQuarterlyResultsContainer = fragmentBasketNotificationLevelQuarterlyResultsContainer;
    this.fragmentBasketNotificationLevelResultsContainer = fragmentBasketNotificationLevelResultsContainer;
    this.fragmentBasketNotificationLevelSwitchAllEvents = fragmentBasketNotificationLevelSwitchAllEvents;
    this.fragmentBasketNotificationLevelSwitchQuarterlyResults = fragmentBasketNotificationLevelSwitchQuarterlyResults;
    this.fragmentBasketNotificationLevelSwitchResults = fragmentBasketNotificationLevelSwitchResults;
    this.fragmentBasketNotificationLevelSwitchTipoff = fragmentBasketNotificationLevelSwitchTipoff;
    this.fragmentBasketNotificationLevelTipoffContainer = fragmentBasketNotificationLevelTipoffContainer;
    this.fragmentBasketNotificationLevelTitle = fragmentBasketNotificationLevelTitle;
    this.goalTextView2 = goalTextView2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketNotificationLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and never attaches, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketNotificationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters, and attaching happens through
    // addView below. attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_basket_notification_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketNotificationLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of their ids, which decides which id is reported. If
      // both title and toolbar are missing, title comes first, so only title is named.
      id = R.id.fragment_basket_notification_level_all_events;
      GoalTextView fragmentBasketNotificationLevelAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasketNotificationLevelAllEvents == null) {
        break missingId;
      }

      id = R.id.fragment_basket_notification_level_all_events_container;
      RelativeLayout fragmentBasketNotificationLevelAllEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasketNotificationLevelAllEventsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_basket_notification_level_kick_off;
      GoalTextView fragmentBasketNotificationLevelKickOff = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasketNotificationLevelKickOff == null) {
        break missingId;
      }

      id = R.id.fragment_basket_notification_level_ll;
      LinearLayout fragmentBasketNotificationLevelLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasketNotificationLevelLl == null) {
        break missingId;
      }

      id = R.id.fragment_basket_notification_level_match_result;
      GoalTextView fragmentBasketNotificationLevelMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasketNotificationLevelMatchResult == null) {
        break missingId;
      }

      id = R.id.fragment_basket_notification_level_quarterly_results;
      GoalTextView fragmentBasketNotificationLevelQuarterlyResults = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasketNotificationLevelQuarterlyResults == null) {
        break missingId;
      }

      id = R.id.fragment_basket_notification_level_quarterly_results_container;
      RelativeLayout fragmentBasketNotificationLevelQuarterlyResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasketNotificationLevelQuarterlyResultsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_basket_notification_level_results_container;
      RelativeLayout fragmentBasketNotificationLevelResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasketNotificationLevelResultsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_basket_notification_level_switch_all_events;
      // Switch children are fetched as plain View because only the CompoundButtonBinding built
      // from them is kept, not the view itself.
      View fragmentBasketNotificationLevelSwitchAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasketNotificationLevelSwitchAllEvents == null) {
        break missingId;
      }
      // This nested bind can throw for a child missing inside the switch before the later ids,
      // such as tipoff_container and title, are checked.
      CompoundButtonBinding binding_fragmentBasketNotificationLevelSwitchAllEvents = CompoundButtonBinding.bind(fragmentBasketNotificationLevelSwitchAllEvents);

      id = R.id.fragment_basket_notification_level_switch_quarterly_results;
      View fragmentBasketNotificationLevelSwitchQuarterlyResults = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasketNotificationLevelSwitchQuarterlyResults == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentBasketNotificationLevelSwitchQuarterlyResults = CompoundButtonBinding.bind(fragmentBasketNotificationLevelSwitchQuarterlyResults);

      id = R.id.fragment_basket_notification_level_switch_results;
      View fragmentBasketNotificationLevelSwitchResults = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasketNotificationLevelSwitchResults == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentBasketNotificationLevelSwitchResults = CompoundButtonBinding.bind(fragmentBasketNotificationLevelSwitchResults);

      id = R.id.fragment_basket_notification_level_switch_tipoff;
      View fragmentBasketNotificationLevelSwitchTipoff = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasketNotificationLevelSwitchTipoff == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentBasketNotificationLevelSwitchTipoff = CompoundButtonBinding.bind(fragmentBasketNotificationLevelSwitchTipoff);

      id = R.id.fragment_basket_notification_level_tipoff_container;
      RelativeLayout fragmentBasketNotificationLevelTipoffContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasketNotificationLevelTipoffContainer == null) {
        break missingId;
      }

      id = R.id.fragment_basket_notification_level_title;
      GoalTextView fragmentBasketNotificationLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasketNotificationLevelTitle == null) {
        break missingId;
      }

      id = R.id.goalTextView2;
      GoalTextView goalTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (goalTextView2 == null) {
        break missingId;
      }

      // Last lookup. Reaching it means the fifteen earlier ids were all found, so a break here
      // reports toolbar itself.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar child so its inner views are bound too. That bind may throw its own
      // missing-view error for views inside the toolbar.
      ToolbarOtherPageBinding binding_toolbar = ToolbarOtherPageBinding.bind(toolbar);

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException even when every child was found.
      return new FragmentBasketNotificationLevelBinding((ConstraintLayout) rootView,
          fragmentBasketNotificationLevelAllEvents, fragmentBasketNotificationLevelAllEventsContainer,
          fragmentBasketNotificationLevelKickOff, fragmentBasketNotificationLevelLl,
          fragmentBasketNotificationLevelMatchResult, fragmentBasketNotificationLevelQuarterlyResults,
          fragmentBasketNotificationLevelQuarterlyResultsContainer,
          fragmentBasketNotificationLevelResultsContainer,
          binding_fragmentBasketNotificationLevelSwitchAllEvents,
          binding_fragmentBasketNotificationLevelSwitchQuarterlyResults,
          binding_fragmentBasketNotificationLevelSwitchResults,
          binding_fragmentBasketNotificationLevelSwitchTipoff,
          fragmentBasketNotificationLevelTipoffContainer, fragmentBasketNotificationLevelTitle,
          goalTextView2, binding_toolbar);
    }
    // Reached only by a break, with id still holding the failed lookup. For example, if
    // switch_results is missing, the nine earlier lookups passed and its full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
