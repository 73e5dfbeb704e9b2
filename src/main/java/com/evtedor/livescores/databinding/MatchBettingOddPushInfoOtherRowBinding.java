/*
 * Binds the match_betting_odd_push_info_other_row layout: a ConstraintLayout root with a header
 * arrow, a close image, a main image, a GoalTextView subtitle and a RelativeLayout container.
 * Unlike the med-row binding, the main image here is a plain ImageView. Both inflate overloads
 * funnel into bind, which resolves the five children in one fixed order. bind returns only when
 * all five are found; otherwise it throws with the resource name of the first missing one.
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

import perform.goal.android.ui.main.GoalTextView;

public final class MatchBettingOddPushInfoOtherRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is set once in the constructor and always non-null after a
   * successful bind.
   */
  @NonNull
  public final ImageView ivMatchBettingHeaderArrow;

  @NonNull
  public final ImageView matchBettingOddPushInfoCloseImage;

  @NonNull
  public final ImageView matchBettingOddPushInfoImage;

  @NonNull
  public final GoalTextView matchBettingSubtitle;

  @NonNull
  public final RelativeLayout matchBettingSubtitleContainer;

  private MatchBettingOddPushInfoOtherRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMatchBettingHeaderArrow,
      @NonNull ImageView matchBettingOddPushInfoCloseImage,
      @NonNull ImageView matchBettingOddPushInfoImage, @NonNull GoalTextView matchBettingSubtitle,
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
  public static MatchBettingOddPushInfoOtherRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBettingOddPushInfoOtherRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_betting_odd_push_info_other_row, parent, false);
    // The root is added only on request, as the last child of parent; a null parent with
    // attachToParent true ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBettingOddPushInfoOtherRowBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error below.
    int id;
    // Each lookup updates id before searching, so leaving the block at any null check carries
    // exactly the id that was not found.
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
      // Any View subclass found under this id must be an ImageView for this assignment to succeed.
      ImageView matchBettingOddPushInfoImage = ViewBindings.findChildViewById(rootView, id);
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

      // The five children and the ConstraintLayout cast are all resolved before construction, so
      // the constructor only stores references.
      return new MatchBettingOddPushInfoOtherRowBinding((ConstraintLayout) rootView,
          ivMatchBettingHeaderArrow, matchBettingOddPushInfoCloseImage, matchBettingOddPushInfoImage,
          matchBettingSubtitle, matchBettingSubtitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
