/*
 * Gives typed, final references to the views of the basket_squad_header layout: one text view,
 * three Guideline views and five image views. inflate creates the tree and passes its root to
 * bind, which looks up every view by ID and calls the private constructor only once all are found,
 * so a returned binding has no null field. No field refers to the root itself; it is reached only
 * through getRoot.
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

public final class BasketSquadHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView basketSquadHeaderName;

  /**
   * Guidelines are required like any other child, so removing one from the layout makes bind throw
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideTopIcons;

  @NonNull
  public final ImageView imagePosition;

  @NonNull
  public final ImageView imageViewAssist;

  @NonNull
  public final ImageView imageViewPlayed;

  @NonNull
  public final ImageView imageViewPoints;

  @NonNull
  public final ImageView imageViewRebounds;

  private BasketSquadHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView basketSquadHeaderName, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideTopIcons,
      @NonNull ImageView imagePosition, @NonNull ImageView imageViewAssist,
      @NonNull ImageView imageViewPlayed, @NonNull ImageView imageViewPoints,
      @NonNull ImageView imageViewRebounds) {
    this.rootView = rootView;
    this.basketSquadHeaderName = basketSquadHeaderName;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideTopIcons = guideTopIcons;
    this.imagePosition = imagePosition;
    this.imageViewAssist = imageViewAssist;
    this.imageViewPlayed = imageViewPlayed;
    this.imageViewPoints = imageViewPoints;
    this.imageViewRebounds = imageViewRebounds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketSquadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null because parent.addView is then called.
   * The view is inflated unattached so that root is the layout's own root and not the parent.
   */
  @NonNull
  public static BasketSquadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_squad_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view. The cast to ConstraintLayout happens only in the final return, so if a
   * child is also missing, the missing-view exception is thrown before the root's type is checked.
   */
  @NonNull
  public static BasketSquadHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // After a break, id still holds the ID that failed: if guideLineEnd is absent, the lookups of
    // basket_squad_header_name and guideLineBottom succeed and the message names guideLineEnd.
    missingId: {
      id = R.id.basket_squad_header_name;
      GoalTextView basketSquadHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (basketSquadHeaderName == null) {
        break missingId;
      }

      id = R.id.guideLineBottom;
      // Assigning the generic result casts it to Guideline, so a view with this ID of another
      // class throws ClassCastException instead of breaking out.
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

      id = R.id.imagePosition;
      ImageView imagePosition = ViewBindings.findChildViewById(rootView, id);
      if (imagePosition == null) {
        break missingId;
      }

      id = R.id.imageViewAssist;
      ImageView imageViewAssist = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAssist == null) {
        break missingId;
      }

      id = R.id.imageViewPlayed;
      ImageView imageViewPlayed = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayed == null) {
        break missingId;
      }

      id = R.id.imageViewPoints;
      ImageView imageViewPoints = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPoints == null) {
        break missingId;
      }

      id = R.id.imageViewRebounds;
      ImageView imageViewRebounds = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRebounds == null) {
        break missingId;
      }

      return new BasketSquadHeaderBinding((ConstraintLayout) rootView, basketSquadHeaderName,
          guideLineBottom, guideLineEnd, guideTopIcons, imagePosition, imageViewAssist,
          imageViewPlayed, imageViewPoints, imageViewRebounds);
    }
    // The name comes from the root's resources in package:type/entry form, for example ending in
    // id/imageViewRebounds when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
