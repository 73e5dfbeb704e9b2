/*
 * Gives typed access to the player rating header layout: the root, which also serves as the
 * container, and two text views. inflate creates the tree and hands the root to bind. bind returns
 * a binding only if both text views are found, and otherwise throws a NullPointerException naming
 * the absent id.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CardviewMatchPlayerRatingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout playerRatingHeaderContainer;

  @NonNull
  public final GoalTextView playerRatingHeaderRating;

  @NonNull
  public final GoalTextView playerRatingHeaderTop;

  private CardviewMatchPlayerRatingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout playerRatingHeaderContainer,
      @NonNull GoalTextView playerRatingHeaderRating, @NonNull GoalTextView playerRatingHeaderTop) {
    this.rootView = rootView;
    this.playerRatingHeaderContainer = playerRatingHeaderContainer;
    this.playerRatingHeaderRating = playerRatingHeaderRating;
    this.playerRatingHeaderTop = playerRatingHeaderTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewMatchPlayerRatingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMatchPlayerRatingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_match_player_rating_header, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMatchPlayerRatingHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException rather than the missing-view message.
      ConstraintLayout playerRatingHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.player_rating_header_rating;
      GoalTextView playerRatingHeaderRating = ViewBindings.findChildViewById(rootView, id);
      if (playerRatingHeaderRating == null) {
        break missingId;
      }

      id = R.id.player_rating_header_top;
      GoalTextView playerRatingHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (playerRatingHeaderTop == null) {
        break missingId;
      }

      return new CardviewMatchPlayerRatingHeaderBinding((ConstraintLayout) rootView,
          playerRatingHeaderContainer, playerRatingHeaderRating, playerRatingHeaderTop);
    }
    // Reached only through a break, so id is always set: it is player_rating_header_rating when
    // that view is absent, otherwise player_rating_header_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
