/*
 * Binds the section icon row layout, exposing its ConstraintLayout root and two image views. bind
 * first casts the root, then looks up the two images by id in order. The binding is built only if
 * both are found; otherwise the missing one's resource name is reported in a NullPointerException.
 * Both inflate overloads end in bind.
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

public final class MorePageSectionIconRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; taken from the root itself, not through an id lookup.
   */
  @NonNull
  public final ConstraintLayout morePageSectionIconRow;

  @NonNull
  public final ImageView morePageSectionIconRowIconSecond;

  @NonNull
  public final ImageView morePageSectionIconRowIvIcon;

  private MorePageSectionIconRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout morePageSectionIconRow,
      @NonNull ImageView morePageSectionIconRowIconSecond,
      @NonNull ImageView morePageSectionIconRowIvIcon) {
    this.rootView = rootView;
    this.morePageSectionIconRow = morePageSectionIconRow;
    this.morePageSectionIconRowIconSecond = morePageSectionIconRowIconSecond;
    this.morePageSectionIconRowIvIcon = morePageSectionIconRowIvIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePageSectionIconRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePageSectionIconRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root itself; attaching is done below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.more_page_section_icon_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePageSectionIconRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when both images exist; id is still unset here, but no break can
      // happen before it is assigned.
      ConstraintLayout morePageSectionIconRow = (ConstraintLayout) rootView;

      id = R.id.more_page_section_icon_row_icon_second;
      ImageView morePageSectionIconRowIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (morePageSectionIconRowIconSecond == null) {
        break missingId;
      }

      id = R.id.more_page_section_icon_row_iv_icon;
      ImageView morePageSectionIconRowIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (morePageSectionIconRowIvIcon == null) {
        break missingId;
      }

      return new MorePageSectionIconRowBinding((ConstraintLayout) rootView,
          morePageSectionIconRow, morePageSectionIconRowIconSecond, morePageSectionIconRowIvIcon);
    }
    // Example: if only the icon-second image is missing, id is
    // R.id.more_page_section_icon_row_icon_second, the iv_icon lookup never runs, and that first
    // name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
