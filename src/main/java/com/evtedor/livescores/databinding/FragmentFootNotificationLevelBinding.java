/*
 * Gives typed, non-null access to the views of the fragment_foot_notification_level layout: a
 * ConstraintLayout root holding fifteen RelativeLayout containers, fifteen GoalTextView views (one
 * of them the title), one LinearLayout, fifteen switch bindings and a toolbar binding. Callers
 * either use inflate, which builds the tree from R.layout.fragment_foot_notification_level and
 * hands its root to bind, or call bind directly on a tree they already have. bind looks up every
 * required view by id in one fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id. Only when all 47 lookups succeed does it call the
 * private constructor, so a binding never exists with a missing field. All fields are final, so a
 * binding stays tied to the one view tree it was built from.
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
 * Final, with a private constructor, so the static inflate and bind methods are the only way to
 * get an instance. Implementing ViewBinding lets generic code reach the root through getRoot
 * without knowing this layout. Holding an instance keeps every referenced view reachable for as
 * long as the binding itself is reachable.
 */
public final class FragmentFootNotificationLevelBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed ConstraintLayout because bind casts the view
   * it was given to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id fragment_foot_notification_level_all_events, which is the first lookup in
   * bind, so when the layout lacks this view the error message names this id and no later lookup
   * runs.
   */
  @NonNull
  public final GoalTextView fragmentFootNotificationLevelAllEvents;

  /**
   * The containers from this one down to the substitution container are looked up in bind in the
   * same order they are declared here; the transfer container further down is the exception and is
   * looked up only after all text views and the title.
   */
  @NonNull
  public final RelativeLayout fragmentFootNotificationLevelAllEventsContainer;

  @NonNull
  public final RelativeLayout fragmentFootNotificationLevelAssistContainer;

  @NonNull
  public final RelativeLayout fragmentFootNotificationLevelFirstElevenContainer;

  @NonNull
  public final RelativeLayout fragmentFootNotificationLevelGoalsContainer;

  @NonNull
  public final RelativeLayout fragmentFootNotificationLevelHighlightsContainer;

  @NonNull
  public final RelativeLayout fragmentFootNotificationLevelHtContainer;

  @NonNull
  public final RelativeLayout fragmentFootNotificationLevelItContainer;

  @NonNull
  public final RelativeLayout fragmentFootNotificationLevelKoContainer;

  @NonNull
  public final RelativeLayout fragmentFootNotificationLevelLineupsContainer;

  /**
   * The only LinearLayout field. The type is fixed by the assignment in bind, so a view of another
   * class under this id fails there with a ClassCastException rather than being stored.
   */
  @NonNull
  public final LinearLayout fragmentFootNotificationLevelLl;

  @NonNull
  public final RelativeLayout fragmentFootNotificationLevelMreminderContainer;

  @NonNull
  public final RelativeLayout fragmentFootNotificationLevelMresultContainer;

  @NonNull
  public final RelativeLayout fragmentFootNotificationLevelPenaltiesContainer;

  @NonNull
  public final RelativeLayout fragmentFootNotificationLevelRcContainer;

  @NonNull
  public final RelativeLayout fragmentFootNotificationLevelSubstitutionContainer;

  /**
   * Holds the object that CompoundButtonBinding.bind returned for the view with this id, not that
   * view itself; the same holds for every switch field below.
   */
  @NonNull
  public final CompoundButtonBinding fragmentFootNotificationLevelSwitchAllEvents;

  @NonNull
  public final CompoundButtonBinding fragmentFootNotificationLevelSwitchAssist;

  @NonNull
  public final CompoundButtonBinding fragmentFootNotificationLevelSwitchFirstEleven;

  @NonNull
  public final CompoundButtonBinding fragmentFootNotificationLevelSwitchGoals;

  @NonNull
  public final CompoundButtonBinding fragmentFootNotificationLevelSwitchHighlights;

  @NonNull
  public final CompoundButtonBinding fragmentFootNotificationLevelSwitchHt;

  @NonNull
  public final CompoundButtonBinding fragmentFootNotificationLevelSwitchIt;

  @NonNull
  public final CompoundButtonBinding fragmentFootNotificationLevelSwitchKo;

  @NonNull
  public final CompoundButtonBinding fragmentFootNotificationLevelSwitchLineups;

  @NonNull
  public final CompoundButtonBinding fragmentFootNotificationLevelSwitchMreminder;

  @NonNull
  public final CompoundButtonBinding fragmentFootNotificationLevelSwitchMresult;

  @NonNull
  public final CompoundButtonBinding fragmentFootNotificationLevelSwitchPenalties;

  @NonNull
  public final CompoundButtonBinding fragmentFootNotificationLevelSwitchRc;

  @NonNull
  public final CompoundButtonBinding fragmentFootNotificationLevelSwitchSubstitution;

  /**
   * The last of the fifteen switch bindings; in bind it is found and wrapped after the
   * substitution switch and before the first text view.
   */
  @NonNull
  public final CompoundButtonBinding fragmentFootNotificationLevelSwitchTransfers;

  /**
   * The text views from here to the substitution text are looked up in bind after every switch has
   * been found and wrapped, in this declaration order.
   */
  @NonNull
  public final GoalTextView fragmentFootNotificationLevelTextAssist;

  @NonNull
  public final GoalTextView fragmentFootNotificationLevelTextFirstEleven;

  @NonNull
  public final GoalTextView fragmentFootNotificationLevelTextGoals;

  @NonNull
  public final GoalTextView fragmentFootNotificationLevelTextHighlights;

  @NonNull
  public final GoalTextView fragmentFootNotificationLevelTextHt;

  @NonNull
  public final GoalTextView fragmentFootNotificationLevelTextIt;

  @NonNull
  public final GoalTextView fragmentFootNotificationLevelTextKo;

  @NonNull
  public final GoalTextView fragmentFootNotificationLevelTextLineups;

  @NonNull
  public final GoalTextView fragmentFootNotificationLevelTextMreminder;

  @NonNull
  public final GoalTextView fragmentFootNotificationLevelTextMresult;

  @NonNull
  public final GoalTextView fragmentFootNotificationLevelTextPenalties;

  @NonNull
  public final GoalTextView fragmentFootNotificationLevelTextRc;

  @NonNull
  public final GoalTextView fragmentFootNotificationLevelTextSubstitution;

  /**
   * Looked up after the substitution text and before the transfer container, so its absence is
   * reported only when all text views are present.
   */
  @NonNull
  public final GoalTextView fragmentFootNotificationLevelTitle;

  /**
   * Declared and looked up after the text views, apart from the other containers; if it alone is
   * missing, every earlier lookup has already run and been discarded before the error is thrown.
   */
  @NonNull
  public final RelativeLayout fragmentFootNotificationLevelTransferContainer;

  /**
   * Found last in bind under the plain id R.id.toolbar and, like the switches, wrapped by
   * ToolbarOtherPageBinding.bind, so the field holds that binding rather than the view.
   */
  @NonNull
  public final ToolbarOtherPageBinding toolbar;

  /**
   * Takes 48 arguments, the root followed by the 47 views and bindings in field order, and its
   * only caller is the return at the end of bind. Many neighbouring parameters share a type, so
   * swapping two RelativeLayout or GoalTextView arguments in that call still compiles but silently
   * stores each view in the other's field; any change to fields must keep the parameter list and
   * that call in the same order.
   */
  private FragmentFootNotificationLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView fragmentFootNotificationLevelAllEvents,
      @NonNull RelativeLayout fragmentFootNotificationLevelAllEventsContainer,
      @NonNull RelativeLayout fragmentFootNotificationLevelAssistContainer,
      @NonNull RelativeLayout fragmentFootNotificationLevelFirstElevenContainer,
      @NonNull RelativeLayout fragmentFootNotificationLevelGoalsContainer,
      @NonNull RelativeLayout fragmentFootNotificationLevelHighlightsContainer,
      @NonNull RelativeLayout fragmentFootNotificationLevelHtContainer,
      @NonNull RelativeLayout fragmentFootNotificationLevelItContainer,
      @NonNull RelativeLayout fragmentFootNotificationLevelKoContainer,
      @NonNull RelativeLayout fragmentFootNotificationLevelLineupsContainer,
      @NonNull LinearLayout fragmentFootNotificationLevelLl,
      @NonNull RelativeLayout fragmentFootNotificationLevelMreminderContainer,
      @NonNull RelativeLayout fragmentFootNotificationLevelMresultContainer,
      @NonNull RelativeLayout fragmentFootNotificationLevelPenaltiesContainer,
      @NonNull RelativeLayout fragmentFootNotificationLevelRcContainer,
      @NonNull RelativeLayout fragmentFootNotificationLevelSubstitutionContainer,
      @NonNull CompoundButtonBinding fragmentFootNotificationLevelSwitchAllEvents,
      @NonNull CompoundButtonBinding fragmentFootNotificationLevelSwitchAssist,
      @NonNull CompoundButtonBinding fragmentFootNotificationLevelSwitchFirstEleven,
      @NonNull CompoundButtonBinding fragmentFootNotificationLevelSwitchGoals,
      @NonNull CompoundButtonBinding fragmentFootNotificationLevelSwitchHighlights,
      @NonNull CompoundButtonBinding fragmentFootNotificationLevelSwitchHt,
      @NonNull CompoundButtonBinding fragmentFootNotificationLevelSwitchIt,
      @NonNull CompoundButtonBinding fragmentFootNotificationLevelSwitchKo,
      @NonNull CompoundButtonBinding fragmentFootNotificationLevelSwitchLineups,
      @NonNull CompoundButtonBinding fragmentFootNotificationLevelSwitchMreminder,
      @NonNull CompoundButtonBinding fragmentFootNotificationLevelSwitchMresult,
      @NonNull CompoundButtonBinding fragmentFootNotificationLevelSwitchPenalties,
      @NonNull CompoundButtonBinding fragmentFootNotificationLevelSwitchRc,
      @NonNull CompoundButtonBinding fragmentFootNotificationLevelSwitchSubstitution,
      @NonNull CompoundButtonBinding fragmentFootNotificationLevelSwitchTransfers,
      @NonNull GoalTextView fragmentFootNotificationLevelTextAssist,
      @NonNull GoalTextView fragmentFootNotificationLevelTextFirstEleven,
      @NonNull GoalTextView fragmentFootNotificationLevelTextGoals,
      @NonNull GoalTextView fragmentFootNotificationLevelTextHighlights,
      @NonNull GoalTextView fragmentFootNotificationLevelTextHt,
      @NonNull GoalTextView fragmentFootNotificationLevelTextIt,
      @NonNull GoalTextView fragmentFootNotificationLevelTextKo,
      @NonNull GoalTextView fragmentFootNotificationLevelTextLineups,
      @NonNull GoalTextView fragmentFootNotificationLevelTextMreminder,
      @NonNull GoalTextView fragmentFootNotificationLevelTextMresult,
      @NonNull GoalTextView fragmentFootNotificationLevelTextPenalties,
      @NonNull GoalTextView fragmentFootNotificationLevelTextRc,
      @NonNull GoalTextView fragmentFootNotificationLevelTextSubstitution,
      @NonNull GoalTextView fragmentFootNotificationLevelTitle,
      @NonNull RelativeLayout fragmentFootNotificationLevelTransferContainer,
      @NonNull ToolbarOtherPageBinding toolbar) {
    // Plain assignments with no checks: @NonNull is not enforced at run time, so the non-null
    // guarantee for every field comes only from the null checks bind performs before calling this
    // constructor.
    this.rootView = rootView;
    this.fragmentFootNotificationLevelAllEvents = fragmentFootNotificationLevelAllEvents;
    this.fragmentFootNotificationLevelAllEventsContainer = fragmentFootNotificationLevelAllEventsContainer;
    this.fragmentFootNotificationLevelAssistContainer = fragmentFootNotificationLevelAssistContainer;
    this.fragmentFootNotificationLevelFirstElevenContainer = fragmentFootNotificationLevelFirstElevenContainer;
    this.fragmentFootNotificationLevelGoalsContainer = fragmentFootNotificationLevelGoalsContainer;
    this.fragmentFootNotificationLevelHighlightsContainer = fragmentFootNotificationLevelHighlightsContainer;
    this.fragmentFootNotificationLevelHtContainer = fragmentFootNotificationLevelHtContainer;
    this.fragmentFootNotificationLevelItContainer = fragmentFootNotificationLevelItContainer;
    this.fragmentFootNotificationLevelKoContainer = fragmentFootNotificationLevelKoContainer;
    this.fragmentFootNotificationLevelLineupsContainer = fragmentFootNotificationLevelLineupsContainer;
    this.fragmentFootNotificationLevelLl = fragmentFootNotificationLevelLl;
    this.fragmentFootNotificationLevelMreminderContainer = fragmentFootNotificationLevelMreminderContainer;
    this.fragmentFootNotificationLevelMresultContainer = fragmentFootNotificationLevelMresultContainer;
    this.fragmentFootNotificationLevelPenaltiesContainer = fragmentFootNotificationLevelPenaltiesContainer;
    this.fragmentFootNotificationLevelRcContainer = fragmentFootNotificationLevelRcContainer;
    this.fragmentFootNotificationLevelSubstitutionContainer = fragmentFootNotificationLevelSubstitutionContainer;
    this.fragmentFootNotificationLevelSwitchAllEvents = fragmentFootNotificationLevelSwitchAllEvents;
    this.fragmentFootNotificationLevelSwitchAssist = fragmentFootNotificationLevelSwitchAssist;
    this.fragmentFootNotificationLevelSwitchFirstEleven = fragmentFootNotificationLevelSwitchFirstEleven;
    this.fragmentFootNotificationLevelSwitchGoals = fragmentFootNotificationLevelSwitchGoals;
    this.fragmentFootNotificationLevelSwitchHighlights = fragmentFootNotificationLevelSwitchHighlights;
    this.fragmentFootNotificationLevelSwitchHt = fragmentFootNotificationLevelSwitchHt;
    this.fragmentFootNotificationLevelSwitchIt = fragmentFootNotificationLevelSwitchIt;
    this.fragmentFootNotificationLevelSwitchKo = fragmentFootNotificationLevelSwitchKo;
    this.fragmentFootNotificationLevelSwitchLineups = fragmentFootNotificationLevelSwitchLineups;
    this.fragmentFootNotificationLevelSwitchMreminder = fragmentFootNotificationLevelSwitchMreminder;
    this.fragmentFootNotificationLevelSwitchMresult = fragmentFootNotificationLevelSwitchMresult;
    this.fragmentFootNotificationLevelSwitchPenalties = fragmentFootNotificationLevelSwitchPenalties;
    this.fragmentFootNotificationLevelSwitchRc = fragmentFootNotificationLevelSwitchRc;
    this.fragmentFootNotificationLevelSwitchSubstitution = fragmentFootNotificationLevelSwitchSubstitution;
    this.fragmentFootNotificationLevelSwitchTransfers = fragmentFootNotificationLevelSwitchTransfers;
    this.fragmentFootNotificationLevelTextAssist = fragmentFootNotificationLevelTextAssist;
    this.fragmentFootNotificationLevelTextFirstEleven = fragmentFootNotificationLevelTextFirstEleven;
    this.fragmentFootNotificationLevelTextGoals = fragmentFootNotificationLevelTextGoals;
    this.fragmentFootNotificationLevelTextHighlights = fragmentFootNotificationLevelTextHighlights;
    this.fragmentFootNotificationLevelTextHt = fragmentFootNotificationLevelTextHt;
    this.fragmentFootNotificationLevelTextIt = fragmentFootNotificationLevelTextIt;
    this.fragmentFootNotificationLevelTextKo = fragmentFootNotificationLevelTextKo;
    this.fragmentFootNotificationLevelTextLineups = fragmentFootNotificationLevelTextLineups;
    this.fragmentFootNotificationLevelTextMreminder = fragmentFootNotificationLevelTextMreminder;
    this.fragmentFootNotificationLevelTextMresult = fragmentFootNotificationLevelTextMresult;
    this.fragmentFootNotificationLevelTextPenalties = fragmentFootNotificationLevelTextPenalties;
    this.fragmentFootNotificationLevelTextRc = fragmentFootNotificationLevelTextRc;
    this.fragmentFootNotificationLevelTextSubstitution = fragmentFootNotificationLevelTextSubstitution;
    this.fragmentFootNotificationLevelTitle = fragmentFootNotificationLevelTitle;
    this.fragmentFootNotificationLevelTransferContainer = fragmentFootNotificationLevelTransferContainer;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers that use
   * this class directly need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object that was passed to bind, not a copy; it is the view a caller would attach or
    // return as the layout's content.
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater has nothing to build LayoutParams from the root element's
   * layout attributes, and the result is never attached; use the three-argument form when the
   * eventual parent is known.
   */
  @NonNull
  public static FragmentFootNotificationLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; with a null parent it fails at addView with a
   * NullPointerException after the tree has already been inflated.
   */
  @NonNull
  public static FragmentFootNotificationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while still receiving the parent so it can build
    // LayoutParams for the root. With attachToRoot true, LayoutInflater would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_foot_notification_level, parent, false);
    // Attaching is done here, before bind runs, so if bind then throws because a view is missing,
    // the partly usable tree is already a child of parent.
    if (attachToParent) {
      // Uses the LayoutParams the inflater built from the root element and parent, since the root
      // was inflated against this parent.
      parent.addView(root);
    }
    // The inflated root is always the layout's ConstraintLayout root, which is what bind expects
    // to receive.
    return bind(root);
  }

  /**
   * The view passed in must be the root of this layout, or at least a ConstraintLayout whose
   * descendants carry all 47 ids. Each call creates a new binding, so calling it twice on one tree
   * yields two bindings over the same views.
   */
  @NonNull
  public static FragmentFootNotificationLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A labelled block rather than nested ifs: every failed lookup breaks out of it, and the only
    // normal way out is the return at its end, so reaching the code after the block always means a
    // lookup failed. Because id is assigned before every break, Java's definite-assignment rule is
    // met where id is read after the block.
    missingId: {
      // Example: if this view exists but the assist container does not, id holds the assist
      // container's id when the break at that check runs, and the thrown message names that
      // container rather than this view.
      id = R.id.fragment_foot_notification_level_all_events;
      // ViewBindings.findChildViewById searches below the root and returns null when no descendant
      // carries the id; the generic result is cast to the declared type at this assignment, so a
      // view of a different class under this id throws ClassCastException instead of null.
      GoalTextView fragmentFootNotificationLevelAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelAllEvents == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_all_events_container;
      RelativeLayout fragmentFootNotificationLevelAllEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelAllEventsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_assist_container;
      RelativeLayout fragmentFootNotificationLevelAssistContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelAssistContainer == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_first_eleven_container;
      RelativeLayout fragmentFootNotificationLevelFirstElevenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelFirstElevenContainer == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_goals_container;
      RelativeLayout fragmentFootNotificationLevelGoalsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelGoalsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_highlights_container;
      RelativeLayout fragmentFootNotificationLevelHighlightsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelHighlightsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_ht_container;
      RelativeLayout fragmentFootNotificationLevelHtContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelHtContainer == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_it_container;
      RelativeLayout fragmentFootNotificationLevelItContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelItContainer == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_ko_container;
      RelativeLayout fragmentFootNotificationLevelKoContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelKoContainer == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_lineups_container;
      RelativeLayout fragmentFootNotificationLevelLineupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelLineupsContainer == null) {
        break missingId;
      }

      // The single LinearLayout lookup sits between the lineups and mreminder containers, so that
      // is where its absence is detected in the sequence.
      id = R.id.fragment_foot_notification_level_ll;
      LinearLayout fragmentFootNotificationLevelLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelLl == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_mreminder_container;
      RelativeLayout fragmentFootNotificationLevelMreminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelMreminderContainer == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_mresult_container;
      RelativeLayout fragmentFootNotificationLevelMresultContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelMresultContainer == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_penalties_container;
      RelativeLayout fragmentFootNotificationLevelPenaltiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelPenaltiesContainer == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_rc_container;
      RelativeLayout fragmentFootNotificationLevelRcContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelRcContainer == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_substitution_container;
      RelativeLayout fragmentFootNotificationLevelSubstitutionContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelSubstitutionContainer == null) {
        break missingId;
      }

      // From here the fifteen switches follow one pattern: find the view as a plain View, stop on
      // null, then wrap it at once.
      id = R.id.fragment_foot_notification_level_switch_all_events;
      // Declared as View because only the nested binding needs it; the null check below ensures
      // CompoundButtonBinding.bind is never called with null.
      View fragmentFootNotificationLevelSwitchAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelSwitchAllEvents == null) {
        break missingId;
      }
      // Wrapping happens right after each lookup, not at the end, so the nested bind calls for
      // earlier switches have already run if a later lookup fails and the method throws.
      CompoundButtonBinding binding_fragmentFootNotificationLevelSwitchAllEvents = CompoundButtonBinding.bind(fragmentFootNotificationLevelSwitchAllEvents);

      id = R.id.fragment_foot_notification_level_switch_assist;
      View fragmentFootNotificationLevelSwitchAssist = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelSwitchAssist == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentFootNotificationLevelSwitchAssist = CompoundButtonBinding.bind(fragmentFootNotificationLevelSwitchAssist);

      id = R.id.fragment_foot_notification_level_switch_first_eleven;
      View fragmentFootNotificationLevelSwitchFirstEleven = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelSwitchFirstEleven == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentFootNotificationLevelSwitchFirstEleven = CompoundButtonBinding.bind(fragmentFootNotificationLevelSwitchFirstEleven);

      id = R.id.fragment_foot_notification_level_switch_goals;
      View fragmentFootNotificationLevelSwitchGoals = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelSwitchGoals == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentFootNotificationLevelSwitchGoals = CompoundButtonBinding.bind(fragmentFootNotificationLevelSwitchGoals);

      id = R.id.fragment_foot_notification_level_switch_highlights;
      View fragmentFootNotificationLevelSwitchHighlights = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelSwitchHighlights == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentFootNotificationLevelSwitchHighlights = CompoundButtonBinding.bind(fragmentFootNotificationLevelSwitchHighlights);

      id = R.id.fragment_foot_notification_level_switch_ht;
      View fragmentFootNotificationLevelSwitchHt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelSwitchHt == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentFootNotificationLevelSwitchHt = CompoundButtonBinding.bind(fragmentFootNotificationLevelSwitchHt);

      id = R.id.fragment_foot_notification_level_switch_it;
      View fragmentFootNotificationLevelSwitchIt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelSwitchIt == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentFootNotificationLevelSwitchIt = CompoundButtonBinding.bind(fragmentFootNotificationLevelSwitchIt);

      id = R.id.fragment_foot_notification_level_switch_ko;
      View fragmentFootNotificationLevelSwitchKo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelSwitchKo == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentFootNotificationLevelSwitchKo = CompoundButtonBinding.bind(fragmentFootNotificationLevelSwitchKo);

      id = R.id.fragment_foot_notification_level_switch_lineups;
      View fragmentFootNotificationLevelSwitchLineups = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelSwitchLineups == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentFootNotificationLevelSwitchLineups = CompoundButtonBinding.bind(fragmentFootNotificationLevelSwitchLineups);

      id = R.id.fragment_foot_notification_level_switch_mreminder;
      View fragmentFootNotificationLevelSwitchMreminder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelSwitchMreminder == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentFootNotificationLevelSwitchMreminder = CompoundButtonBinding.bind(fragmentFootNotificationLevelSwitchMreminder);

      id = R.id.fragment_foot_notification_level_switch_mresult;
      View fragmentFootNotificationLevelSwitchMresult = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelSwitchMresult == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentFootNotificationLevelSwitchMresult = CompoundButtonBinding.bind(fragmentFootNotificationLevelSwitchMresult);

      id = R.id.fragment_foot_notification_level_switch_penalties;
      View fragmentFootNotificationLevelSwitchPenalties = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelSwitchPenalties == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentFootNotificationLevelSwitchPenalties = CompoundButtonBinding.bind(fragmentFootNotificationLevelSwitchPenalties);

      id = R.id.fragment_foot_notification_level_switch_rc;
      View fragmentFootNotificationLevelSwitchRc = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelSwitchRc == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentFootNotificationLevelSwitchRc = CompoundButtonBinding.bind(fragmentFootNotificationLevelSwitchRc);

      id = R.id.fragment_foot_notification_level_switch_substitution;
      View fragmentFootNotificationLevelSwitchSubstitution = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelSwitchSubstitution == null) {
        break missingId;
      }
      CompoundButtonBinding binding_fragmentFootNotificationLevelSwitchSubstitution = CompoundButtonBinding.bind(fragmentFootNotificationLevelSwitchSubstitution);

      id = R.id.fragment_foot_notification_level_switch_transfers;
      View fragmentFootNotificationLevelSwitchTransfers = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelSwitchTransfers == null) {
        break missingId;
      }
      // After this line all switch bindings exist; the remaining lookups are the text views, the
      // title, the transfer container and the toolbar.
      CompoundButtonBinding binding_fragmentFootNotificationLevelSwitchTransfers = CompoundButtonBinding.bind(fragmentFootNotificationLevelSwitchTransfers);

      // The text views use the same check-and-break pattern as the containers, with no wrapping
      // step, because the fields hold the GoalTextView itself.
      id = R.id.fragment_foot_notification_level_text_assist;
      GoalTextView fragmentFootNotificationLevelTextAssist = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelTextAssist == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_text_first_eleven;
      GoalTextView fragmentFootNotificationLevelTextFirstEleven = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelTextFirstEleven == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_text_goals;
      GoalTextView fragmentFootNotificationLevelTextGoals = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelTextGoals == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_text_highlights;
      GoalTextView fragmentFootNotificationLevelTextHighlights = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelTextHighlights == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_text_ht;
      GoalTextView fragmentFootNotificationLevelTextHt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelTextHt == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_text_it;
      GoalTextView fragmentFootNotificationLevelTextIt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelTextIt == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_text_ko;
      GoalTextView fragmentFootNotificationLevelTextKo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelTextKo == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_text_lineups;
      GoalTextView fragmentFootNotificationLevelTextLineups = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelTextLineups == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_text_mreminder;
      GoalTextView fragmentFootNotificationLevelTextMreminder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelTextMreminder == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_text_mresult;
      GoalTextView fragmentFootNotificationLevelTextMresult = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelTextMresult == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_text_penalties;
      GoalTextView fragmentFootNotificationLevelTextPenalties = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelTextPenalties == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_text_rc;
      GoalTextView fragmentFootNotificationLevelTextRc = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelTextRc == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_text_substitution;
      GoalTextView fragmentFootNotificationLevelTextSubstitution = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelTextSubstitution == null) {
        break missingId;
      }

      id = R.id.fragment_foot_notification_level_title;
      GoalTextView fragmentFootNotificationLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelTitle == null) {
        break missingId;
      }

      // Looked up out of the containers' declaration order, after the title, matching where the
      // field and constructor parameter sit.
      id = R.id.fragment_foot_notification_level_transfer_container;
      RelativeLayout fragmentFootNotificationLevelTransferContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFootNotificationLevelTransferContainer == null) {
        break missingId;
      }

      // The last lookup; when it succeeds, every check has passed and only the cast and
      // construction remain.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped in the same way as the switches, so the toolbar field exposes
      // ToolbarOtherPageBinding rather than a raw View.
      ToolbarOtherPageBinding binding_toolbar = ToolbarOtherPageBinding.bind(toolbar);

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout;
      // that can only happen here, after all lookups have succeeded. The switch and toolbar
      // arguments are the binding_ locals, not the raw views found above, and the order must match
      // the constructor's parameter list.
      return new FragmentFootNotificationLevelBinding((ConstraintLayout) rootView,
          fragmentFootNotificationLevelAllEvents, fragmentFootNotificationLevelAllEventsContainer,
          fragmentFootNotificationLevelAssistContainer, fragmentFootNotificationLevelFirstElevenContainer,
          fragmentFootNotificationLevelGoalsContainer, fragmentFootNotificationLevelHighlightsContainer,
          fragmentFootNotificationLevelHtContainer, fragmentFootNotificationLevelItContainer,
          fragmentFootNotificationLevelKoContainer, fragmentFootNotificationLevelLineupsContainer,
          fragmentFootNotificationLevelLl, fragmentFootNotificationLevelMreminderContainer,
          fragmentFootNotificationLevelMresultContainer, fragmentFootNotificationLevelPenaltiesContainer,
          fragmentFootNotificationLevelRcContainer, fragmentFootNotificationLevelSubstitutionContainer,
          binding_fragmentFootNotificationLevelSwitchAllEvents, binding_fragmentFootNotificationLevelSwitchAssist,
          binding_fragmentFootNotificationLevelSwitchFirstEleven, binding_fragmentFootNotificationLevelSwitchGoals,
          binding_fragmentFootNotificationLevelSwitchHighlights, binding_fragmentFootNotificationLevelSwitchHt,
          binding_fragmentFootNotificationLevelSwitchIt, binding_fragmentFootNotificationLevelSwitchKo,
          binding_fragmentFootNotificationLevelSwitchLineups, binding_fragmentFootNotificationLevelSwitchMreminder,
          binding_fragmentFootNotificationLevelSwitchMresult, binding_fragmentFootNotificationLevelSwitchPenalties,
          binding_fragmentFootNotificationLevelSwitchRc, binding_fragmentFootNotificationLevelSwitchSubstitution,
          binding_fragmentFootNotificationLevelSwitchTransfers, fragmentFootNotificationLevelTextAssist,
          fragmentFootNotificationLevelTextFirstEleven, fragmentFootNotificationLevelTextGoals,
          fragmentFootNotificationLevelTextHighlights, fragmentFootNotificationLevelTextHt,
          fragmentFootNotificationLevelTextIt, fragmentFootNotificationLevelTextKo,
          fragmentFootNotificationLevelTextLineups, fragmentFootNotificationLevelTextMreminder,
          fragmentFootNotificationLevelTextMresult, fragmentFootNotificationLevelTextPenalties,
          fragmentFootNotificationLevelTextRc, fragmentFootNotificationLevelTextSubstitution,
          fragmentFootNotificationLevelTitle, fragmentFootNotificationLevelTransferContainer, binding_toolbar);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName
    // returns the full package:type/entry form, for example an entry ending in
    // id/fragment_foot_notification_level_assist_container, and would throw
    // Resources.NotFoundException for an id unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need not declare or catch it; the
    // message carries only the first missing id even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
