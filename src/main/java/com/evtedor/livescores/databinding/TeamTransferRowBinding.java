/*
 * Wraps one inflated team_transfer_row layout in a holder with a typed field for each of its
 * eleven required child views. Both inflate overloads build the view tree and then call bind,
 * which is the only caller of the private constructor. bind looks up each child by id in a fixed
 * order and stops at the first one it cannot find. It then throws an exception naming that id, so
 * a holder always has every field set. Instances keep only references to the views and share no
 * state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class TeamTransferRowBinding implements ViewBinding {
  /**
   * This is the object given to bind. It is cast to ConstraintLayout only after all eleven lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as LinearLayoutCompat. If a view with this id has another type, the
   * assignment in bind fails with a ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final LinearLayoutCompat clTeamTransferRowPlayerArea;

  @NonNull
  public final Guideline glGtvTeamTransferRowG1;

  @NonNull
  public final Guideline glGtvTeamTransferRowG2;

  @NonNull
  public final GoalTextView gtvTeamTransferRowPlayerName;

  @NonNull
  public final GoalTextView gtvTeamTransferRowPlayerPosition;

  @NonNull
  public final GoalTextView gtvTeamTransferRowPrice;

  @NonNull
  public final GoalTextView gtvTeamTransferRowTeam;

  /**
   * The player flag and the team flag are separate ImageViews, and bind requires both.
   */
  @NonNull
  public final ImageView ivPlayerTransferRowFlag;

  @NonNull
  public final ImageView ivTeamTransferRowFlag;

  /**
   * The player icon and the team icon are also separate ImageViews and are also required.
   */
  @NonNull
  public final ImageView ivTeamTransferRowPlayerIcon;

  @NonNull
  public final ImageView ivTeamTransferRowTeamIcon;

  /**
   * Only bind calls this, after it has checked every argument for null.
   */
  private TeamTransferRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clTeamTransferRowPlayerArea,
      @NonNull Guideline glGtvTeamTransferRowG1, @NonNull Guideline glGtvTeamTransferRowG2,
      @NonNull GoalTextView gtvTeamTransferRowPlayerName,
      @NonNull GoalTextView gtvTeamTransferRowPlayerPosition,
      @NonNull GoalTextView gtvTeamTransferRowPrice, @NonNull GoalTextView gtvTeamTransferRowTeam,
      @NonNull ImageView ivPlayerTransferRowFlag, @NonNull ImageView ivTeamTransferRowFlag,
      @NonNull ImageView ivTeamTransferRowPlayerIcon,
      @NonNull ImageView ivTeamTransferRowTeamIcon) {
    this.rootView = rootView;
    this.clTeamTransferRowPlayerArea = clTeamTransferRowPlayerArea;
    this.glGtvTeamTransferRowG1 = glGtvTeamTransferRowG1;
    this.glGtvTeamTransferRowG2 = glGtvTeamTransferRowG2;
    this.gtvTeamTransferRowPlayerName = gtvTeamTransferRowPlayerName;
    this.gtvTeamTransferRowPlayerPosition = gtvTeamTransferRowPlayerPosition;
    this.gtvTeamTransferRowPrice = gtvTeamTransferRowPrice;
    this.gtvTeamTransferRowTeam = gtvTeamTransferRowTeam;
    this.ivPlayerTransferRowFlag = ivPlayerTransferRowFlag;
    this.ivTeamTransferRowFlag = ivTeamTransferRowFlag;
    this.ivTeamTransferRowPlayerIcon = ivTeamTransferRowPlayerIcon;
    this.ivTeamTransferRowTeamIcon = ivTeamTransferRowTeamIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamTransferRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a container here. A caller that adds it to a parent
    // later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamTransferRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is done by the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.team_transfer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was already attached stays in parent.
    return bind(root);
  }

  @NonNull
  public static TeamTransferRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order decides which missing view gets reported. Example: if
    // iv_team_transfer_row_flag and iv_team_transfer_row_team_icon are both absent, only the flag
    // is named, because its lookup comes first and the break skips the rest.
    missingId: {
      id = R.id.cl_team_transfer_row_player_area;
      LinearLayoutCompat clTeamTransferRowPlayerArea = ViewBindings.findChildViewById(rootView, id);
      if (clTeamTransferRowPlayerArea == null) {
        break missingId;
      }

      id = R.id.gl_gtv_team_transfer_row_g1;
      Guideline glGtvTeamTransferRowG1 = ViewBindings.findChildViewById(rootView, id);
      if (glGtvTeamTransferRowG1 == null) {
        break missingId;
      }

      id = R.id.gl_gtv_team_transfer_row_g2;
      Guideline glGtvTeamTransferRowG2 = ViewBindings.findChildViewById(rootView, id);
      if (glGtvTeamTransferRowG2 == null) {
        break missingId;
      }

      id = R.id.gtv_team_transfer_row_player_name;
      GoalTextView gtvTeamTransferRowPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (gtvTeamTransferRowPlayerName == null) {
        break missingId;
      }

      id = R.id.gtv_team_transfer_row_player_position;
      GoalTextView gtvTeamTransferRowPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (gtvTeamTransferRowPlayerPosition == null) {
        break missingId;
      }

      id = R.id.gtv_team_transfer_row_price;
      GoalTextView gtvTeamTransferRowPrice = ViewBindings.findChildViewById(rootView, id);
      if (gtvTeamTransferRowPrice == null) {
        break missingId;
      }

      id = R.id.gtv_team_transfer_row_team;
      GoalTextView gtvTeamTransferRowTeam = ViewBindings.findChildViewById(rootView, id);
      if (gtvTeamTransferRowTeam == null) {
        break missingId;
      }

      id = R.id.iv_player_transfer_row_flag;
      ImageView ivPlayerTransferRowFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerTransferRowFlag == null) {
        break missingId;
      }

      id = R.id.iv_team_transfer_row_flag;
      ImageView ivTeamTransferRowFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamTransferRowFlag == null) {
        break missingId;
      }

      id = R.id.iv_team_transfer_row_player_icon;
      ImageView ivTeamTransferRowPlayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamTransferRowPlayerIcon == null) {
        break missingId;
      }

      id = R.id.iv_team_transfer_row_team_icon;
      ImageView ivTeamTransferRowTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamTransferRowTeamIcon == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a ConstraintLayout
      // therefore fails with a ClassCastException only when all eleven children are present.
      // Otherwise the missing child is reported first.
      return new TeamTransferRowBinding((ConstraintLayout) rootView, clTeamTransferRowPlayerArea,
          glGtvTeamTransferRowG1, glGtvTeamTransferRowG2, gtvTeamTransferRowPlayerName,
          gtvTeamTransferRowPlayerPosition, gtvTeamTransferRowPrice, gtvTeamTransferRowTeam,
          ivPlayerTransferRowFlag, ivTeamTransferRowFlag, ivTeamTransferRowPlayerIcon,
          ivTeamTransferRowTeamIcon);
    }
    // This turns the numeric id left in id into its package:type/entry name. For the example above
    // the message ends in id/iv_team_transfer_row_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
