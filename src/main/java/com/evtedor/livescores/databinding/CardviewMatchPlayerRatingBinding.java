/*
 * Holds typed references to the views of the match player rating card. Either inflate overload
 * builds the layout and passes its root to bind. bind looks up each required child by id in a
 * fixed order and stops at the first absent one, throwing a NullPointerException that names it. It
 * builds an instance only when every lookup succeeds.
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

public final class CardviewMatchPlayerRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView matchPlayerRatingImage;

  @NonNull
  public final GoalTextView matchPlayerRatingInitial;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout matchPlayerRatingLayout;

  @NonNull
  public final GoalTextView matchPlayerRatingName;

  @NonNull
  public final GoalTextView matchPlayerRatingNumber;

  @NonNull
  public final GoalTextView matchPlayerRatingRate;

  private CardviewMatchPlayerRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView matchPlayerRatingImage, @NonNull GoalTextView matchPlayerRatingInitial,
      @NonNull ConstraintLayout matchPlayerRatingLayout, @NonNull GoalTextView matchPlayerRatingName,
      @NonNull GoalTextView matchPlayerRatingNumber, @NonNull GoalTextView matchPlayerRatingRate) {
    this.rootView = rootView;
    this.matchPlayerRatingImage = matchPlayerRatingImage;
    this.matchPlayerRatingInitial = matchPlayerRatingInitial;
    this.matchPlayerRatingLayout = matchPlayerRatingLayout;
    this.matchPlayerRatingName = matchPlayerRatingName;
    this.matchPlayerRatingNumber = matchPlayerRatingNumber;
    this.matchPlayerRatingRate = matchPlayerRatingRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewMatchPlayerRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMatchPlayerRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing false keeps the inflater from
    // attaching, which would also make it return the parent instead of the card's root.
    View root = inflater.inflate(R.layout.cardview_match_player_rating, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMatchPlayerRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break lands on the throw below with id left at the lookup that failed; for example, if
    // the name text is absent, the image and initial were found, id holds match_player_rating_name
    // and the rate view is never searched.
    missingId: {
      id = R.id.match_player_rating_image;
      ImageView matchPlayerRatingImage = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayerRatingImage == null) {
        break missingId;
      }

      id = R.id.match_player_rating_initial;
      GoalTextView matchPlayerRatingInitial = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayerRatingInitial == null) {
        break missingId;
      }

      ConstraintLayout matchPlayerRatingLayout = (ConstraintLayout) rootView;

      id = R.id.match_player_rating_name;
      GoalTextView matchPlayerRatingName = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayerRatingName == null) {
        break missingId;
      }

      id = R.id.match_player_rating_number;
      GoalTextView matchPlayerRatingNumber = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayerRatingNumber == null) {
        break missingId;
      }

      id = R.id.match_player_rating_rate;
      GoalTextView matchPlayerRatingRate = ViewBindings.findChildViewById(rootView, id);
      if (matchPlayerRatingRate == null) {
        break missingId;
      }

      return new CardviewMatchPlayerRatingBinding((ConstraintLayout) rootView,
          matchPlayerRatingImage, matchPlayerRatingInitial, matchPlayerRatingLayout,
          matchPlayerRatingName, matchPlayerRatingNumber, matchPlayerRatingRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
