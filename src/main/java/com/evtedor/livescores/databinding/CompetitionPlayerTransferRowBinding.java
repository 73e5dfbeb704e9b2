/*
 * Wraps the inflated transfer-row layout, holding the root ConstraintLayout and typed references
 * to each of its named child views. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Every path ends in bind, which looks
 * up each child by id and either builds the holder or throws, naming the first id it could not
 * find. All fields are final and set once in the private constructor, so a holder never changes
 * after bind returns.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CompetitionPlayerTransferRowBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayerTransferRowPlayerArea;

  /**
   * Guidelines are stored like any other child, so bind fails if either is absent from the layout,
   * even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline glGtvPlayerTransferRowG1;

  @NonNull
  public final Guideline glGtvPlayerTransferRowG2;

  @NonNull
  public final GoalTextView gtvPlayerTransferRowPlayerName;

  @NonNull
  public final GoalTextView gtvPlayerTransferRowPlayerPosition;

  @NonNull
  public final GoalTextView gtvPlayerTransferRowPrice;

  @NonNull
  public final GoalTextView gtvPlayerTransferRowTeam;

  @NonNull
  public final GoalTextView gtvPlayerTransferRowTeam1;

  @NonNull
  public final GoalTextView gtvPlayerTransferRowTeam2;

  @NonNull
  public final ImageView ivPlayerTransferRowFlag;

  @NonNull
  public final ImageView ivPlayerTransferRowPlayerIcon;

  @NonNull
  public final ImageView ivPlayerTransferRowTeamIcon;

  @NonNull
  public final ImageView ivPlayerTransferRowTeamIcon1;

  @NonNull
  public final ImageView ivPlayerTransferRowTeamIcon2;

  @NonNull
  public final ImageView ivTransferArrow;

  @NonNull
  public final ConstraintLayout teamFromToContainer;

  /**
   * Private, so a holder can only come from bind, which has already checked every argument for
   * null; the constructor itself performs no checks.
   */
  private CompetitionPlayerTransferRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlayerTransferRowPlayerArea,
      @NonNull Guideline glGtvPlayerTransferRowG1, @NonNull Guideline glGtvPlayerTransferRowG2,
      @NonNull GoalTextView gtvPlayerTransferRowPlayerName,
      @NonNull GoalTextView gtvPlayerTransferRowPlayerPosition,
      @NonNull GoalTextView gtvPlayerTransferRowPrice, @NonNull GoalTextView gtvPlayerTransferRowTeam,
      @NonNull GoalTextView gtvPlayerTransferRowTeam1, @NonNull GoalTextView gtvPlayerTransferRowTeam2,
      @NonNull ImageView ivPlayerTransferRowFlag, @NonNull ImageView ivPlayerTransferRowPlayerIcon,
      @NonNull ImageView ivPlayerTransferRowTeamIcon, @NonNull ImageView ivPlayerTransferRowTeamIcon1,
      @NonNull ImageView ivPlayerTransferRowTeamIcon2, @NonNull ImageView ivTransferArrow,
      @NonNull ConstraintLayout teamFromToContainer) {
    this.rootView = rootView;
    this.clPlayerTransferRowPlayerArea = clPlayerTransferRowPlayerArea;
    this.glGtvPlayerTransferRowG1 = glGtvPlayerTransferRowG1;
    this.glGtvPlayerTransferRowG2 = glGtvPlayerTransferRowG2;
    this.gtvPlayerTransferRowPlayerName = gtvPlayerTransferRowPlayerName;
    this.gtvPlayerTransferRowPlayerPosition = gtvPlayerTransferRowPlayerPosition;
    this.gtvPlayerTransferRowPrice = gtvPlayerTransferRowPrice;
    this.gtvPlayerTransferRowTeam = gtvPlayerTransferRowTeam;
    this.gtvPlayerTransferRowTeam1 = gtvPlayerTransferRowTeam1;
    this.gtvPlayerTransferRowTeam2 = gtvPlayerTransferRowTeam2;
    this.ivPlayerTransferRowFlag = ivPlayerTransferRowFlag;
    this.ivPlayerTransferRowPlayerIcon = ivPlayerTransferRowPlayerIcon;
    this.ivPlayerTransferRowTeamIcon = ivPlayerTransferRowTeamIcon;
    this.ivPlayerTransferRowTeamIcon1 = ivPlayerTransferRowTeamIcon1;
    this.ivPlayerTransferRowTeamIcon2 = ivPlayerTransferRowTeamIcon2;
    this.ivTransferArrow = ivTransferArrow;
    this.teamFromToContainer = teamFromToContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to build layout params for the
   * root, and nothing is attached.
   */
  @NonNull
  public static CompetitionPlayerTransferRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is then added with
   * parent.addView.
   */
  @NonNull
  public static CompetitionPlayerTransferRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot is always false. With true, inflate would return the parent instead of the
    // layout root, and bind would search the wrong view. Attachment is therefore done by hand
    // below.
    View root = inflater.inflate(R.layout.competition_player_transfer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionPlayerTransferRowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block knows which view
    // was missing.
    int id;
    // Each lookup breaks out of this block on the first null, and reaching the return means all
    // were found. The order is fixed, so when several views are absent only the first in this
    // order is reported.
    missingId: {
      id = R.id.cl_player_transfer_row_player_area;
      // findChildViewById searches rootView's descendants and returns null when nothing matches.
      // Its result is assigned to the declared type, so a view of another class carrying this id
      // raises ClassCastException instead.
      ConstraintLayout clPlayerTransferRowPlayerArea = ViewBindings.findChildViewById(rootView, id);
      if (clPlayerTransferRowPlayerArea == null) {
        break missingId;
      }

      id = R.id.gl_gtv_player_transfer_row_g1;
      Guideline glGtvPlayerTransferRowG1 = ViewBindings.findChildViewById(rootView, id);
      if (glGtvPlayerTransferRowG1 == null) {
        break missingId;
      }

      id = R.id.gl_gtv_player_transfer_row_g2;
      Guideline glGtvPlayerTransferRowG2 = ViewBindings.findChildViewById(rootView, id);
      if (glGtvPlayerTransferRowG2 == null) {
        break missingId;
      }

      id = R.id.gtv_player_transfer_row_player_name;
      GoalTextView gtvPlayerTransferRowPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (gtvPlayerTransferRowPlayerName == null) {
        break missingId;
      }

      id = R.id.gtv_player_transfer_row_player_position;
      GoalTextView gtvPlayerTransferRowPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (gtvPlayerTransferRowPlayerPosition == null) {
        break missingId;
      }

      id = R.id.gtv_player_transfer_row_price;
      GoalTextView gtvPlayerTransferRowPrice = ViewBindings.findChildViewById(rootView, id);
      if (gtvPlayerTransferRowPrice == null) {
        break missingId;
      }

      id = R.id.gtv_player_transfer_row_team;
      GoalTextView gtvPlayerTransferRowTeam = ViewBindings.findChildViewById(rootView, id);
      if (gtvPlayerTransferRowTeam == null) {
        break missingId;
      }

      id = R.id.gtv_player_transfer_row_team1;
      GoalTextView gtvPlayerTransferRowTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (gtvPlayerTransferRowTeam1 == null) {
        break missingId;
      }

      id = R.id.gtv_player_transfer_row_team2;
      GoalTextView gtvPlayerTransferRowTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (gtvPlayerTransferRowTeam2 == null) {
        break missingId;
      }

      id = R.id.iv_player_transfer_row_flag;
      ImageView ivPlayerTransferRowFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerTransferRowFlag == null) {
        break missingId;
      }

      id = R.id.iv_player_transfer_row_player_icon;
      ImageView ivPlayerTransferRowPlayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerTransferRowPlayerIcon == null) {
        break missingId;
      }

      id = R.id.iv_player_transfer_row_team_icon;
      ImageView ivPlayerTransferRowTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerTransferRowTeamIcon == null) {
        break missingId;
      }

      id = R.id.iv_player_transfer_row_team_icon1;
      ImageView ivPlayerTransferRowTeamIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerTransferRowTeamIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_player_transfer_row_team_icon2;
      ImageView ivPlayerTransferRowTeamIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerTransferRowTeamIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_transfer_arrow;
      ImageView ivTransferArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferArrow == null) {
        break missingId;
      }

      id = R.id.team_from_to_container;
      ConstraintLayout teamFromToContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamFromToContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another view type fails
      // here with ClassCastException, after all children were found.
      return new CompetitionPlayerTransferRowBinding((ConstraintLayout) rootView,
          clPlayerTransferRowPlayerArea, glGtvPlayerTransferRowG1, glGtvPlayerTransferRowG2,
          gtvPlayerTransferRowPlayerName, gtvPlayerTransferRowPlayerPosition,
          gtvPlayerTransferRowPrice, gtvPlayerTransferRowTeam, gtvPlayerTransferRowTeam1,
          gtvPlayerTransferRowTeam2, ivPlayerTransferRowFlag, ivPlayerTransferRowPlayerIcon,
          ivPlayerTransferRowTeamIcon, ivPlayerTransferRowTeamIcon1, ivPlayerTransferRowTeamIcon2,
          ivTransferArrow, teamFromToContainer);
    }
    // Turns the failing id into its resource name for the message. For example, if only
    // iv_transfer_arrow is absent, every earlier lookup succeeds, id holds R.id.iv_transfer_arrow,
    // and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
