/*
 * Binds the section row layout: a ConstraintLayout root plus a divider view and two text views.
 * Inflating goes through bind. bind checks the divider, the new-icon text and the title in that
 * order, aliases the root as morePageSectionRow, and throws NullPointerException naming the first
 * id it cannot find.
 */
package com.evtedor.more.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.more.page.R;

import perform.goal.android.ui.main.GoalTextView;

public final class MorePageSectionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the divider_view id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final GoalTextView gtvMorePageItemNewIcon;

  @NonNull
  public final ConstraintLayout morePageSectionRow;

  @NonNull
  public final GoalTextView morePageSectionRowTitle;

  private MorePageSectionRowBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull GoalTextView gtvMorePageItemNewIcon, @NonNull ConstraintLayout morePageSectionRow,
      @NonNull GoalTextView morePageSectionRowTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.gtvMorePageItemNewIcon = gtvMorePageItemNewIcon;
    this.morePageSectionRow = morePageSectionRow;
    this.morePageSectionRowTitle = morePageSectionRowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePageSectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePageSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root rather than the parent, so bind gets the view it casts.
    View root = inflater.inflate(R.layout.more_page_section_row, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePageSectionRowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.gtv_more_page_item_new_icon;
      GoalTextView gtvMorePageItemNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (gtvMorePageItemNewIcon == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type surfaces only after divider_view and
      // the new-icon view were found; if either of those was missing, the NullPointerException
      // comes first.
      ConstraintLayout morePageSectionRow = (ConstraintLayout) rootView;

      id = R.id.more_page_section_row_title;
      GoalTextView morePageSectionRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (morePageSectionRowTitle == null) {
        break missingId;
      }

      return new MorePageSectionRowBinding((ConstraintLayout) rootView, dividerView,
          gtvMorePageItemNewIcon, morePageSectionRow, morePageSectionRowTitle);
    }
    // Example: with only the title missing, the first two lookups pass, id holds
    // R.id.more_page_section_row_title, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
