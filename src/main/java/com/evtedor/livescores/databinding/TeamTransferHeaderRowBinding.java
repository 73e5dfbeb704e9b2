/*
 * Wraps one inflated team_transfer_header_row layout in a holder with a typed field for each
 * required view. Both inflate overloads build the view tree and then pass it to bind. bind looks
 * up every child by id and gives them all to the private constructor, so any instance holds all
 * six children. Nothing is cached or shared between instances: each call returns a new holder over
 * the view tree it was given. If a child is missing, bind throws an exception that names that
 * child's id.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class TeamTransferHeaderRowBinding implements ViewBinding {
  /**
   * This is the object passed to bind. bind casts it to ConstraintLayout only after all six child
   * lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout positioning helper. bind still requires both guidelines to
   * exist.
   */
  @NonNull
  public final Guideline glGtvTeamTransferHeaderRowG1;

  @NonNull
  public final Guideline glGtvTeamTransferHeaderRowG2;

  @NonNull
  public final GoalTextView gtvTeamTransferHeaderRowFrom;

  @NonNull
  public final GoalTextView gtvTeamTransferHeaderRowJoined;

  @NonNull
  public final GoalTextView gtvTeamTransferHeaderRowPrice;

  /**
   * bind finds this view among the root's descendants, not as the root itself, so it is a separate
   * nested ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout transferHeaderRowLayout;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private TeamTransferHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glGtvTeamTransferHeaderRowG1,
      @NonNull Guideline glGtvTeamTransferHeaderRowG2,
      @NonNull GoalTextView gtvTeamTransferHeaderRowFrom,
      @NonNull GoalTextView gtvTeamTransferHeaderRowJoined,
      @NonNull GoalTextView gtvTeamTransferHeaderRowPrice,
      @NonNull ConstraintLayout transferHeaderRowLayout) {
    this.rootView = rootView;
    this.glGtvTeamTransferHeaderRowG1 = glGtvTeamTransferHeaderRowG1;
    this.glGtvTeamTransferHeaderRowG2 = glGtvTeamTransferHeaderRowG2;
    this.gtvTeamTransferHeaderRowFrom = gtvTeamTransferHeaderRowFrom;
    this.gtvTeamTransferHeaderRowJoined = gtvTeamTransferHeaderRowJoined;
    this.gtvTeamTransferHeaderRowPrice = gtvTeamTransferHeaderRowPrice;
    this.transferHeaderRowLayout = transferHeaderRowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamTransferHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container. Whoever
    // attaches it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamTransferHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build matching layout params. Attaching
    // is always left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.team_transfer_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a child is missing, bind throws, but the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static TeamTransferHeaderRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, and id still holds
    // the id that failed. Example: if gl_gtv_team_transfer_header_row_g2 is absent, the first
    // guideline is found, id is reassigned, and the second lookup returns null. Control then
    // reaches the throw with that id.
    missingId: {
      id = R.id.gl_gtv_team_transfer_header_row_g1;
      Guideline glGtvTeamTransferHeaderRowG1 = ViewBindings.findChildViewById(rootView, id);
      if (glGtvTeamTransferHeaderRowG1 == null) {
        break missingId;
      }

      id = R.id.gl_gtv_team_transfer_header_row_g2;
      Guideline glGtvTeamTransferHeaderRowG2 = ViewBindings.findChildViewById(rootView, id);
      if (glGtvTeamTransferHeaderRowG2 == null) {
        break missingId;
      }

      id = R.id.gtv_team_transfer_header_row_from;
      GoalTextView gtvTeamTransferHeaderRowFrom = ViewBindings.findChildViewById(rootView, id);
      if (gtvTeamTransferHeaderRowFrom == null) {
        break missingId;
      }

      id = R.id.gtv_team_transfer_header_row_joined;
      GoalTextView gtvTeamTransferHeaderRowJoined = ViewBindings.findChildViewById(rootView, id);
      if (gtvTeamTransferHeaderRowJoined == null) {
        break missingId;
      }

      id = R.id.gtv_team_transfer_header_row_price;
      GoalTextView gtvTeamTransferHeaderRowPrice = ViewBindings.findChildViewById(rootView, id);
      if (gtvTeamTransferHeaderRowPrice == null) {
        break missingId;
      }

      id = R.id.transferHeaderRowLayout;
      ConstraintLayout transferHeaderRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferHeaderRowLayout == null) {
        break missingId;
      }

      return new TeamTransferHeaderRowBinding((ConstraintLayout) rootView,
          glGtvTeamTransferHeaderRowG1, glGtvTeamTransferHeaderRowG2, gtvTeamTransferHeaderRowFrom,
          gtvTeamTransferHeaderRowJoined, gtvTeamTransferHeaderRowPrice, transferHeaderRowLayout);
    }
    // getResourceName returns the package:type/entry form. For the example above the message reads
    // "Missing required view with ID: <package>:id/gl_gtv_team_transfer_header_row_g2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
