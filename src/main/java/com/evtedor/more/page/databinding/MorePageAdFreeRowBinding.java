/*
 * Binds the ad-free row of the more page, a ConstraintLayout root with a buy-now container, three
 * text views and two images. bind resolves six children by id in a fixed order and stops at the
 * first one not found, reporting its resource name in a NullPointerException; only when all six
 * are present is the binding built. The root is exposed twice, through getRoot and as
 * morePageAdFreeContainer.
 */
package com.evtedor.more.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.more.page.R;

import perform.goal.android.ui.main.GoalTextView;

public final class MorePageAdFreeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buyNowContainer;

  @NonNull
  public final GoalTextView gtvMorePageAdFreeText;

  @NonNull
  public final ImageView ivMorePageAdFreeRow;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ConstraintLayout morePageAdFreeContainer;

  @NonNull
  public final GoalTextView morePageItemRowArrowIcon;

  @NonNull
  public final GoalTextView proTitle;

  private MorePageAdFreeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buyNowContainer, @NonNull GoalTextView gtvMorePageAdFreeText,
      @NonNull ImageView ivMorePageAdFreeRow, @NonNull ImageView ivNext,
      @NonNull ConstraintLayout morePageAdFreeContainer,
      @NonNull GoalTextView morePageItemRowArrowIcon, @NonNull GoalTextView proTitle) {
    this.rootView = rootView;
    this.buyNowContainer = buyNowContainer;
    this.gtvMorePageAdFreeText = gtvMorePageAdFreeText;
    this.ivMorePageAdFreeRow = ivMorePageAdFreeRow;
    this.ivNext = ivNext;
    this.morePageAdFreeContainer = morePageAdFreeContainer;
    this.morePageItemRowArrowIcon = morePageItemRowArrowIcon;
    this.proTitle = proTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePageAdFreeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false at the inflater, so the row receives the parent's layout params without
   * being added; addView then attaches it only when attachToParent is true.
   */
  @NonNull
  public static MorePageAdFreeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_page_ad_free_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePageAdFreeRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so the throw after the block reports whichever
      // lookup broke out, for example pro_title when every earlier child exists.
      id = R.id.buy_now_container;
      ConstraintLayout buyNowContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyNowContainer == null) {
        break missingId;
      }

      id = R.id.gtv_more_page_ad_free_text;
      GoalTextView gtvMorePageAdFreeText = ViewBindings.findChildViewById(rootView, id);
      if (gtvMorePageAdFreeText == null) {
        break missingId;
      }

      id = R.id.iv_more_page_ad_free_row;
      ImageView ivMorePageAdFreeRow = ViewBindings.findChildViewById(rootView, id);
      if (ivMorePageAdFreeRow == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // This cast comes after four lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once those four children have been found; if one of them is
      // missing, the missing-view error is thrown instead.
      ConstraintLayout morePageAdFreeContainer = (ConstraintLayout) rootView;

      id = R.id.more_page_item_row_arrow_icon;
      GoalTextView morePageItemRowArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (morePageItemRowArrowIcon == null) {
        break missingId;
      }

      id = R.id.pro_title;
      GoalTextView proTitle = ViewBindings.findChildViewById(rootView, id);
      if (proTitle == null) {
        break missingId;
      }

      return new MorePageAdFreeRowBinding((ConstraintLayout) rootView, buyNowContainer,
          gtvMorePageAdFreeText, ivMorePageAdFreeRow, ivNext, morePageAdFreeContainer,
          morePageItemRowArrowIcon, proTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
