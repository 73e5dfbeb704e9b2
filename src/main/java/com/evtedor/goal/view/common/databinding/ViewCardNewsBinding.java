/*
 * Binds the news card layout, which has a divider, an image with its container, two title views, a
 * list icon and a footer frame, to typed fields. inflate places the layout's views inside the
 * caller's parent and binds that parent, so the binding's root is the parent. bind looks up seven
 * children by ID in a fixed order. It builds the binding only when all are present and otherwise
 * throws with the name of the first missing ID.
 */
package com.evtedor.goal.view.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.goal.view.common.R;

import perform.goal.android.ui.main.GoalTextView;
import perform.goal.android.ui.shared.TitiliumTextView;

public final class ViewCardNewsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Declared as plain View, so any view class under this ID is accepted without a narrowing cast.
   */
  @NonNull
  public final View cardItemDivider;

  @NonNull
  public final ImageView cardItemImage;

  @NonNull
  public final TitiliumTextView cardItemTitle;

  /**
   * bind casts the found view to AppCompatImageView at the assignment. A plain ImageView under
   * this ID would throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivListIcon;

  @NonNull
  public final FrameLayout layoutCardFooter;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final GoalTextView tvTitle;

  private ViewCardNewsBinding(@NonNull View rootView, @NonNull View cardItemDivider,
      @NonNull ImageView cardItemImage, @NonNull TitiliumTextView cardItemTitle,
      @NonNull AppCompatImageView ivListIcon, @NonNull FrameLayout layoutCardFooter,
      @NonNull RelativeLayout rlImage, @NonNull GoalTextView tvTitle) {
    this.rootView = rootView;
    this.cardItemDivider = cardItemDivider;
    this.cardItemImage = cardItemImage;
    this.cardItemTitle = cardItemTitle;
    this.ivListIcon = ivListIcon;
    this.layoutCardFooter = layoutCardFooter;
    this.rlImage = rlImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the views to parent, and the result is ignored in
    // favour of binding parent itself.
    inflater.inflate(R.layout.view_card_news, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the search, so breaking out of the block leaves id on
    // the view that was not found. For example, if rlImage is absent, the divider, image, title,
    // icon and footer are found first and id ends as R.id.rlImage.
    missingId: {
      id = R.id.card_item_divider;
      View cardItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardItemDivider == null) {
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

      id = R.id.ivListIcon;
      AppCompatImageView ivListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivListIcon == null) {
        break missingId;
      }

      id = R.id.layout_card_footer;
      FrameLayout layoutCardFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardFooter == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GoalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every field of the new binding is non-null.
      return new ViewCardNewsBinding(rootView, cardItemDivider, cardItemImage, cardItemTitle,
          ivListIcon, layoutCardFooter, rlImage, tvTitle);
    }
    // Names the missing view by its resource name instead of its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
