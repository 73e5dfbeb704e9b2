/*
 * Binds the team_squad_injury_suspension_row layout: five GoalTextViews, two image views, a nested
 * ConstraintLayout, a LinearLayoutCompat and a plain divider View, all under a ConstraintLayout
 * root. The container field is not a separate child but the root itself, cast at the start of
 * bind. Both inflate overloads end in bind. bind finds the ten other children by id and builds the
 * holder only when all of them exist; otherwise it throws an exception naming the first missing
 * id.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class TeamSquadInjurySuspensionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(). bind assigns it from the root rather than from a
   * lookup, so it never refers to a separate view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final GoalTextView gtvLineupInjurySuspensionRowDescription;

  @NonNull
  public final GoalTextView gtvLineupInjurySuspensionRowGoal;

  @NonNull
  public final GoalTextView gtvLineupInjurySuspensionRowName;

  @NonNull
  public final GoalTextView gtvLineupInjurySuspensionRowNameTitle;

  @NonNull
  public final GoalTextView gtvLineupInjurySuspensionRowPlayerNumber;

  @NonNull
  public final ImageView ivLineupInjurySuspensionRowIcon;

  @NonNull
  public final ImageView ivProfileIcon;

  /**
   * A ConstraintLayout found by id below the root, distinct from container, which is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout layoutContentContainer;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLastItemDivider;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private TeamSquadInjurySuspensionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull GoalTextView gtvLineupInjurySuspensionRowDescription,
      @NonNull GoalTextView gtvLineupInjurySuspensionRowGoal,
      @NonNull GoalTextView gtvLineupInjurySuspensionRowName,
      @NonNull GoalTextView gtvLineupInjurySuspensionRowNameTitle,
      @NonNull GoalTextView gtvLineupInjurySuspensionRowPlayerNumber,
      @NonNull ImageView ivLineupInjurySuspensionRowIcon, @NonNull ImageView ivProfileIcon,
      @NonNull ConstraintLayout layoutContentContainer, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull View viewLastItemDivider) {
    this.rootView = rootView;
    this.container = container;
    this.gtvLineupInjurySuspensionRowDescription = gtvLineupInjurySuspensionRowDescription;
    this.gtvLineupInjurySuspensionRowGoal = gtvLineupInjurySuspensionRowGoal;
    this.gtvLineupInjurySuspensionRowName = gtvLineupInjurySuspensionRowName;
    this.gtvLineupInjurySuspensionRowNameTitle = gtvLineupInjurySuspensionRowNameTitle;
    this.gtvLineupInjurySuspensionRowPlayerNumber = gtvLineupInjurySuspensionRowPlayerNumber;
    this.ivLineupInjurySuspensionRowIcon = ivLineupInjurySuspensionRowIcon;
    this.ivProfileIcon = ivProfileIcon;
    this.layoutContentContainer = layoutContentContainer;
    this.linearLayoutCompat = linearLayoutCompat;
    this.viewLastItemDivider = viewLastItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, which is the same reference as container.
    return rootView;
  }

  @NonNull
  public static TeamSquadInjurySuspensionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout attributes are not resolved
    // against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSquadInjurySuspensionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params. Attaching by hand keeps the
    // returned binding wrapped around the row root.
    View root = inflater.inflate(R.layout.team_squad_injury_suspension_row, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSquadInjurySuspensionRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of any missing-id error. id is still unassigned here, but every
      // break below follows an assignment.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first null. For example, if both the name
      // and the divider were absent, only the name's id is reported.
      id = R.id.gtv_lineup_injury_suspension_row_description;
      GoalTextView gtvLineupInjurySuspensionRowDescription = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupInjurySuspensionRowDescription == null) {
        break missingId;
      }

      id = R.id.gtv_lineup_injury_suspension_row_goal;
      GoalTextView gtvLineupInjurySuspensionRowGoal = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupInjurySuspensionRowGoal == null) {
        break missingId;
      }

      id = R.id.gtv_lineup_injury_suspension_row_name;
      GoalTextView gtvLineupInjurySuspensionRowName = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupInjurySuspensionRowName == null) {
        break missingId;
      }

      id = R.id.gtv_lineup_injury_suspension_row_name_title;
      GoalTextView gtvLineupInjurySuspensionRowNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupInjurySuspensionRowNameTitle == null) {
        break missingId;
      }

      id = R.id.gtv_lineup_injury_suspension_row_player_number;
      GoalTextView gtvLineupInjurySuspensionRowPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupInjurySuspensionRowPlayerNumber == null) {
        break missingId;
      }

      id = R.id.iv_lineup_injury_suspension_row_icon;
      ImageView ivLineupInjurySuspensionRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLineupInjurySuspensionRowIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile_icon;
      ImageView ivProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileIcon == null) {
        break missingId;
      }

      id = R.id.layoutContentContainer;
      ConstraintLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.view_last_item_divider;
      View viewLastItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemDivider == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as container, so both fields point at the
      // same view.
      return new TeamSquadInjurySuspensionRowBinding((ConstraintLayout) rootView, container,
          gtvLineupInjurySuspensionRowDescription, gtvLineupInjurySuspensionRowGoal,
          gtvLineupInjurySuspensionRowName, gtvLineupInjurySuspensionRowNameTitle,
          gtvLineupInjurySuspensionRowPlayerNumber, ivLineupInjurySuspensionRowIcon, ivProfileIcon,
          layoutContentContainer, linearLayoutCompat, viewLastItemDivider);
    }
    // id holds the id of the lookup that failed. getResourceName expands it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
