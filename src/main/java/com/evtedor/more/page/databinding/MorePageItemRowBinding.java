/*
 * Binds the item row used on the more page, a ConstraintLayout root with a title, icons, a flag
 * image, a sponsor image, a new badge, an underline and a trailing view. bind looks up nine
 * children by id, one after another, and the first absent one aborts the bind with a
 * NullPointerException naming that id; only a row with all nine present yields a binding. inflate
 * builds the view tree from the layout and then hands it to bind.
 */
package com.evtedor.more.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.more.page.R;

import perform.goal.android.ui.main.GoalTextView;

public final class MorePageItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView gtvMorePageItemNewIcon;

  @NonNull
  public final ImageView ivSponsor;

  /**
   * Typed as a plain View, so the layout may use any view class for this id without breaking the
   * bind.
   */
  @NonNull
  public final View lastView;

  @NonNull
  public final LinearLayoutCompat linearNewBadge;

  /**
   * Same object as rootView; the binding offers the root under this layout-derived name as well as
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout morePageItemRow;

  @NonNull
  public final GoalTextView morePageItemRowArrowIcon;

  @NonNull
  public final ImageView morePageItemRowIvFlag;

  @NonNull
  public final ImageView morePageItemRowIvIcon;

  @NonNull
  public final GoalTextView morePageItemRowTitle;

  @NonNull
  public final LinearLayout morePageItemUnderline;

  private MorePageItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvMorePageItemNewIcon, @NonNull ImageView ivSponsor,
      @NonNull View lastView, @NonNull LinearLayoutCompat linearNewBadge,
      @NonNull ConstraintLayout morePageItemRow, @NonNull GoalTextView morePageItemRowArrowIcon,
      @NonNull ImageView morePageItemRowIvFlag, @NonNull ImageView morePageItemRowIvIcon,
      @NonNull GoalTextView morePageItemRowTitle, @NonNull LinearLayout morePageItemUnderline) {
    this.rootView = rootView;
    this.gtvMorePageItemNewIcon = gtvMorePageItemNewIcon;
    this.ivSponsor = ivSponsor;
    this.lastView = lastView;
    this.linearNewBadge = linearNewBadge;
    this.morePageItemRow = morePageItemRow;
    this.morePageItemRowArrowIcon = morePageItemRowArrowIcon;
    this.morePageItemRowIvFlag = morePageItemRowIvFlag;
    this.morePageItemRowIvIcon = morePageItemRowIvIcon;
    this.morePageItemRowTitle = morePageItemRowTitle;
    this.morePageItemUnderline = morePageItemUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePageItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends its layout params during inflation; the row joins it through addView
   * when attachToParent is true and stays detached otherwise.
   */
  @NonNull
  public static MorePageItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_page_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePageItemRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Order matters for the error: with, say, iv_sponsor and more_page_item_row_title both
    // missing, iv_sponsor is checked second and is the one reported, while the title lookup is
    // never reached.
    missingId: {
      id = R.id.gtv_more_page_item_new_icon;
      GoalTextView gtvMorePageItemNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (gtvMorePageItemNewIcon == null) {
        break missingId;
      }

      id = R.id.iv_sponsor;
      ImageView ivSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsor == null) {
        break missingId;
      }

      id = R.id.last_view;
      View lastView = ViewBindings.findChildViewById(rootView, id);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.linear_new_badge;
      LinearLayoutCompat linearNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (linearNewBadge == null) {
        break missingId;
      }

      // This cast comes after the first four lookups, so a root that is not a ConstraintLayout
      // gets past them and then throws ClassCastException here, unless an earlier child was
      // missing.
      ConstraintLayout morePageItemRow = (ConstraintLayout) rootView;

      id = R.id.more_page_item_row_arrow_icon;
      GoalTextView morePageItemRowArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (morePageItemRowArrowIcon == null) {
        break missingId;
      }

      id = R.id.more_page_item_row_iv_flag;
      ImageView morePageItemRowIvFlag = ViewBindings.findChildViewById(rootView, id);
      if (morePageItemRowIvFlag == null) {
        break missingId;
      }

      id = R.id.more_page_item_row_iv_icon;
      ImageView morePageItemRowIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (morePageItemRowIvIcon == null) {
        break missingId;
      }

      id = R.id.more_page_item_row_title;
      GoalTextView morePageItemRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (morePageItemRowTitle == null) {
        break missingId;
      }

      id = R.id.more_page_item_underline;
      LinearLayout morePageItemUnderline = ViewBindings.findChildViewById(rootView, id);
      if (morePageItemUnderline == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so each constructor argument is non-null,
      // matching the NonNull fields.
      return new MorePageItemRowBinding((ConstraintLayout) rootView, gtvMorePageItemNewIcon,
          ivSponsor, lastView, linearNewBadge, morePageItemRow, morePageItemRowArrowIcon,
          morePageItemRowIvFlag, morePageItemRowIvIcon, morePageItemRowTitle, morePageItemUnderline
          );
    }
    // Runs only through a break, and id still holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
