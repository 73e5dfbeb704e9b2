/*
 * Holds the four child views of the team_squad_injury_suspension_header_row layout, one
 * GoalTextView and three image views, under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind finds each child by id and builds the holder only if all four exist; otherwise it
 * throws an exception naming the first missing id.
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

public final class TeamSquadInjurySuspensionHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView gtvLineupInjurySuspensionRowText;

  @NonNull
  public final ImageView ivLineupInjurySuspensionHeaderRowGoal;

  @NonNull
  public final ImageView ivLineupInjurySuspensionHeaderRowIcon;

  @NonNull
  public final ImageView ivLineupInjurySuspensionRowPlayerNumber;

  /**
   * Private; bind is its only caller and passes references that it has already checked for null.
   */
  private TeamSquadInjurySuspensionHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvLineupInjurySuspensionRowText,
      @NonNull ImageView ivLineupInjurySuspensionHeaderRowGoal,
      @NonNull ImageView ivLineupInjurySuspensionHeaderRowIcon,
      @NonNull ImageView ivLineupInjurySuspensionRowPlayerNumber) {
    this.rootView = rootView;
    this.gtvLineupInjurySuspensionRowText = gtvLineupInjurySuspensionRowText;
    this.ivLineupInjurySuspensionHeaderRowGoal = ivLineupInjurySuspensionHeaderRowGoal;
    this.ivLineupInjurySuspensionHeaderRowIcon = ivLineupInjurySuspensionHeaderRowIcon;
    this.ivLineupInjurySuspensionRowPlayerNumber = ivLineupInjurySuspensionRowPlayerNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSquadInjurySuspensionHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSquadInjurySuspensionHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params. The root is then added by hand
    // when asked, so the binding always wraps the inflated root and not the parent.
    View root = inflater.inflate(R.layout.team_squad_injury_suspension_header_row, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSquadInjurySuspensionHeaderRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    // Children are checked in the order below. The first null ends the block and leaves its id in
    // id, so any later gaps go unreported.
    missingId: {
      id = R.id.gtv_lineup_injury_suspension_row_text;
      GoalTextView gtvLineupInjurySuspensionRowText = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupInjurySuspensionRowText == null) {
        break missingId;
      }

      id = R.id.iv_lineup_injury_suspension_header_row_goal;
      ImageView ivLineupInjurySuspensionHeaderRowGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivLineupInjurySuspensionHeaderRowGoal == null) {
        break missingId;
      }

      id = R.id.iv_lineup_injury_suspension_header_row_icon;
      ImageView ivLineupInjurySuspensionHeaderRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLineupInjurySuspensionHeaderRowIcon == null) {
        break missingId;
      }

      id = R.id.iv_lineup_injury_suspension_row_player_number;
      ImageView ivLineupInjurySuspensionRowPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivLineupInjurySuspensionRowPlayerNumber == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all four lookups, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new TeamSquadInjurySuspensionHeaderRowBinding((ConstraintLayout) rootView,
          gtvLineupInjurySuspensionRowText, ivLineupInjurySuspensionHeaderRowGoal,
          ivLineupInjurySuspensionHeaderRowIcon, ivLineupInjurySuspensionRowPlayerNumber);
    }
    // Expands the failed id to its package:type/entry name. The thrown type is
    // NullPointerException, which callers catching a missing view must expect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
