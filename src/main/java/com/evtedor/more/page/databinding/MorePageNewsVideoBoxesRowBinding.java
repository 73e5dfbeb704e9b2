/*
 * Gives typed access to the views of the news and video boxes row layout. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each of the eight children by id in
 * order and builds the binding only if all are present. A missing child stops the lookup at that
 * id and raises NullPointerException with its resource name. No field aliases the root, so the
 * root is reachable only through getRoot.
 */
package com.evtedor.more.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.more.page.R;

import perform.goal.android.ui.main.GoalTextView;

public final class MorePageNewsVideoBoxesRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up like every other child, so a layout without guideline_center fails bind even though
   * a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView morePageNews;

  @NonNull
  public final RelativeLayout morePageNewsBox;

  @NonNull
  public final GoalTextView morePageNewsTitle;

  @NonNull
  public final GoalTextView morePageNewsTitleBody;

  @NonNull
  public final RelativeLayout morePageVideoBox;

  @NonNull
  public final ImageView morePageVideoPlay;

  @NonNull
  public final GoalTextView morePageVideoTitle;

  /**
   * Private; bind is the only caller, and it passes only views it has checked are non-null.
   */
  private MorePageNewsVideoBoxesRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull ImageView morePageNews,
      @NonNull RelativeLayout morePageNewsBox, @NonNull GoalTextView morePageNewsTitle,
      @NonNull GoalTextView morePageNewsTitleBody, @NonNull RelativeLayout morePageVideoBox,
      @NonNull ImageView morePageVideoPlay, @NonNull GoalTextView morePageVideoTitle) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.morePageNews = morePageNews;
    this.morePageNewsBox = morePageNewsBox;
    this.morePageNewsTitle = morePageNewsTitle;
    this.morePageNewsTitleBody = morePageNewsTitleBody;
    this.morePageVideoBox = morePageVideoBox;
    this.morePageVideoPlay = morePageVideoPlay;
    this.morePageVideoTitle = morePageVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePageNewsVideoBoxesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePageNewsVideoBoxesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately so this call returns the row root rather than the
    // parent.
    View root = inflater.inflate(R.layout.more_page_news_video_boxes_row, parent, false);
    // Precondition: parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePageNewsVideoBoxesRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name the one that was missing.
    int id;
    // Any failed lookup breaks to the error code after this block; falling through to the return
    // means all eight were found.
    missingId: {
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.more_page_news;
      ImageView morePageNews = ViewBindings.findChildViewById(rootView, id);
      if (morePageNews == null) {
        break missingId;
      }

      id = R.id.more_page_news_box;
      RelativeLayout morePageNewsBox = ViewBindings.findChildViewById(rootView, id);
      if (morePageNewsBox == null) {
        break missingId;
      }

      id = R.id.more_page_news_title;
      GoalTextView morePageNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (morePageNewsTitle == null) {
        break missingId;
      }

      id = R.id.more_page_news_title_body;
      GoalTextView morePageNewsTitleBody = ViewBindings.findChildViewById(rootView, id);
      if (morePageNewsTitleBody == null) {
        break missingId;
      }

      id = R.id.more_page_video_box;
      RelativeLayout morePageVideoBox = ViewBindings.findChildViewById(rootView, id);
      if (morePageVideoBox == null) {
        break missingId;
      }

      id = R.id.more_page_video_play;
      ImageView morePageVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (morePageVideoPlay == null) {
        break missingId;
      }

      id = R.id.more_page_video_title;
      GoalTextView morePageVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (morePageVideoTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here, only after all lookups succeeded.
      return new MorePageNewsVideoBoxesRowBinding((ConstraintLayout) rootView, guidelineCenter,
          morePageNews, morePageNewsBox, morePageNewsTitle, morePageNewsTitleBody,
          morePageVideoBox, morePageVideoPlay, morePageVideoTitle);
    }
    // Example: if more_page_video_box is missing, the five lookups before it succeeded, id holds
    // that video box id, and the message reports it; the two later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
