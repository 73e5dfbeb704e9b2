/*
 * Wraps one inflated latest-news card and gives typed references to its category, date, divider,
 * flag, picture, reactions and title children, plus the RelativeLayout at its root. Callers either
 * inflate the layout with one of the two inflate methods or pass an existing root to bind. Both
 * paths end in bind, which looks up every child once and stores it in a final field. The binding
 * keeps no other state, so its references stay valid for as long as the view tree keeps those
 * children.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CardviewLatestNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView cardviewLatestNewsCategory;

  @NonNull
  public final GoalTextView cardviewLatestNewsDate;

  @NonNull
  public final View cardviewLatestNewsDivider;

  @NonNull
  public final ImageView cardviewLatestNewsFlag;

  /**
   * Refers to the same object as rootView, because the layout's root is itself this
   * RelativeLayout. No child lookup is done for it.
   */
  @NonNull
  public final RelativeLayout cardviewLatestNewsLayout;

  @NonNull
  public final ImageView cardviewLatestNewsPicture;

  @NonNull
  public final GoalTextView cardviewLatestNewsReactions;

  @NonNull
  public final GoalTextView cardviewLatestNewsTitle;

  private CardviewLatestNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView cardviewLatestNewsCategory,
      @NonNull GoalTextView cardviewLatestNewsDate, @NonNull View cardviewLatestNewsDivider,
      @NonNull ImageView cardviewLatestNewsFlag, @NonNull RelativeLayout cardviewLatestNewsLayout,
      @NonNull ImageView cardviewLatestNewsPicture,
      @NonNull GoalTextView cardviewLatestNewsReactions,
      @NonNull GoalTextView cardviewLatestNewsTitle) {
    this.rootView = rootView;
    this.cardviewLatestNewsCategory = cardviewLatestNewsCategory;
    this.cardviewLatestNewsDate = cardviewLatestNewsDate;
    this.cardviewLatestNewsDivider = cardviewLatestNewsDivider;
    this.cardviewLatestNewsFlag = cardviewLatestNewsFlag;
    this.cardviewLatestNewsLayout = cardviewLatestNewsLayout;
    this.cardviewLatestNewsPicture = cardviewLatestNewsPicture;
    this.cardviewLatestNewsReactions = cardviewLatestNewsReactions;
    this.cardviewLatestNewsTitle = cardviewLatestNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewLatestNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card. With no parent, the inflater has no parent from which to take
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the card itself and not
    // the parent. A given parent still supplies layout params. When attachToParent is true, the
    // card is added afterwards by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cardview_latest_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewLatestNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // The lookups run in this fixed order. If both date and title are absent, the exception
      // names the date id, since it is checked first.
      id = R.id.cardview_latest_news_category;
      GoalTextView cardviewLatestNewsCategory = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLatestNewsCategory == null) {
        break missingId;
      }

      id = R.id.cardview_latest_news_date;
      GoalTextView cardviewLatestNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLatestNewsDate == null) {
        break missingId;
      }

      id = R.id.cardview_latest_news_divider;
      View cardviewLatestNewsDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLatestNewsDivider == null) {
        break missingId;
      }

      id = R.id.cardview_latest_news_flag;
      ImageView cardviewLatestNewsFlag = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLatestNewsFlag == null) {
        break missingId;
      }

      // Reuses the root rather than searching for it. The cast throws ClassCastException if bind
      // receives a root that is not a RelativeLayout.
      RelativeLayout cardviewLatestNewsLayout = (RelativeLayout) rootView;

      id = R.id.cardview_latest_news_picture;
      ImageView cardviewLatestNewsPicture = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLatestNewsPicture == null) {
        break missingId;
      }

      id = R.id.cardview_latest_news_reactions;
      GoalTextView cardviewLatestNewsReactions = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLatestNewsReactions == null) {
        break missingId;
      }

      id = R.id.cardview_latest_news_title;
      GoalTextView cardviewLatestNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLatestNewsTitle == null) {
        break missingId;
      }

      return new CardviewLatestNewsBinding((RelativeLayout) rootView, cardviewLatestNewsCategory,
          cardviewLatestNewsDate, cardviewLatestNewsDivider, cardviewLatestNewsFlag,
          cardviewLatestNewsLayout, cardviewLatestNewsPicture, cardviewLatestNewsReactions,
          cardviewLatestNewsTitle);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
