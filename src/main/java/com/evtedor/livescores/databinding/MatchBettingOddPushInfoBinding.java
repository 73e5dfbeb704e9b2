/*
 * Binds the match_betting_odd_push_info layout: a ConstraintLayout root holding two images, two
 * GoalTextView subtitles and a RelativeLayout container. Both inflate overloads end in bind. bind
 * checks five child ids in order and stops at the first one it cannot find, throwing a
 * NullPointerException with that id's resource name. A successful bind fixes all five references
 * for the binding's lifetime, and nothing is looked up again later.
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

public final class MatchBettingOddPushInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView matchBettingOddPushInfoCloseImage;

  @NonNull
  public final ImageView matchBettingOddPushInfoImage;

  @NonNull
  public final GoalTextView matchBettingSubtitle;

  @NonNull
  public final GoalTextView matchBettingSubtitleArrow;

  @NonNull
  public final RelativeLayout matchBettingSubtitleContainer;

  private MatchBettingOddPushInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView matchBettingOddPushInfoCloseImage,
      @NonNull ImageView matchBettingOddPushInfoImage, @NonNull GoalTextView matchBettingSubtitle,
      @NonNull GoalTextView matchBettingSubtitleArrow,
      @NonNull RelativeLayout matchBettingSubtitleContainer) {
    this.rootView = rootView;
    this.matchBettingOddPushInfoCloseImage = matchBettingOddPushInfoCloseImage;
    this.matchBettingOddPushInfoImage = matchBettingOddPushInfoImage;
    this.matchBettingSubtitle = matchBettingSubtitle;
    this.matchBettingSubtitleArrow = matchBettingSubtitleArrow;
    this.matchBettingSubtitleContainer = matchBettingSubtitleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBettingOddPushInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBettingOddPushInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. When attachToParent is true, the root is added
    // as the parent's last child, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.match_betting_odd_push_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBettingOddPushInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error below.
    int id;
    // The lookup order is close image, image, subtitle, subtitle arrow, container. If several of
    // these are absent, only the first in this order is reported.
    missingId: {
      id = R.id.match_betting_odd_push_info_close_image;
      // findChildViewById returns null when no view below rootView has the id. A view with the id
      // but of another class fails this assignment with ClassCastException.
      ImageView matchBettingOddPushInfoCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (matchBettingOddPushInfoCloseImage == null) {
        break missingId;
      }

      id = R.id.match_betting_odd_push_info_image;
      ImageView matchBettingOddPushInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (matchBettingOddPushInfoImage == null) {
        break missingId;
      }

      id = R.id.match_betting_subtitle;
      GoalTextView matchBettingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (matchBettingSubtitle == null) {
        break missingId;
      }

      id = R.id.match_betting_subtitle_arrow;
      GoalTextView matchBettingSubtitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (matchBettingSubtitleArrow == null) {
        break missingId;
      }

      id = R.id.match_betting_subtitle_container;
      RelativeLayout matchBettingSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchBettingSubtitleContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what lets every field be
      // @NonNull.
      return new MatchBettingOddPushInfoBinding((ConstraintLayout) rootView,
          matchBettingOddPushInfoCloseImage, matchBettingOddPushInfoImage, matchBettingSubtitle,
          matchBettingSubtitleArrow, matchBettingSubtitleContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
