/*
 * Binds the layout_card_live_blog_footer layout. Its RelativeLayout root doubles as the cardFooter
 * field, alongside an icon image, info and section text views and a divider. bind takes the root
 * as the footer, then resolves the four children by ID and throws, naming the first one that is
 * absent. inflate creates the tree and calls bind.
 */
package com.evtedor.goal.view.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.goal.view.common.R;

import perform.goal.android.ui.shared.TitiliumTextView;

public final class LayoutCardLiveBlogFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object that getRoot returns, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout cardFooter;

  @NonNull
  public final ImageView cardItemIcon;

  @NonNull
  public final TitiliumTextView cardItemInfo;

  @NonNull
  public final TitiliumTextView cardItemSection;

  @NonNull
  public final View liveblogDivider;

  /**
   * Private, so only bind creates instances.
   */
  private LayoutCardLiveBlogFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardFooter, @NonNull ImageView cardItemIcon,
      @NonNull TitiliumTextView cardItemInfo, @NonNull TitiliumTextView cardItemSection,
      @NonNull View liveblogDivider) {
    this.rootView = rootView;
    this.cardFooter = cardFooter;
    this.cardItemIcon = cardItemIcon;
    this.cardItemInfo = cardItemInfo;
    this.cardItemSection = cardItemSection;
    this.liveblogDivider = liveblogDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardLiveBlogFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardLiveBlogFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params, and the root is attached below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_card_live_blog_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardLiveBlogFooterBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any child lookup, so a root of the wrong type throws
    // ClassCastException ahead of any missing-ID error.
    missingId: {
      // The root view itself is the card footer.
      RelativeLayout cardFooter = (RelativeLayout) rootView;

      id = R.id.card_item_icon;
      ImageView cardItemIcon = ViewBindings.findChildViewById(rootView, id);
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

      // The divider is checked last, so it is reported only when the icon, info and section views
      // were all found.
      id = R.id.liveblog_divider;
      View liveblogDivider = ViewBindings.findChildViewById(rootView, id);
      if (liveblogDivider == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardFooter, so both fields hold the same
      // view.
      return new LayoutCardLiveBlogFooterBinding((RelativeLayout) rootView, cardFooter, cardItemIcon,
          cardItemInfo, cardItemSection, liveblogDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
