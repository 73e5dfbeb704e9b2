/*
 * Binds the view_card_dark_news layout, which is inflated directly into a parent the caller
 * supplies; that parent then serves as the binding's root. inflate adds the layout to the parent
 * and binds against it. bind resolves the footer icon, publish date-time text, image and title by
 * ID, in that order, and throws naming the first one that is absent.
 */
package com.evtedor.goal.view.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.goal.view.common.R;

import perform.goal.android.ui.shared.FontIconView;
import perform.goal.android.ui.shared.TitiliumTextView;

public final class ViewCardDarkNewsBinding implements ViewBinding {
  /**
   * After inflate this holds the parent that was passed in, because inflate binds against the
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FontIconView cardItemFooterIcon;

  @NonNull
  public final TitiliumTextView cardItemFooterPublishDateTime;

  @NonNull
  public final ImageView cardItemImage;

  @NonNull
  public final TitiliumTextView cardItemTitle;

  private ViewCardDarkNewsBinding(@NonNull View rootView,
      @NonNull FontIconView cardItemFooterIcon,
      @NonNull TitiliumTextView cardItemFooterPublishDateTime, @NonNull ImageView cardItemImage,
      @NonNull TitiliumTextView cardItemTitle) {
    this.rootView = rootView;
    this.cardItemFooterIcon = cardItemFooterIcon;
    this.cardItemFooterPublishDateTime = cardItemFooterPublishDateTime;
    this.cardItemImage = cardItemImage;
    this.cardItemTitle = cardItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardDarkNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with a NullPointerException whose
    // message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so bind(parent)
    // finds the new views among its descendants.
    inflater.inflate(R.layout.view_card_dark_news, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardDarkNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a view is missing, the break leaves that view's ID for
    // the error message below.
    missingId: {
      id = R.id.card_item_footer_icon;
      FontIconView cardItemFooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardItemFooterIcon == null) {
        break missingId;
      }

      id = R.id.card_item_footer_publish_date_time;
      TitiliumTextView cardItemFooterPublishDateTime = ViewBindings.findChildViewById(rootView, id);
      if (cardItemFooterPublishDateTime == null) {
        break missingId;
      }

      id = R.id.card_item_image;
      ImageView cardItemImage = ViewBindings.findChildViewById(rootView, id);
      if (cardItemImage == null) {
        break missingId;
      }

      id = R.id.card_item_title;
      TitiliumTextView cardItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardItemTitle == null) {
        break missingId;
      }

      // No cast is needed here, since rootView is kept as a plain View.
      return new ViewCardDarkNewsBinding(rootView, cardItemFooterIcon,
          cardItemFooterPublishDateTime, cardItemImage, cardItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
