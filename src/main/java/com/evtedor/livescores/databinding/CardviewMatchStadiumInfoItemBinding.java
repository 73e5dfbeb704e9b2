/*
 * Binds the stadium info item layout: two guidelines, two image views, a text view, a shadow view
 * and the root as container. The inflate overloads build the tree and hand its root to bind, which
 * checks six child ids in order. The first absent id ends the checks and is named in a thrown
 * NullPointerException. Otherwise bind returns a binding whose final fields point into that tree.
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

public final class CardviewMatchStadiumInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ConstraintLayout matchDetailInfoContainer;

  @NonNull
  public final ImageView matchDetailInfoIvItem;

  @NonNull
  public final GoalTextView matchDetailInfoTvItem;

  @NonNull
  public final ImageView matchDetailStadiumIvItem;

  @NonNull
  public final View viewLastItemShadow;

  private CardviewMatchStadiumInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guidelineEnd,
      @NonNull ConstraintLayout matchDetailInfoContainer,
      @NonNull ImageView matchDetailInfoIvItem, @NonNull GoalTextView matchDetailInfoTvItem,
      @NonNull ImageView matchDetailStadiumIvItem, @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guidelineEnd = guidelineEnd;
    this.matchDetailInfoContainer = matchDetailInfoContainer;
    this.matchDetailInfoIvItem = matchDetailInfoIvItem;
    this.matchDetailInfoTvItem = matchDetailInfoTvItem;
    this.matchDetailStadiumIvItem = matchDetailStadiumIvItem;
    this.viewLastItemShadow = viewLastItemShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewMatchStadiumInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMatchStadiumInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, which would make it return the
    // parent rather than this layout's root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.cardview_match_stadium_info_item, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMatchStadiumInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.netmera.nmfcm.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      // Cast after the two guideline lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout matchDetailInfoContainer = (ConstraintLayout) rootView;

      id = R.id.match_detail_info_iv_item;
      ImageView matchDetailInfoIvItem = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailInfoIvItem == null) {
        break missingId;
      }

      id = R.id.match_detail_info_tv_item;
      GoalTextView matchDetailInfoTvItem = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailInfoTvItem == null) {
        break missingId;
      }

      id = R.id.match_detail_stadium_iv_item;
      ImageView matchDetailStadiumIvItem = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailStadiumIvItem == null) {
        break missingId;
      }

      id = R.id.view_last_item_shadow;
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      return new CardviewMatchStadiumInfoItemBinding((ConstraintLayout) rootView, guideline,
          guidelineEnd, matchDetailInfoContainer, matchDetailInfoIvItem, matchDetailInfoTvItem,
          matchDetailStadiumIvItem, viewLastItemShadow);
    }
    // For example, if the stadium image is absent, the guidelines, info image and info text were
    // found, id holds match_detail_stadium_iv_item, and the shadow view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
