/*
 * Binds the cardview_favorite_explanation layout, a LinearLayout root with a single required text
 * child. bind does the work for both inflate overloads: it looks the child up by id beneath the
 * root and returns a binding that holds the root and that child. When the lookup fails, it throws
 * a NullPointerException naming the id.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CardviewFavoriteExplanationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView cardviewFavoriteExplanationText;

  private CardviewFavoriteExplanationBinding(@NonNull LinearLayout rootView,
      @NonNull GoalTextView cardviewFavoriteExplanationText) {
    this.rootView = rootView;
    this.cardviewFavoriteExplanationText = cardviewFavoriteExplanationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewFavoriteExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewFavoriteExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_favorite_explanation, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; the view is added with the layout
      // params built during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewFavoriteExplanationBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cardview_favorite_explanation_text;
      // The lookup searches the root's descendants, not the root itself, and yields null when
      // nothing there has this id.
      GoalTextView cardviewFavoriteExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (cardviewFavoriteExplanationText == null) {
        break missingId;
      }

      return new CardviewFavoriteExplanationBinding((LinearLayout) rootView,
          cardviewFavoriteExplanationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
