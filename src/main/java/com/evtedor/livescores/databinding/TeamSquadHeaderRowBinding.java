/*
 * Holds the views of a squad header row whose root is a LinearLayout. bind finds one plain View
 * spacer, nine ImageViews and two GoalTextViews under the root, in the order the fields are
 * declared. inflate creates the layout first and then calls bind. A missing view throws a
 * NullPointerException naming the first ID not found, so a returned instance has all twelve child
 * fields non-null.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class TeamSquadHeaderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any widget that carries divider_space; callers need a
   * cast to use a subtype's API.
   */
  @NonNull
  public final View dividerSpace;

  @NonNull
  public final ImageView teamSquadHeaderAge;

  @NonNull
  public final ImageView teamSquadHeaderApps;

  @NonNull
  public final ImageView teamSquadHeaderAssist;

  @NonNull
  public final ImageView teamSquadHeaderFirstEleven;

  @NonNull
  public final ImageView teamSquadHeaderGoals;

  @NonNull
  public final GoalTextView teamSquadHeaderName;

  @NonNull
  public final GoalTextView teamSquadHeaderNumber;

  @NonNull
  public final ImageView teamSquadHeaderPos;

  @NonNull
  public final ImageView teamSquadHeaderRedCard;

  @NonNull
  public final ImageView teamSquadHeaderYellowCard;

  /**
   * Checked last in bind, so its ID appears in the exception only when every other view was found.
   */
  @NonNull
  public final ImageView teamSquadRowIvFlag;

  /**
   * Called only from bind, after each argument has passed its null check.
   */
  private TeamSquadHeaderRowBinding(@NonNull LinearLayout rootView, @NonNull View dividerSpace,
      @NonNull ImageView teamSquadHeaderAge, @NonNull ImageView teamSquadHeaderApps,
      @NonNull ImageView teamSquadHeaderAssist, @NonNull ImageView teamSquadHeaderFirstEleven,
      @NonNull ImageView teamSquadHeaderGoals, @NonNull GoalTextView teamSquadHeaderName,
      @NonNull GoalTextView teamSquadHeaderNumber, @NonNull ImageView teamSquadHeaderPos,
      @NonNull ImageView teamSquadHeaderRedCard, @NonNull ImageView teamSquadHeaderYellowCard,
      @NonNull ImageView teamSquadRowIvFlag) {
    this.rootView = rootView;
    this.dividerSpace = dividerSpace;
    this.teamSquadHeaderAge = teamSquadHeaderAge;
    this.teamSquadHeaderApps = teamSquadHeaderApps;
    this.teamSquadHeaderAssist = teamSquadHeaderAssist;
    this.teamSquadHeaderFirstEleven = teamSquadHeaderFirstEleven;
    this.teamSquadHeaderGoals = teamSquadHeaderGoals;
    this.teamSquadHeaderName = teamSquadHeaderName;
    this.teamSquadHeaderNumber = teamSquadHeaderNumber;
    this.teamSquadHeaderPos = teamSquadHeaderPos;
    this.teamSquadHeaderRedCard = teamSquadHeaderRedCard;
    this.teamSquadHeaderYellowCard = teamSquadHeaderYellowCard;
    this.teamSquadRowIvFlag = teamSquadRowIvFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSquadHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSquadHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachToRoot false keeps the returned view as this
    // row's root rather than the parent.
    View root = inflater.inflate(R.layout.team_squad_header_row, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSquadHeaderRowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw below, leaving id set to that view's ID.
    missingId: {
      id = R.id.divider_space;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the
      // divider must sit inside the root.
      View dividerSpace = ViewBindings.findChildViewById(rootView, id);
      if (dividerSpace == null) {
        break missingId;
      }

      id = R.id.team_squad_header_age;
      ImageView teamSquadHeaderAge = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadHeaderAge == null) {
        break missingId;
      }

      id = R.id.team_squad_header_apps;
      ImageView teamSquadHeaderApps = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadHeaderApps == null) {
        break missingId;
      }

      id = R.id.team_squad_header_assist;
      ImageView teamSquadHeaderAssist = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadHeaderAssist == null) {
        break missingId;
      }

      id = R.id.team_squad_header_first_eleven;
      ImageView teamSquadHeaderFirstEleven = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadHeaderFirstEleven == null) {
        break missingId;
      }

      id = R.id.team_squad_header_goals;
      ImageView teamSquadHeaderGoals = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadHeaderGoals == null) {
        break missingId;
      }

      id = R.id.team_squad_header_name;
      GoalTextView teamSquadHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadHeaderName == null) {
        break missingId;
      }

      id = R.id.team_squad_header_number;
      GoalTextView teamSquadHeaderNumber = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadHeaderNumber == null) {
        break missingId;
      }

      id = R.id.team_squad_header_pos;
      ImageView teamSquadHeaderPos = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadHeaderPos == null) {
        break missingId;
      }

      id = R.id.team_squad_header_red_card;
      ImageView teamSquadHeaderRedCard = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadHeaderRedCard == null) {
        break missingId;
      }

      id = R.id.team_squad_header_yellow_card;
      ImageView teamSquadHeaderYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadHeaderYellowCard == null) {
        break missingId;
      }

      id = R.id.team_squad_row_iv_flag;
      ImageView teamSquadRowIvFlag = ViewBindings.findChildViewById(rootView, id);
      if (teamSquadRowIvFlag == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is a ViewGroup other than LinearLayout.
      return new TeamSquadHeaderRowBinding((LinearLayout) rootView, dividerSpace,
          teamSquadHeaderAge, teamSquadHeaderApps, teamSquadHeaderAssist, teamSquadHeaderFirstEleven,
          teamSquadHeaderGoals, teamSquadHeaderName, teamSquadHeaderNumber, teamSquadHeaderPos,
          teamSquadHeaderRedCard, teamSquadHeaderYellowCard, teamSquadRowIvFlag);
    }
    // Example: if the spacer and the first five icons are found but the name text view is missing,
    // id is R.id.team_squad_header_name and the message ends with "team_squad_header_name".
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException stops binding at once, so a caller never holds a partly filled
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
