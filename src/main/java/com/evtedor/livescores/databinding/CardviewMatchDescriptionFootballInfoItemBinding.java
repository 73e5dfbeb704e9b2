/*
 * Wraps the football match-description info row and exposes its description text, a guideline, two
 * images, a bottom shadow view and the ConstraintLayout root. inflate builds the row and hands it
 * to bind, which resolves each child by id in order. The first child not found stops binding with
 * an exception naming it. The container field and rootView are the same object, so either can be
 * used to reach the row's root.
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

public final class CardviewMatchDescriptionFootballInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView gtvMatchDescriptionInfoDescription;

  /**
   * Bound like any other child, so the layout must contain a Guideline under the id used in bind,
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivArrowNextDouble;

  @NonNull
  public final ConstraintLayout matchDescriptionInfoItemContainer;

  @NonNull
  public final ImageView matchDetailInfoIv;

  @NonNull
  public final View viewLastItemShadow;

  private CardviewMatchDescriptionFootballInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvMatchDescriptionInfoDescription, @NonNull Guideline guideline,
      @NonNull ImageView ivArrowNextDouble,
      @NonNull ConstraintLayout matchDescriptionInfoItemContainer,
      @NonNull ImageView matchDetailInfoIv, @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.gtvMatchDescriptionInfoDescription = gtvMatchDescriptionInfoDescription;
    this.guideline = guideline;
    this.ivArrowNextDouble = ivArrowNextDouble;
    this.matchDescriptionInfoItemContainer = matchDescriptionInfoItemContainer;
    this.matchDetailInfoIv = matchDetailInfoIv;
    this.viewLastItemShadow = viewLastItemShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewMatchDescriptionFootballInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMatchDescriptionFootballInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row itself is returned. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.cardview_match_description_football_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMatchDescriptionFootballInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookup order is description, guideline, arrow, info image, shadow. With several missing,
      // the exception names the earliest of these.
      id = R.id.gtv_match_description_info_description;
      GoalTextView gtvMatchDescriptionInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchDescriptionInfoDescription == null) {
        break missingId;
      }

      // This id is taken from an R class in another package, not the app's own. findChildViewById
      // matches only the integer value, so the layout's guideline must carry that value.
      id = com.netmera.nmfcm.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_arrow_next_double;
      ImageView ivArrowNextDouble = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowNextDouble == null) {
        break missingId;
      }

      // The container is the root, not a child, so no lookup or id is needed and it cannot trigger
      // the missing-view path.
      ConstraintLayout matchDescriptionInfoItemContainer = (ConstraintLayout) rootView;

      id = R.id.match_detail_info_iv;
      ImageView matchDetailInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailInfoIv == null) {
        break missingId;
      }

      id = R.id.view_last_item_shadow;
      // Held as a plain View, so any view class under this id is accepted without a cast failure.
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      // The root is cast a second time here. A non-ConstraintLayout root would already have failed
      // at the container cast above.
      return new CardviewMatchDescriptionFootballInfoItemBinding((ConstraintLayout) rootView,
          gtvMatchDescriptionInfoDescription, guideline, ivArrowNextDouble,
          matchDescriptionInfoItemContainer, matchDetailInfoIv, viewLastItemShadow);
    }
    // Runs only after a break, with id set to the failing lookup, and resolves it to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
