/*
 * Binds the team_squad_row layout: ten GoalTextViews and two image views under a LinearLayout
 * root. teamSquadRowContainer is the root itself, cast partway through bind rather than looked up.
 * Both inflate overloads end in bind. bind finds the twelve children by id and builds the holder
 * only when every one exists; otherwise it throws an exception naming the first missing id.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class TeamSquadRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed AppCompatImageView, while teamSquadRowIvFlag is a plain ImageView. Each lookup returns
   * the type its declaration asks for, so a view of another type in the layout would fail with
   * ClassCastException at the matching assignment in bind.
   */
  @NonNull
  public final AppCompatImageView ivShortage;

  @NonNull
  public final GoalTextView teamSquadRowAge;

  @NonNull
  public final GoalTextView teamSquadRowApps;

  @NonNull
  public final GoalTextView teamSquadRowAssist;

  /**
   * Same object as rootView and getRoot(); it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout teamSquadRowContainer;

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
  public final GoalTextView teamSquadRowPos;

  @NonNull
  public final GoalTextView teamSquadRowRedCards;

  @NonNull
  public final GoalTextView teamSquadRowYellowCards;

  /**
   * Private; reached only from bind once all twelve lookups succeed.
   */
  private TeamSquadRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivShortage, @NonNull GoalTextView teamSquadRowAge,
      @NonNull GoalTextView teamSquadRowApps, @NonNull GoalTextView teamSquadRowAssist,
      @NonNull LinearLayout teamSquadRowContainer, @NonNull GoalTextView teamSquadRowFirstEleven,
      @NonNull GoalTextView teamSquadRowGoals, @NonNull ImageView teamSquadRowIvFlag,
      @NonNull GoalTextView teamSquadRowName, @NonNull GoalTextView teamSquadRowNumber,
      @NonNull GoalTextView teamSquadRowPos, @NonNull GoalTextView teamSquadRowRedCards,
      @NonNull GoalTextView teamSquadRowYellowCards) {
    this.rootView = rootView;
    this.ivShortage = ivShortage;
    this.teamSquadRowAge = teamSquadRowAge;
    this.teamSquadRowApps = teamSquadRowApps;
    this.teamSquadRowAssist = teamSquadRowAssist;
    this.teamSquadRowContainer = teamSquadRowContainer;
    this.teamSquadRowFirstEleven = teamSquadRowFirstEleven;
    this.teamSquadRowGoals = teamSquadRowGoals;
    this.teamSquadRowIvFlag = teamSquadRowIvFlag;
    this.teamSquadRowName = teamSquadRowName;
    this.teamSquadRowNumber = teamSquadRowNumber;
    this.teamSquadRowPos = teamSquadRowPos;
    this.teamSquadRowRedCards = teamSquadRowRedCards;
    this.teamSquadRowYellowCards = teamSquadRowYellowCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the same reference held in teamSquadRowContainer.
    return rootView;
  }

  @NonNull
  public static TeamSquadRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout attributes are not resolved
    // against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSquadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params, then attaches by hand, so bind
    // always receives the row root and never the parent.
    View root = inflater.inflate(R.layout.team_squad_row, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSquadRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    // Lookups stop at the first null. For example, if both team_squad_row_age and
    // team_squad_row_pos were missing, only team_squad_row_age is named.
    missingId: {
      id = R.id.iv_shortage;
      AppCompatImageView ivShortage = ViewBindings.findChildViewById(rootView, id);
      if (ivShortage == null) {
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

      // This root cast sits between the lookups. A root that is not a LinearLayout throws
      // ClassCastException only if the first four children were found; a missing iv_shortage is
      // reported first.
      LinearLayout teamSquadRowContainer = (LinearLayout) rootView;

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

      id = R.id.team_squad_row_pos;
      GoalTextView teamSquadRowPos = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadRowPos == null) {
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

      // rootView and teamSquadRowContainer receive the same view. The repeated cast cannot fail
      // here, since the same cast already succeeded above.
      return new TeamSquadRowBinding((LinearLayout) rootView, ivShortage, teamSquadRowAge,
          teamSquadRowApps, teamSquadRowAssist, teamSquadRowContainer, teamSquadRowFirstEleven,
          teamSquadRowGoals, teamSquadRowIvFlag, teamSquadRowName, teamSquadRowNumber,
          teamSquadRowPos, teamSquadRowRedCards, teamSquadRowYellowCards);
    }
    // id holds the last id tried, which is the missing one. getResourceName turns it into a
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
