/*
 * Gives typed access to the views of one inflated more_page_whats_new_row layout: a count badge,
 * an arrow, an icon and a title inside a ConstraintLayout root. inflate builds the tree from the
 * layout and passes the root to bind. bind looks up the four children in turn and also treats the
 * root as a container field. The first child missing in that order stops the lookup and is
 * reported by resource name in a NullPointerException. Otherwise one holder with all references is
 * returned.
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

public final class MorePageWhatsNewRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView countBadge;

  /**
   * Aliases the root: bind fills it by casting rootView, so it and getRoot() refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout morePageAdFreeContainer;

  /**
   * The arrow is a GoalTextView, not an ImageView, so text calls on it are valid; bind requires it
   * like the others.
   */
  @NonNull
  public final GoalTextView morePageItemRowArrowIcon;

  @NonNull
  public final ImageView morePageItemRowIvIcon;

  @NonNull
  public final GoalTextView morePageItemRowTitle;

  private MorePageWhatsNewRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView countBadge, @NonNull ConstraintLayout morePageAdFreeContainer,
      @NonNull GoalTextView morePageItemRowArrowIcon, @NonNull ImageView morePageItemRowIvIcon,
      @NonNull GoalTextView morePageItemRowTitle) {
    this.rootView = rootView;
    this.countBadge = countBadge;
    this.morePageAdFreeContainer = morePageAdFreeContainer;
    this.morePageItemRowArrowIcon = morePageItemRowArrowIcon;
    this.morePageItemRowIvIcon = morePageItemRowIvIcon;
    this.morePageItemRowTitle = morePageItemRowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePageWhatsNewRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePageWhatsNewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to create layout params here; the conditional addView attaches
    // it, so attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.more_page_whats_new_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePageWhatsNewRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The badge is checked first, so a row that lacks both badge and arrow reports the badge id.
      id = R.id.count_badge;
      GoalTextView countBadge = ViewBindings.findChildViewById(rootView, id);
      if (countBadge == null) {
        break missingId;
      }

      // This alias cast sits between the lookups but cannot break out; its position changes
      // nothing in the error reporting.
      ConstraintLayout morePageAdFreeContainer = (ConstraintLayout) rootView;

      id = R.id.more_page_item_row_arrow_icon;
      GoalTextView morePageItemRowArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (morePageItemRowArrowIcon == null) {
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

      // rootView is passed twice, once as the private root and once as the container field.
      return new MorePageWhatsNewRowBinding((ConstraintLayout) rootView, countBadge,
          morePageAdFreeContainer, morePageItemRowArrowIcon, morePageItemRowIvIcon,
          morePageItemRowTitle);
    }
    // id holds the last id assigned before the break, which is the one not found; for example, a
    // missing title leaves R.id.more_page_item_row_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
