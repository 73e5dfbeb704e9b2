/*
 * Gives typed access to the views of one inflated more_page_sports_tv_item_row layout: the root
 * and its icon and title children. Both inflate methods build the view tree from that layout and
 * pass its root to bind. bind finds the children once, so callers keep this object instead of
 * calling findViewById again. bind can also wrap a root that was inflated elsewhere, as long as it
 * has the same children.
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

public final class MorePageSportsTvItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root object itself, not a child, because bind casts rootView into it; it is the
   * same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout morePageItemRow;

  @NonNull
  public final ImageView morePageItemRowIvIcon;

  @NonNull
  public final GoalTextView morePageItemRowTitle;

  private MorePageSportsTvItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout morePageItemRow, @NonNull ImageView morePageItemRowIvIcon,
      @NonNull GoalTextView morePageItemRowTitle) {
    this.rootView = rootView;
    this.morePageItemRow = morePageItemRow;
    this.morePageItemRowIvIcon = morePageItemRowIvIcon;
    this.morePageItemRowTitle = morePageItemRowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePageSportsTvItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePageSportsTvItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with false lets the inflater create layout params that suit the parent
    // without adding the view; when attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.more_page_sports_tv_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePageSportsTvItemRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // This cast cannot break out of the block, so it sets no id; a root that is not a
      // ConstraintLayout fails here with a ClassCastException instead.
      ConstraintLayout morePageItemRow = (ConstraintLayout) rootView;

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

      return new MorePageSportsTvItemRowBinding((ConstraintLayout) rootView, morePageItemRow,
          morePageItemRowIvIcon, morePageItemRowTitle);
    }
    // id still holds the lookup that failed: if the icon is found but the title is not, id is
    // R.id.more_page_item_row_title, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
