/*
 * Wraps the view tree of the language selector item row layout so callers reach its views through
 * typed final fields instead of repeated lookups. Both inflate overloads inflate the layout and
 * end in bind, and a caller can also pass an already inflated root to bind directly. bind looks up
 * each required child by id in a fixed order and builds the binding only when every one is found.
 * The first missing id stops the lookup and is reported by resource name. The row root itself
 * backs both getRoot and the morePageItemRow field.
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

public final class MorePageLangaugeSelectorItemRowBinding implements ViewBinding {
  /**
   * Same instance as morePageItemRow; kept private and handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView gtvMorePageItemNewIcon;

  @NonNull
  public final LinearLayoutCompat linearNewBadge;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the very object
   * getRoot returns.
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
  public final GoalTextView morePageItemRowLargeTitle;

  @NonNull
  public final GoalTextView morePageItemRowTitle;

  @NonNull
  public final LinearLayout morePageItemUnderline;

  /**
   * Private so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private MorePageLangaugeSelectorItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvMorePageItemNewIcon, @NonNull LinearLayoutCompat linearNewBadge,
      @NonNull ConstraintLayout morePageItemRow, @NonNull GoalTextView morePageItemRowArrowIcon,
      @NonNull ImageView morePageItemRowIvFlag, @NonNull ImageView morePageItemRowIvIcon,
      @NonNull GoalTextView morePageItemRowLargeTitle, @NonNull GoalTextView morePageItemRowTitle,
      @NonNull LinearLayout morePageItemUnderline) {
    this.rootView = rootView;
    this.gtvMorePageItemNewIcon = gtvMorePageItemNewIcon;
    this.linearNewBadge = linearNewBadge;
    this.morePageItemRow = morePageItemRow;
    this.morePageItemRowArrowIcon = morePageItemRowArrowIcon;
    this.morePageItemRowIvFlag = morePageItemRowIvFlag;
    this.morePageItemRowIvIcon = morePageItemRowIvIcon;
    this.morePageItemRowLargeTitle = morePageItemRowLargeTitle;
    this.morePageItemRowTitle = morePageItemRowTitle;
    this.morePageItemUnderline = morePageItemUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePageLangaugeSelectorItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePageLangaugeSelectorItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the row root rather than the parent, which bind
    // must receive; the parent is still used to build the root's layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.more_page_langauge_selector_item_row, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePageLangaugeSelectorItemRowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labeled block to the error code after it; reaching the
    // return inside means all views were found.
    missingId: {
      id = R.id.gtv_more_page_item_new_icon;
      GoalTextView gtvMorePageItemNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (gtvMorePageItemNewIcon == null) {
        break missingId;
      }

      id = R.id.linear_new_badge;
      LinearLayoutCompat linearNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (linearNewBadge == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException, and the remaining lookups never run.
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

      id = R.id.more_page_item_row_large_title;
      GoalTextView morePageItemRowLargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (morePageItemRowLargeTitle == null) {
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

      return new MorePageLangaugeSelectorItemRowBinding((ConstraintLayout) rootView,
          gtvMorePageItemNewIcon, linearNewBadge, morePageItemRow, morePageItemRowArrowIcon,
          morePageItemRowIvFlag, morePageItemRowIvIcon, morePageItemRowLargeTitle,
          morePageItemRowTitle, morePageItemUnderline);
    }
    // Example: if linear_new_badge is absent, the first lookup succeeded, id still holds
    // R.id.linear_new_badge, and the message ends with that id's full resource name; later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
