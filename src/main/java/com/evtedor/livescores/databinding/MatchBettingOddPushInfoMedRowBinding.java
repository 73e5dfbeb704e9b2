/*
 * Binds the match_betting_odd_push_info_med_row layout: a ConstraintLayout root with a header
 * arrow, a close image, a ShapeableImageView, a GoalTextView subtitle and a RelativeLayout
 * container. Inflation and binding run in one pass: inflate builds the tree, then bind resolves
 * the five children by id. bind either returns a binding with every field set or throws for the
 * first absent id. The binding holds no other state, so a new one is needed for each inflated row.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.imageview.ShapeableImageView;

import perform.goal.android.ui.main.GoalTextView;

public final class MatchBettingOddPushInfoMedRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMatchBettingHeaderArrow;

  @NonNull
  public final ImageView matchBettingOddPushInfoCloseImage;

  @NonNull
  public final ShapeableImageView matchBettingOddPushInfoImage;

  @NonNull
  public final GoalTextView matchBettingSubtitle;

  @NonNull
  public final RelativeLayout matchBettingSubtitleContainer;

  private MatchBettingOddPushInfoMedRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMatchBettingHeaderArrow,
      @NonNull ImageView matchBettingOddPushInfoCloseImage,
      @NonNull ShapeableImageView matchBettingOddPushInfoImage,
      @NonNull GoalTextView matchBettingSubtitle,
      @NonNull RelativeLayout matchBettingSubtitleContainer) {
    this.rootView = rootView;
    this.ivMatchBettingHeaderArrow = ivMatchBettingHeaderArrow;
    this.matchBettingOddPushInfoCloseImage = matchBettingOddPushInfoCloseImage;
    this.matchBettingOddPushInfoImage = matchBettingOddPushInfoImage;
    this.matchBettingSubtitle = matchBettingSubtitle;
    this.matchBettingSubtitleContainer = matchBettingSubtitleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBettingOddPushInfoMedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBettingOddPushInfoMedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent only for layout params, then adding the view manually, keeps inflation
    // identical whether or not the caller attaches.
    View root = inflater.inflate(R.layout.match_betting_odd_push_info_med_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBettingOddPushInfoMedRowBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error below.
    int id;
    // The header arrow is checked first and the container last. If only the subtitle is absent, id
    // ends as R.id.match_betting_subtitle when the block is left.
    missingId: {
      id = R.id.iv_match_betting_header_arrow;
      ImageView ivMatchBettingHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchBettingHeaderArrow == null) {
        break missingId;
      }

      id = R.id.match_betting_odd_push_info_close_image;
      ImageView matchBettingOddPushInfoCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (matchBettingOddPushInfoCloseImage == null) {
        break missingId;
      }

      id = R.id.match_betting_odd_push_info_image;
      // The view under this id must be a ShapeableImageView, not just any ImageView; a plain
      // ImageView here fails the assignment with ClassCastException.
      ShapeableImageView matchBettingOddPushInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (matchBettingOddPushInfoImage == null) {
        break missingId;
      }

      id = R.id.match_betting_subtitle;
      GoalTextView matchBettingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (matchBettingSubtitle == null) {
        break missingId;
      }

      id = R.id.match_betting_subtitle_container;
      RelativeLayout matchBettingSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchBettingSubtitleContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, so a root of another type fails here
      // after all child checks have passed.
      return new MatchBettingOddPushInfoMedRowBinding((ConstraintLayout) rootView,
          ivMatchBettingHeaderArrow, matchBettingOddPushInfoCloseImage, matchBettingOddPushInfoImage,
          matchBettingSubtitle, matchBettingSubtitleContainer);
    }
    // A NullPointerException is used for the absent view, carrying the resource name of the id
    // left set when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
