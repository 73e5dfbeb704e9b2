/*
 * Gives typed access to the views of the team_squad_header_row_v2 layout: one GoalTextView, seven
 * image views and three guidelines under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind looks up every child by id and builds the holder only when all eleven are found;
 * otherwise it throws an exception naming the first id it could not find. An instance holds only
 * final references, set once in the private constructor, so callers read the fields directly after
 * inflate or bind returns.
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

public final class TeamSquadHeaderRowV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline helpers are exposed like any other child; they only position their siblings and draw
   * nothing themselves.
   */
  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideTopIcons;

  @NonNull
  public final ImageView imageViewAge;

  @NonNull
  public final ImageView imageViewAssist;

  @NonNull
  public final ImageView imageViewCareerEleven;

  @NonNull
  public final ImageView imageViewCareerGoal;

  @NonNull
  public final ImageView imageViewMatch;

  @NonNull
  public final ImageView imageViewRedCard;

  @NonNull
  public final ImageView imageViewYellowCard;

  @NonNull
  public final GoalTextView textViewPosition;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private TeamSquadHeaderRowV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideTopIcons, @NonNull ImageView imageViewAge,
      @NonNull ImageView imageViewAssist, @NonNull ImageView imageViewCareerEleven,
      @NonNull ImageView imageViewCareerGoal, @NonNull ImageView imageViewMatch,
      @NonNull ImageView imageViewRedCard, @NonNull ImageView imageViewYellowCard,
      @NonNull GoalTextView textViewPosition) {
    this.rootView = rootView;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideTopIcons = guideTopIcons;
    this.imageViewAge = imageViewAge;
    this.imageViewAssist = imageViewAssist;
    this.imageViewCareerEleven = imageViewCareerEleven;
    this.imageViewCareerGoal = imageViewCareerGoal;
    this.imageViewMatch = imageViewMatch;
    this.imageViewRedCard = imageViewRedCard;
    this.imageViewYellowCard = imageViewYellowCard;
    this.textViewPosition = textViewPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which is also the view inflate adds to the
    // parent when asked to.
    return rootView;
  }

  @NonNull
  public static TeamSquadHeaderRowV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSquadHeaderRowV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. parent is passed
    // only so the root gets layout params that fit it. Attaching by hand keeps the returned view
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.team_squad_header_row_v2, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static TeamSquadHeaderRowV2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the earliest missing child
    // in this order is reported. For example, if imageViewAge and imageViewMatch were both absent,
    // the error names imageViewAge.
    missingId: {
      id = R.id.guideLineBottom;
      Guideline guideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBottom == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideTopIcons;
      Guideline guideTopIcons = ViewBindings.findChildViewById(rootView, id);
      if (guideTopIcons == null) {
        break missingId;
      }

      id = R.id.imageViewAge;
      ImageView imageViewAge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAge == null) {
        break missingId;
      }

      id = R.id.imageViewAssist;
      ImageView imageViewAssist = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAssist == null) {
        break missingId;
      }

      id = R.id.imageViewCareerEleven;
      ImageView imageViewCareerEleven = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCareerEleven == null) {
        break missingId;
      }

      id = R.id.imageViewCareerGoal;
      ImageView imageViewCareerGoal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCareerGoal == null) {
        break missingId;
      }

      id = R.id.imageViewMatch;
      ImageView imageViewMatch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMatch == null) {
        break missingId;
      }

      id = R.id.imageViewRedCard;
      ImageView imageViewRedCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRedCard == null) {
        break missingId;
      }

      id = R.id.imageViewYellowCard;
      ImageView imageViewYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewYellowCard == null) {
        break missingId;
      }

      id = R.id.textViewPosition;
      GoalTextView textViewPosition = ViewBindings.findChildViewById(rootView, id);
      if (textViewPosition == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new TeamSquadHeaderRowV2Binding((ConstraintLayout) rootView, guideLineBottom,
          guideLineEnd, guideTopIcons, imageViewAge, imageViewAssist, imageViewCareerEleven,
          imageViewCareerGoal, imageViewMatch, imageViewRedCard, imageViewYellowCard,
          textViewPosition);
    }
    // id still holds the id of the failed lookup. getResourceName expands it to its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
