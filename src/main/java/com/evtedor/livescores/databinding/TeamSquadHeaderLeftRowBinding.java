/*
 * Holds the views of a squad table's left header. bind looks up three Guidelines, seven ImageViews
 * and one GoalTextView under a ConstraintLayout root, in the order the fields are declared, and
 * stores them in public final fields. Both inflate overloads create the layout and route through
 * bind. A missing view aborts with a NullPointerException naming the first absent ID, so a
 * returned instance has all eleven view fields set.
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

public final class TeamSquadHeaderLeftRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are required by bind just as the icons are, so removing any of the three from
   * the layout makes bind throw.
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
   * Called only from bind, once every lookup has returned non-null.
   */
  private TeamSquadHeaderLeftRowBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static TeamSquadHeaderLeftRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSquadHeaderLeftRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build matching layout params, while attachToRoot false keeps
    // the return value as the row's own root.
    View root = inflater.inflate(R.layout.team_squad_header_left_row, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSquadHeaderLeftRowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still set to the ID
    // that failed.
    missingId: {
      id = R.id.guideLineBottom;
      // Null means no descendant of rootView has this ID, or rootView is not a ViewGroup.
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

      // Runs only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is a different ViewGroup.
      return new TeamSquadHeaderLeftRowBinding((ConstraintLayout) rootView, guideLineBottom,
          guideLineEnd, guideTopIcons, imageViewAge, imageViewAssist, imageViewCareerEleven,
          imageViewCareerGoal, imageViewMatch, imageViewRedCard, imageViewYellowCard,
          textViewPosition);
    }
    // Example: if the three guidelines and the first four icons are found but imageViewMatch is
    // not, id is R.id.imageViewMatch and the message ends with "imageViewMatch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
