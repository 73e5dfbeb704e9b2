/*
 * Gives typed, final references to the views of the basket_squad layout, so callers can set them
 * without their own lookups. Both inflate overloads create the view tree and pass its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind finds each required view
 * and calls the private constructor only when all are present, so no field of a returned binding
 * is null. Nothing changes after construction, and getRoot returns the same root that bind
 * received.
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

public final class BasketSquadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView basketSquadAssists;

  @NonNull
  public final GoalTextView basketSquadName;

  @NonNull
  public final ImageView basketSquadNationalityImage;

  @NonNull
  public final GoalTextView basketSquadNumber;

  @NonNull
  public final GoalTextView basketSquadPlayed;

  @NonNull
  public final GoalTextView basketSquadPoints;

  @NonNull
  public final GoalTextView basketSquadPosition;

  @NonNull
  public final GoalTextView basketSquadRebounds;

  /**
   * Not looked up by ID: bind stores the root view itself here, so changes made through this field
   * apply to the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout basketSquadRowContainer;

  @NonNull
  public final ConstraintLayout layoutContentContainer;

  private BasketSquadBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView basketSquadAssists, @NonNull GoalTextView basketSquadName,
      @NonNull ImageView basketSquadNationalityImage, @NonNull GoalTextView basketSquadNumber,
      @NonNull GoalTextView basketSquadPlayed, @NonNull GoalTextView basketSquadPoints,
      @NonNull GoalTextView basketSquadPosition, @NonNull GoalTextView basketSquadRebounds,
      @NonNull ConstraintLayout basketSquadRowContainer,
      @NonNull ConstraintLayout layoutContentContainer) {
    this.rootView = rootView;
    this.basketSquadAssists = basketSquadAssists;
    this.basketSquadName = basketSquadName;
    this.basketSquadNationalityImage = basketSquadNationalityImage;
    this.basketSquadNumber = basketSquadNumber;
    this.basketSquadPlayed = basketSquadPlayed;
    this.basketSquadPoints = basketSquadPoints;
    this.basketSquadPosition = basketSquadPosition;
    this.basketSquadRebounds = basketSquadRebounds;
    this.basketSquadRowContainer = basketSquadRowContainer;
    this.layoutContentContainer = layoutContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params derived from a parent.
   */
  @NonNull
  public static BasketSquadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is then called on it;
   * with false, parent may be null.
   */
  @NonNull
  public static BasketSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches because attaching here would make inflate return parent, and bind
    // needs the layout's own root; attaching is done afterwards through addView.
    View root = inflater.inflate(R.layout.basket_squad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A required view missing anywhere below the root ends in a NullPointerException that names its
   * ID. A root that is not a ConstraintLayout throws ClassCastException, which happens after the
   * first eight lookups succeed and before layoutContentContainer is sought.
   */
  @NonNull
  public static BasketSquadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // id always holds the ID last tried, so after a break it names the missing view; because
    // lookups stop at the first failure, if both basket_squad_name and basket_squad_rebounds are
    // absent, only the name is reported.
    missingId: {
      id = R.id.basket_squad_assists;
      GoalTextView basketSquadAssists = ViewBindings.findChildViewById(rootView, id);
      if (basketSquadAssists == null) {
        break missingId;
      }

      id = R.id.basket_squad_name;
      GoalTextView basketSquadName = ViewBindings.findChildViewById(rootView, id);
      if (basketSquadName == null) {
        break missingId;
      }

      id = R.id.basket_squad_nationality_image;
      ImageView basketSquadNationalityImage = ViewBindings.findChildViewById(rootView, id);
      if (basketSquadNationalityImage == null) {
        break missingId;
      }

      id = R.id.basket_squad_number;
      GoalTextView basketSquadNumber = ViewBindings.findChildViewById(rootView, id);
      if (basketSquadNumber == null) {
        break missingId;
      }

      id = R.id.basket_squad_played;
      GoalTextView basketSquadPlayed = ViewBindings.findChildViewById(rootView, id);
      if (basketSquadPlayed == null) {
        break missingId;
      }

      id = R.id.basket_squad_points;
      GoalTextView basketSquadPoints = ViewBindings.findChildViewById(rootView, id);
      if (basketSquadPoints == null) {
        break missingId;
      }

      id = R.id.basket_squad_position;
      GoalTextView basketSquadPosition = ViewBindings.findChildViewById(rootView, id);
      if (basketSquadPosition == null) {
        break missingId;
      }

      id = R.id.basket_squad_rebounds;
      GoalTextView basketSquadRebounds = ViewBindings.findChildViewById(rootView, id);
      if (basketSquadRebounds == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches below the root and skips the
      // root itself, so an ID on the root would never be found that way.
      ConstraintLayout basketSquadRowContainer = (ConstraintLayout) rootView;

      id = R.id.layoutContentContainer;
      ConstraintLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      return new BasketSquadBinding((ConstraintLayout) rootView, basketSquadAssists, basketSquadName,
          basketSquadNationalityImage, basketSquadNumber, basketSquadPlayed, basketSquadPoints,
          basketSquadPosition, basketSquadRebounds, basketSquadRowContainer, layoutContentContainer);
    }
    // getResourceName returns the full package:type/entry name, so a missing basket_squad_played
    // gives a message ending in id/basket_squad_played.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
