/*
 * Binds the cardview_favorite_row layout, whose root is a CardView holding two required text
 * views. The inflate overloads build the tree and delegate to bind, which resolves the children in
 * declaration order. bind casts the root to CardView only once both children are found, and
 * otherwise throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CardviewFavoriteRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GoalTextView cardviewFavoriteBurger;

  @NonNull
  public final GoalTextView cardviewFavoriteName;

  private CardviewFavoriteRowBinding(@NonNull CardView rootView,
      @NonNull GoalTextView cardviewFavoriteBurger, @NonNull GoalTextView cardviewFavoriteName) {
    this.rootView = rootView;
    this.cardviewFavoriteBurger = cardviewFavoriteBurger;
    this.cardviewFavoriteName = cardviewFavoriteName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView type rather than View, so callers can use card-specific methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static CardviewFavoriteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewFavoriteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_favorite_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewFavoriteRowBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cardview_favorite_burger;
      GoalTextView cardviewFavoriteBurger = ViewBindings.findChildViewById(rootView, id);
      if (cardviewFavoriteBurger == null) {
        break missingId;
      }

      // Order matters only for the message: a layout lacking both children reports
      // cardview_favorite_burger, since that lookup breaks out first.
      id = R.id.cardview_favorite_name;
      GoalTextView cardviewFavoriteName = ViewBindings.findChildViewById(rootView, id);
      if (cardviewFavoriteName == null) {
        break missingId;
      }

      return new CardviewFavoriteRowBinding((CardView) rootView, cardviewFavoriteBurger,
          cardviewFavoriteName);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
