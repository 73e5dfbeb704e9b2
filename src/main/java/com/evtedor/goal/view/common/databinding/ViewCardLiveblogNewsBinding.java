/*
 * Binds the live-blog news card layout to typed fields: the shared publish time, image and title,
 * plus a footer container, footer text and icon. inflate adds the layout's views into the caller's
 * parent and binds that parent, so getRoot returns the parent rather than a separate card view.
 * bind checks the six children in a fixed order and stops at the first one that is absent. It then
 * throws a NullPointerException naming that view, so at most one missing view is reported per
 * call.
 */
package com.evtedor.goal.view.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.goal.view.common.R;

import perform.goal.android.ui.shared.TitiliumTextView;

public final class ViewCardLiveblogNewsBinding implements ViewBinding {
  /**
   * After inflate, this is the parent passed by the caller.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TitiliumTextView cardItemFooterPublishDateTime;

  @NonNull
  public final ImageView cardItemImage;

  @NonNull
  public final TitiliumTextView cardItemTitle;

  /**
   * bind casts the view found under this ID to LinearLayout at the assignment. A view of another
   * class under that ID would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout cardLiveBlogFooterContent;

  @NonNull
  public final TitiliumTextView cardLiveBlogFooterText;

  @NonNull
  public final ImageView cardLiveBlogIcon;

  private ViewCardLiveblogNewsBinding(@NonNull View rootView,
      @NonNull TitiliumTextView cardItemFooterPublishDateTime, @NonNull ImageView cardItemImage,
      @NonNull TitiliumTextView cardItemTitle, @NonNull LinearLayout cardLiveBlogFooterContent,
      @NonNull TitiliumTextView cardLiveBlogFooterText, @NonNull ImageView cardLiveBlogIcon) {
    this.rootView = rootView;
    this.cardItemFooterPublishDateTime = cardItemFooterPublishDateTime;
    this.cardItemImage = cardItemImage;
    this.cardItemTitle = cardItemTitle;
    this.cardLiveBlogFooterContent = cardLiveBlogFooterContent;
    this.cardLiveBlogFooterText = cardLiveBlogFooterText;
    this.cardLiveBlogIcon = cardLiveBlogIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardLiveblogNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views directly under parent. The returned view is discarded because
    // bind works on parent.
    inflater.inflate(R.layout.view_card_liveblog_news, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardLiveblogNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it still holds the ID that failed. For
    // example, if the footer text is missing, the first four lookups succeed and id is
    // R.id.card_live_blog_footer_text when the block exits.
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

      id = R.id.card_live_blog_footer_content;
      LinearLayout cardLiveBlogFooterContent = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveBlogFooterContent == null) {
        break missingId;
      }

      id = R.id.card_live_blog_footer_text;
      TitiliumTextView cardLiveBlogFooterText = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveBlogFooterText == null) {
        break missingId;
      }

      id = R.id.card_live_blog_icon;
      ImageView cardLiveBlogIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveBlogIcon == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ViewCardLiveblogNewsBinding(rootView, cardItemFooterPublishDateTime, cardItemImage,
          cardItemTitle, cardLiveBlogFooterContent, cardLiveBlogFooterText, cardLiveBlogIcon);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
