/*
 * Binds the default news card layout's publish-time footer, image and title to typed fields.
 * inflate puts the layout's views straight into the given parent and then passes that parent to
 * bind, so the parent itself becomes the binding's root. bind looks up each child by ID and builds
 * the binding only when all three are found.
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

import perform.goal.android.ui.shared.TitiliumTextView;

public final class ViewCardDefaultNewsBinding implements ViewBinding {
  /**
   * Root the children were searched in. When built through inflate, this is the caller's parent
   * and not a view created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TitiliumTextView cardItemFooterPublishDateTime;

  @NonNull
  public final ImageView cardItemImage;

  @NonNull
  public final TitiliumTextView cardItemTitle;

  private ViewCardDefaultNewsBinding(@NonNull View rootView,
      @NonNull TitiliumTextView cardItemFooterPublishDateTime, @NonNull ImageView cardItemImage,
      @NonNull TitiliumTextView cardItemTitle) {
    this.rootView = rootView;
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
  public static ViewCardDefaultNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" before anything is inflated, even though the
    // parameter is annotated as non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is ignored
    // because the binding is built around parent.
    inflater.inflate(R.layout.view_card_default_news, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardDefaultNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the view
    // that was missing. For example, if the image is absent, id holds R.id.card_item_image and the
    // exception message names that resource.
    missingId: {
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

      return new ViewCardDefaultNewsBinding(rootView, cardItemFooterPublishDateTime, cardItemImage,
          cardItemTitle);
    }
    // Turns the numeric ID into its resource name so the error says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
