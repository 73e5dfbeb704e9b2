/*
 * Binds the cardview_favorite_add layout: a RelativeLayout root with two required text children.
 * inflate creates the tree and hands it to bind, which checks the children in a fixed order and
 * stops at the first one absent. The thrown NullPointerException therefore names only that id,
 * even if both children are missing.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CardviewFavoriteAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView cardviewFavoriteMore;

  @NonNull
  public final GoalTextView cardviewFavoriteMoreArrow;

  private CardviewFavoriteAddBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView cardviewFavoriteMore, @NonNull GoalTextView cardviewFavoriteMoreArrow) {
    this.rootView = rootView;
    this.cardviewFavoriteMore = cardviewFavoriteMore;
    this.cardviewFavoriteMoreArrow = cardviewFavoriteMoreArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewFavoriteAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewFavoriteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_favorite_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewFavoriteAddBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cardview_favorite_more;
      GoalTextView cardviewFavoriteMore = ViewBindings.findChildViewById(rootView, id);
      if (cardviewFavoriteMore == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the shared error path report the right
      // child; for example, if the first text view is found and the arrow is not, id holds
      // cardview_favorite_more_arrow when the block exits.
      id = R.id.cardview_favorite_more_arrow;
      GoalTextView cardviewFavoriteMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (cardviewFavoriteMoreArrow == null) {
        break missingId;
      }

      return new CardviewFavoriteAddBinding((RelativeLayout) rootView, cardviewFavoriteMore,
          cardviewFavoriteMoreArrow);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
