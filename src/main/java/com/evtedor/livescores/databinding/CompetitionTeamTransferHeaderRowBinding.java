/*
 * Binds the transfer header row of a competition team, which has three text columns and two
 * Guideline views placed by ID. inflate creates the layout and forwards its root to bind. bind
 * resolves all five children by ID in declaration order and then builds the binding through the
 * private constructor. A missing child stops binding with a NullPointerException naming that
 * child's resource, and the children after it are not searched. The guidelines are required like
 * any other view, so removing either from the layout also breaks binding.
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

public final class CompetitionTeamTransferHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView ctvTeamTransferHeaderRowFrom;

  @NonNull
  public final GoalTextView ctvTeamTransferHeaderRowJoined;

  @NonNull
  public final GoalTextView ctvTeamTransferHeaderRowPrice;

  @NonNull
  public final Guideline glCtvTeamTransferHeaderRowG1;

  @NonNull
  public final Guideline glCtvTeamTransferHeaderRowG2;

  private CompetitionTeamTransferHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView ctvTeamTransferHeaderRowFrom,
      @NonNull GoalTextView ctvTeamTransferHeaderRowJoined,
      @NonNull GoalTextView ctvTeamTransferHeaderRowPrice,
      @NonNull Guideline glCtvTeamTransferHeaderRowG1,
      @NonNull Guideline glCtvTeamTransferHeaderRowG2) {
    this.rootView = rootView;
    this.ctvTeamTransferHeaderRowFrom = ctvTeamTransferHeaderRowFrom;
    this.ctvTeamTransferHeaderRowJoined = ctvTeamTransferHeaderRowJoined;
    this.ctvTeamTransferHeaderRowPrice = ctvTeamTransferHeaderRowPrice;
    this.glCtvTeamTransferHeaderRowG1 = glCtvTeamTransferHeaderRowG1;
    this.glCtvTeamTransferHeaderRowG2 = glCtvTeamTransferHeaderRowG2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionTeamTransferHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false; the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionTeamTransferHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row root instead of the parent. The optional
    // attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.competition_team_transfer_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionTeamTransferHeaderRowBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the first view not
    // found. For example, if the from and joined texts exist but the price text does not, the
    // message names ctv_team_transfer_header_row_price.
    missingId: {
      id = R.id.ctv_team_transfer_header_row_from;
      GoalTextView ctvTeamTransferHeaderRowFrom = ViewBindings.findChildViewById(rootView, id);
      if (ctvTeamTransferHeaderRowFrom == null) {
        break missingId;
      }

      id = R.id.ctv_team_transfer_header_row_joined;
      GoalTextView ctvTeamTransferHeaderRowJoined = ViewBindings.findChildViewById(rootView, id);
      if (ctvTeamTransferHeaderRowJoined == null) {
        break missingId;
      }

      id = R.id.ctv_team_transfer_header_row_price;
      GoalTextView ctvTeamTransferHeaderRowPrice = ViewBindings.findChildViewById(rootView, id);
      if (ctvTeamTransferHeaderRowPrice == null) {
        break missingId;
      }

      id = R.id.gl_ctv_team_transfer_header_row_g1;
      Guideline glCtvTeamTransferHeaderRowG1 = ViewBindings.findChildViewById(rootView, id);
      if (glCtvTeamTransferHeaderRowG1 == null) {
        break missingId;
      }

      id = R.id.gl_ctv_team_transfer_header_row_g2;
      Guideline glCtvTeamTransferHeaderRowG2 = ViewBindings.findChildViewById(rootView, id);
      if (glCtvTeamTransferHeaderRowG2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all the lookups have succeeded.
      return new CompetitionTeamTransferHeaderRowBinding((ConstraintLayout) rootView,
          ctvTeamTransferHeaderRowFrom, ctvTeamTransferHeaderRowJoined,
          ctvTeamTransferHeaderRowPrice, glCtvTeamTransferHeaderRowG1, glCtvTeamTransferHeaderRowG2);
    }
    // The resource name, rather than the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
