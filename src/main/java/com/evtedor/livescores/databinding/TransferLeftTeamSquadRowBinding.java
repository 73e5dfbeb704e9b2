/*
 * Holds typed references to the views of the transfer_left_team_squad_row layout: name, number,
 * flag, age and stat columns, an inner content container, a divider, and the row's root container.
 * inflate builds the layout and passes its root to bind. bind resolves each child by id in a fixed
 * order and casts the root, then passes everything to the private constructor. If any child is
 * absent, bind throws a NullPointerException that names the first missing id. No state exists
 * beyond these final references.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class TransferLeftTeamSquadRowBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot(), and the same object as teamSquadRowContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, distinct from the root container below.
   */
  @NonNull
  public final ConstraintLayout layoutContentContainer;

  @NonNull
  public final GoalTextView teamSquadRowAge;

  @NonNull
  public final GoalTextView teamSquadRowApps;

  @NonNull
  public final GoalTextView teamSquadRowAssist;

  /**
   * Not looked up: bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout teamSquadRowContainer;

  @NonNull
  public final GoalTextView teamSquadRowFirstEleven;

  @NonNull
  public final GoalTextView teamSquadRowGoals;

  @NonNull
  public final ImageView teamSquadRowIvFlag;

  @NonNull
  public final GoalTextView teamSquadRowName;

  @NonNull
  public final GoalTextView teamSquadRowNumber;

  @NonNull
  public final GoalTextView teamSquadRowRedCards;

  @NonNull
  public final GoalTextView teamSquadRowYellowCards;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only source of instances. The argument order must match the order bind
   * passes them in.
   */
  private TransferLeftTeamSquadRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContentContainer, @NonNull GoalTextView teamSquadRowAge,
      @NonNull GoalTextView teamSquadRowApps, @NonNull GoalTextView teamSquadRowAssist,
      @NonNull ConstraintLayout teamSquadRowContainer, @NonNull GoalTextView teamSquadRowFirstEleven,
      @NonNull GoalTextView teamSquadRowGoals, @NonNull ImageView teamSquadRowIvFlag,
      @NonNull GoalTextView teamSquadRowName, @NonNull GoalTextView teamSquadRowNumber,
      @NonNull GoalTextView teamSquadRowRedCards, @NonNull GoalTextView teamSquadRowYellowCards,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.layoutContentContainer = layoutContentContainer;
    this.teamSquadRowAge = teamSquadRowAge;
    this.teamSquadRowApps = teamSquadRowApps;
    this.teamSquadRowAssist = teamSquadRowAssist;
    this.teamSquadRowContainer = teamSquadRowContainer;
    this.teamSquadRowFirstEleven = teamSquadRowFirstEleven;
    this.teamSquadRowGoals = teamSquadRowGoals;
    this.teamSquadRowIvFlag = teamSquadRowIvFlag;
    this.teamSquadRowName = teamSquadRowName;
    this.teamSquadRowNumber = teamSquadRowNumber;
    this.teamSquadRowRedCards = teamSquadRowRedCards;
    this.teamSquadRowYellowCards = teamSquadRowYellowCards;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no container layout params and is returned unattached.
   */
  @NonNull
  public static TransferLeftTeamSquadRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferLeftTeamSquadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so attachToParent set to true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.transfer_left_team_squad_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferLeftTeamSquadRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each id is stored before its lookup, so breaking out leaves the first missing one. If both
    // team_squad_row_goals and viewDivider are absent, the goals id is reported.
    missingId: {
      // Each typed lookup casts its result, so a view with the right id but the wrong class throws
      // ClassCastException, not the missing-view error.
      id = R.id.layoutContentContainer;
      ConstraintLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      id = R.id.team_squad_row_age;
      GoalTextView teamSquadRowAge = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadRowAge == null) {
        break missingId;
      }

      id = R.id.team_squad_row_apps;
      GoalTextView teamSquadRowApps = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadRowApps == null) {
        break missingId;
      }

      id = R.id.team_squad_row_assist;
      GoalTextView teamSquadRowAssist = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadRowAssist == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the later ids are ever checked.
      ConstraintLayout teamSquadRowContainer = (ConstraintLayout) rootView;

      id = R.id.team_squad_row_first_eleven;
      GoalTextView teamSquadRowFirstEleven = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadRowFirstEleven == null) {
        break missingId;
      }

      id = R.id.team_squad_row_goals;
      GoalTextView teamSquadRowGoals = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadRowGoals == null) {
        break missingId;
      }

      id = R.id.team_squad_row_iv_flag;
      ImageView teamSquadRowIvFlag = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadRowIvFlag == null) {
        break missingId;
      }

      id = R.id.team_squad_row_name;
      GoalTextView teamSquadRowName = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadRowName == null) {
        break missingId;
      }

      id = R.id.team_squad_row_number;
      GoalTextView teamSquadRowNumber = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadRowNumber == null) {
        break missingId;
      }

      id = R.id.team_squad_row_red_cards;
      GoalTextView teamSquadRowRedCards = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadRowRedCards == null) {
        break missingId;
      }

      id = R.id.team_squad_row_yellow_cards;
      GoalTextView teamSquadRowYellowCards = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadRowYellowCards == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, all twelve children are known non-null.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast a second time here. This is the same object already held as
      // teamSquadRowContainer.
      return new TransferLeftTeamSquadRowBinding((ConstraintLayout) rootView,
          layoutContentContainer, teamSquadRowAge, teamSquadRowApps, teamSquadRowAssist,
          teamSquadRowContainer, teamSquadRowFirstEleven, teamSquadRowGoals, teamSquadRowIvFlag,
          teamSquadRowName, teamSquadRowNumber, teamSquadRowRedCards, teamSquadRowYellowCards,
          viewDivider);
    }
    // getResourceName converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
