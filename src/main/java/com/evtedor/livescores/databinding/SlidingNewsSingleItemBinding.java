/*
 * Binds the sliding_news_single_item layout (a CardView root holding image views, GoalTextView
 * text views and a ConstraintLayout container) to final fields, so callers reach the children
 * without their own lookups. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout and hands the root to bind; bind can also be called on a view inflated
 * elsewhere. Every field is set once in the private constructor, and bind calls it only after all
 * lookups return non-null, so a returned binding never holds a null child.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class SlidingNewsSingleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ImageView newsSliderCloseButton;

  @NonNull
  public final ImageView slideItemSingleCategoryImage;

  @NonNull
  public final GoalTextView slideItemSingleCategoryText;

  @NonNull
  public final GoalTextView slideNewsDate;

  @NonNull
  public final ImageView slideNewsImage;

  @NonNull
  public final GoalTextView slideNewsTitle;

  @NonNull
  public final ConstraintLayout slidingNewsSingleContainer;

  private SlidingNewsSingleItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull ImageView newsSliderCloseButton,
      @NonNull ImageView slideItemSingleCategoryImage,
      @NonNull GoalTextView slideItemSingleCategoryText, @NonNull GoalTextView slideNewsDate,
      @NonNull ImageView slideNewsImage, @NonNull GoalTextView slideNewsTitle,
      @NonNull ConstraintLayout slidingNewsSingleContainer) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.newsSliderCloseButton = newsSliderCloseButton;
    this.slideItemSingleCategoryImage = slideItemSingleCategoryImage;
    this.slideItemSingleCategoryText = slideItemSingleCategoryText;
    this.slideNewsDate = slideNewsDate;
    this.slideNewsImage = slideNewsImage;
    this.slideNewsTitle = slideNewsTitle;
    this.slidingNewsSingleContainer = slidingNewsSingleContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingNewsSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingNewsSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the root is added with parent.addView
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.sliding_news_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingNewsSingleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    missingId: {
      // This ID comes from com.evtedor.livescores.ads.R, not the app R used by the other lookups,
      // so renaming it there must be matched here.
      id = com.evtedor.livescores.ads.R.id.ivIcon;
      // The lookup searches below rootView, so a null result means no view under the root carries
      // this ID.
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.news_slider_close_button;
      ImageView newsSliderCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (newsSliderCloseButton == null) {
        break missingId;
      }

      id = R.id.slide_item_single_category_image;
      ImageView slideItemSingleCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (slideItemSingleCategoryImage == null) {
        break missingId;
      }

      id = R.id.slide_item_single_category_text;
      GoalTextView slideItemSingleCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (slideItemSingleCategoryText == null) {
        break missingId;
      }

      id = R.id.slide_news_date;
      GoalTextView slideNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (slideNewsDate == null) {
        break missingId;
      }

      id = R.id.slide_news_image;
      ImageView slideNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (slideNewsImage == null) {
        break missingId;
      }

      id = R.id.slide_news_title;
      GoalTextView slideNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (slideNewsTitle == null) {
        break missingId;
      }

      id = R.id.sliding_news_single_container;
      ConstraintLayout slidingNewsSingleContainer = ViewBindings.findChildViewById(rootView, id);
      if (slidingNewsSingleContainer == null) {
        break missingId;
      }

      // Several arguments share the ImageView or GoalTextView type, so swapping two of them would
      // still compile while wiring fields to the wrong views. The order must follow the
      // constructor's parameter list.
      return new SlidingNewsSingleItemBinding((CardView) rootView, ivIcon, newsSliderCloseButton,
          slideItemSingleCategoryImage, slideItemSingleCategoryText, slideNewsDate, slideNewsImage,
          slideNewsTitle, slidingNewsSingleContainer);
    }
    // Suppose the first three lookups succeed and slide_item_single_category_text is absent. The
    // break leaves id at that text view's ID, the message names it as a full resource name of the
    // form package:id/entry, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
