/*
 * Gives typed access to the views of one inflated more_page_switch_item_row layout: a new-item
 * label, an icon, a Switch, a title and an underline container under a ConstraintLayout root. The
 * inflate methods create the views and then call bind. bind checks that the five children exist,
 * in a fixed order, before it builds the holder. If any child is missing, no holder is returned.
 * Instead bind throws, and the message names the first id in that order that was not found.
 */
package com.evtedor.more.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.more.page.R;

import perform.goal.android.ui.main.GoalTextView;

public final class MorePageSwitchItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The label is a GoalTextView, not an image, and bind requires it like every other field, so the
   * layout must always contain it even when it is hidden.
   */
  @NonNull
  public final GoalTextView gtvMorePageSwitchItemNewIcon;

  @NonNull
  public final ImageView morePageSwitchItemRowIvIcon;

  @NonNull
  public final Switch morePageSwitchItemRowSwitch;

  @NonNull
  public final GoalTextView morePageSwitchItemRowTitle;

  @NonNull
  public final LinearLayout morePageSwitchItemUnderline;

  private MorePageSwitchItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvMorePageSwitchItemNewIcon,
      @NonNull ImageView morePageSwitchItemRowIvIcon, @NonNull Switch morePageSwitchItemRowSwitch,
      @NonNull GoalTextView morePageSwitchItemRowTitle,
      @NonNull LinearLayout morePageSwitchItemUnderline) {
    this.rootView = rootView;
    this.gtvMorePageSwitchItemNewIcon = gtvMorePageSwitchItemNewIcon;
    this.morePageSwitchItemRowIvIcon = morePageSwitchItemRowIvIcon;
    this.morePageSwitchItemRowSwitch = morePageSwitchItemRowSwitch;
    this.morePageSwitchItemRowTitle = morePageSwitchItemRowTitle;
    this.morePageSwitchItemUnderline = morePageSwitchItemUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePageSwitchItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePageSwitchItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view to parent; the addView below does that only on
    // request, after layout params for parent have been made. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.more_page_switch_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePageSwitchItemRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in field order; only this order decides which id is reported when several
      // children are absent. For example, if both the switch and the title are missing, the switch
      // id is reported.
      id = R.id.gtv_more_page_switch_item_new_icon;
      GoalTextView gtvMorePageSwitchItemNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (gtvMorePageSwitchItemNewIcon == null) {
        break missingId;
      }

      id = R.id.more_page_switch_item_row_iv_icon;
      ImageView morePageSwitchItemRowIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (morePageSwitchItemRowIvIcon == null) {
        break missingId;
      }

      // The found view is returned as an android.widget.Switch; a view with this id but of another
      // class would fail here with a ClassCastException rather than the missing-view error.
      id = R.id.more_page_switch_item_row_switch;
      Switch morePageSwitchItemRowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (morePageSwitchItemRowSwitch == null) {
        break missingId;
      }

      id = R.id.more_page_switch_item_row_title;
      GoalTextView morePageSwitchItemRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (morePageSwitchItemRowTitle == null) {
        break missingId;
      }

      id = R.id.more_page_switch_item_underline;
      LinearLayout morePageSwitchItemUnderline = ViewBindings.findChildViewById(rootView, id);
      if (morePageSwitchItemUnderline == null) {
        break missingId;
      }

      // The root is cast here, and only after all five children are found, so a wrong root type
      // surfaces only when the children are present.
      return new MorePageSwitchItemRowBinding((ConstraintLayout) rootView,
          gtvMorePageSwitchItemNewIcon, morePageSwitchItemRowIvIcon, morePageSwitchItemRowSwitch,
          morePageSwitchItemRowTitle, morePageSwitchItemUnderline);
    }
    // getResourceName turns the failed int id back into its resource name, so the
    // NullPointerException names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
