/*
 * Binds the sliding_news_multiple_item layout and exposes seventeen typed views beneath a
 * ConstraintLayout root: three icons, a close button, three images, three titles, three CardViews
 * and four ConstraintLayouts. inflate only builds the view tree; bind does all the checking. bind
 * resolves the ids one by one in the order written, which is alphabetical by id name, and stops at
 * the first missing one to throw with its resource name. One field, slidingNewsMultipleContainer,
 * is not looked up at all. bind takes it from the root view itself, so it is the same object that
 * getRoot returns. Every field is final and non-null once construction succeeds.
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

public final class SlidingNewsMultipleItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance is also stored in slidingNewsMultipleContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatImageView ivIcon3;

  @NonNull
  public final ImageView newsSliderCloseButton;

  @NonNull
  public final GoalTextView slideNewsFirstCellTitle;

  @NonNull
  public final ImageView slideNewsImageFirst;

  @NonNull
  public final ImageView slideNewsImageSecond;

  @NonNull
  public final ImageView slideNewsImageThird;

  @NonNull
  public final GoalTextView slideNewsSecondCellTitle;

  @NonNull
  public final GoalTextView slideNewsThirdCellTitle;

  @NonNull
  public final CardView slidingNewsFirst;

  @NonNull
  public final ConstraintLayout slidingNewsFirstCell;

  /**
   * Not a child: bind assigns the root view itself here, so this field and getRoot refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout slidingNewsMultipleContainer;

  @NonNull
  public final CardView slidingNewsSecond;

  @NonNull
  public final ConstraintLayout slidingNewsSecondCell;

  @NonNull
  public final CardView slidingNewsThird;

  @NonNull
  public final ConstraintLayout slidingNewsThirdCell;

  /**
   * Receives views that bind has already verified as non-null, in the same order as the fields;
   * argument order matters because several parameters share a type, so a swap would still compile.
   */
  private SlidingNewsMultipleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon1, @NonNull AppCompatImageView ivIcon2,
      @NonNull AppCompatImageView ivIcon3, @NonNull ImageView newsSliderCloseButton,
      @NonNull GoalTextView slideNewsFirstCellTitle, @NonNull ImageView slideNewsImageFirst,
      @NonNull ImageView slideNewsImageSecond, @NonNull ImageView slideNewsImageThird,
      @NonNull GoalTextView slideNewsSecondCellTitle, @NonNull GoalTextView slideNewsThirdCellTitle,
      @NonNull CardView slidingNewsFirst, @NonNull ConstraintLayout slidingNewsFirstCell,
      @NonNull ConstraintLayout slidingNewsMultipleContainer, @NonNull CardView slidingNewsSecond,
      @NonNull ConstraintLayout slidingNewsSecondCell, @NonNull CardView slidingNewsThird,
      @NonNull ConstraintLayout slidingNewsThirdCell) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.newsSliderCloseButton = newsSliderCloseButton;
    this.slideNewsFirstCellTitle = slideNewsFirstCellTitle;
    this.slideNewsImageFirst = slideNewsImageFirst;
    this.slideNewsImageSecond = slideNewsImageSecond;
    this.slideNewsImageThird = slideNewsImageThird;
    this.slideNewsSecondCellTitle = slideNewsSecondCellTitle;
    this.slideNewsThirdCellTitle = slideNewsThirdCellTitle;
    this.slidingNewsFirst = slidingNewsFirst;
    this.slidingNewsFirstCell = slidingNewsFirstCell;
    this.slidingNewsMultipleContainer = slidingNewsMultipleContainer;
    this.slidingNewsSecond = slidingNewsSecond;
    this.slidingNewsSecondCell = slidingNewsSecondCell;
    this.slidingNewsThird = slidingNewsThird;
    this.slidingNewsThirdCell = slidingNewsThirdCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingNewsMultipleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingNewsMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, since the inflater is told not to attach.
    View root = inflater.inflate(R.layout.sliding_news_multiple_item, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingNewsMultipleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it holds the failing id. For example, if
    // all three icons exist but news_slider_close_button does not, the loop exits with id equal to
    // R.id.news_slider_close_button, and no later view is checked.
    missingId: {
      id = R.id.ivIcon1;
      // findChildViewById searches beneath rootView only, which is why the root's own view cannot
      // be found this way.
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      AppCompatImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.news_slider_close_button;
      ImageView newsSliderCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (newsSliderCloseButton == null) {
        break missingId;
      }

      id = R.id.slide_news_first_cell_title;
      GoalTextView slideNewsFirstCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (slideNewsFirstCellTitle == null) {
        break missingId;
      }

      id = R.id.slide_news_image_first;
      ImageView slideNewsImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (slideNewsImageFirst == null) {
        break missingId;
      }

      id = R.id.slide_news_image_second;
      ImageView slideNewsImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (slideNewsImageSecond == null) {
        break missingId;
      }

      id = R.id.slide_news_image_third;
      ImageView slideNewsImageThird = ViewBindings.findChildViewById(rootView, id);
      if (slideNewsImageThird == null) {
        break missingId;
      }

      id = R.id.slide_news_second_cell_title;
      GoalTextView slideNewsSecondCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (slideNewsSecondCellTitle == null) {
        break missingId;
      }

      id = R.id.slide_news_third_cell_title;
      GoalTextView slideNewsThirdCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (slideNewsThirdCellTitle == null) {
        break missingId;
      }

      id = R.id.sliding_news_first;
      CardView slidingNewsFirst = ViewBindings.findChildViewById(rootView, id);
      if (slidingNewsFirst == null) {
        break missingId;
      }

      id = R.id.sliding_news_first_cell;
      ConstraintLayout slidingNewsFirstCell = ViewBindings.findChildViewById(rootView, id);
      if (slidingNewsFirstCell == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the search covers only descendants and
      // would not match the root itself; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout slidingNewsMultipleContainer = (ConstraintLayout) rootView;

      // Lookups resume after the root cast, so a missing view from here on is reported only if
      // every earlier id was found.
      id = R.id.sliding_news_second;
      CardView slidingNewsSecond = ViewBindings.findChildViewById(rootView, id);
      if (slidingNewsSecond == null) {
        break missingId;
      }

      id = R.id.sliding_news_second_cell;
      ConstraintLayout slidingNewsSecondCell = ViewBindings.findChildViewById(rootView, id);
      if (slidingNewsSecondCell == null) {
        break missingId;
      }

      id = R.id.sliding_news_third;
      CardView slidingNewsThird = ViewBindings.findChildViewById(rootView, id);
      if (slidingNewsThird == null) {
        break missingId;
      }

      id = R.id.sliding_news_third_cell;
      ConstraintLayout slidingNewsThirdCell = ViewBindings.findChildViewById(rootView, id);
      if (slidingNewsThirdCell == null) {
        break missingId;
      }

      // All sixteen child lookups succeeded; the root is cast again for the rootView parameter and
      // is the same object as slidingNewsMultipleContainer.
      return new SlidingNewsMultipleItemBinding((ConstraintLayout) rootView, ivIcon1, ivIcon2,
          ivIcon3, newsSliderCloseButton, slideNewsFirstCellTitle, slideNewsImageFirst,
          slideNewsImageSecond, slideNewsImageThird, slideNewsSecondCellTitle,
          slideNewsThirdCellTitle, slidingNewsFirst, slidingNewsFirstCell,
          slidingNewsMultipleContainer, slidingNewsSecond, slidingNewsSecondCell, slidingNewsThird,
          slidingNewsThirdCell);
    }
    // Builds the message from the resource name of the first missing id, so fixing one missing
    // view in the layout can reveal the next on a later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
