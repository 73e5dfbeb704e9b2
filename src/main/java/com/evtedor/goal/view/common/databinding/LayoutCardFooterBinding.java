/*
 * Binds the layout_card_footer layout: a RelativeLayout holding an icon and two text views, one
 * for info and one for the section. bind finds the three children by ID in field order and builds
 * the binding only when all of them exist. inflate creates the tree first and then delegates to
 * bind.
 */
package com.evtedor.goal.view.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.goal.view.common.R;

import perform.goal.android.ui.shared.FontIconView;
import perform.goal.android.ui.shared.TitiliumTextView;

public final class LayoutCardFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontIconView cardItemIcon;

  @NonNull
  public final TitiliumTextView cardItemInfo;

  @NonNull
  public final TitiliumTextView cardItemSection;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private LayoutCardFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull FontIconView cardItemIcon, @NonNull TitiliumTextView cardItemInfo,
      @NonNull TitiliumTextView cardItemSection) {
    this.rootView = rootView;
    this.cardItemIcon = cardItemIcon;
    this.cardItemInfo = cardItemInfo;
    this.cardItemSection = cardItemSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_card_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardFooterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it identifies exactly the missing view,
    // and the later lookups are never tried.
    missingId: {
      id = R.id.card_item_icon;
      FontIconView cardItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardItemIcon == null) {
        break missingId;
      }

      id = R.id.card_item_info;
      TitiliumTextView cardItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardItemInfo == null) {
        break missingId;
      }

      id = R.id.card_item_section;
      TitiliumTextView cardItemSection = ViewBindings.findChildViewById(rootView, id);
      if (cardItemSection == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new LayoutCardFooterBinding((RelativeLayout) rootView, cardItemIcon, cardItemInfo,
          cardItemSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
