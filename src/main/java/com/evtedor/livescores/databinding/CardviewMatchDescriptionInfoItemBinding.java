/*
 * Wraps the generic match-description info row and exposes its title and description texts, a
 * bottom shadow view and the ConstraintLayout root. Building starts in inflate and always ends in
 * bind. bind checks three children by id and reuses the root as the container field. If any child
 * is absent, bind throws before an instance exists, so a returned binding never holds nulls.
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

public final class CardviewMatchDescriptionInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView gtvMatchDescriptionInfoDescription;

  @NonNull
  public final GoalTextView gtvMatchDescriptionInfoTitle;

  @NonNull
  public final ConstraintLayout matchDescriptionInfoItemContainer;

  @NonNull
  public final View viewLastItemShadow;

  private CardviewMatchDescriptionInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvMatchDescriptionInfoDescription,
      @NonNull GoalTextView gtvMatchDescriptionInfoTitle,
      @NonNull ConstraintLayout matchDescriptionInfoItemContainer, @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.gtvMatchDescriptionInfoDescription = gtvMatchDescriptionInfoDescription;
    this.gtvMatchDescriptionInfoTitle = gtvMatchDescriptionInfoTitle;
    this.matchDescriptionInfoItemContainer = matchDescriptionInfoItemContainer;
    this.viewLastItemShadow = viewLastItemShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewMatchDescriptionInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMatchDescriptionInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the row is returned. A parent given with
    // attachToParent true then receives it by addView and must be non-null.
    View root = inflater.inflate(R.layout.cardview_match_description_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMatchDescriptionInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // The description is checked before the title. If both are missing, the exception names the
      // description id.
      id = R.id.gtv_match_description_info_description;
      GoalTextView gtvMatchDescriptionInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchDescriptionInfoDescription == null) {
        break missingId;
      }

      id = R.id.gtv_match_description_info_title;
      GoalTextView gtvMatchDescriptionInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchDescriptionInfoTitle == null) {
        break missingId;
      }

      // Reuses the root as the container field. A root that is not a ConstraintLayout throws
      // ClassCastException here, after description and title were found.
      ConstraintLayout matchDescriptionInfoItemContainer = (ConstraintLayout) rootView;

      id = R.id.view_last_item_shadow;
      // Typed as plain View, so only the absence of this id fails binding, not the view's class.
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      return new CardviewMatchDescriptionInfoItemBinding((ConstraintLayout) rootView,
          gtvMatchDescriptionInfoDescription, gtvMatchDescriptionInfoTitle,
          matchDescriptionInfoItemContainer, viewLastItemShadow);
    }
    // id keeps the value of the failed lookup. getResourceName renders it as package:type/entry
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
