/*
 * Wraps the squad and staff header row, with typed references to its ConstraintLayout root, three
 * Guidelines, seven stat icon ImageViews and a position text. Both inflate overloads inflate the
 * layout and pass the result to bind. bind resolves all eleven children in one pass and either
 * returns a complete binding or throws, naming the first id it could not find.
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

public final class BasketTeamSquadStaffHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three guidelines are required just like the visible views, so a layout that lacks any of
   * them makes bind throw.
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

  private BasketTeamSquadStaffHeaderRowBinding(@NonNull ConstraintLayout rootView,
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
  public static BasketTeamSquadStaffHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketTeamSquadStaffHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attachToRoot is false. The explicit addView
    // below runs only when attachToParent is true, so that call needs a non-null parent.
    View root = inflater.inflate(R.layout.basket_team_squad_staff_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketTeamSquadStaffHeaderRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in constructor order: guidelines, then the seven icons, then the position
      // text. Each id is assigned before its lookup so that the exception code below reports the
      // id that failed.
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
      // The ImageView type is checked when this generic lookup result is assigned, so a view of
      // another class with this id throws ClassCastException rather than leaving the block.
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

      // The cast requires the root to be a ConstraintLayout; the lookups above only confirm that
      // the children exist.
      return new BasketTeamSquadStaffHeaderRowBinding((ConstraintLayout) rootView, guideLineBottom,
          guideLineEnd, guideTopIcons, imageViewAge, imageViewAssist, imageViewCareerEleven,
          imageViewCareerGoal, imageViewMatch, imageViewRedCard, imageViewYellowCard,
          textViewPosition);
    }
    // Example: if the guidelines and the first six icons are found but imageViewYellowCard is
    // missing, id holds R.id.imageViewYellowCard, and the message ends with that entry's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
