/*
 * Binds the top-player row layout to typed fields for a crest container, a crest image, the player
 * name and three rate text views, with the root RelativeLayout doubling as topPlayerContainer. The
 * inflate overloads create the root, optionally attach it, and call bind(). bind() looks up each
 * child by id, takes the container from the root, and either builds the binding or throws naming
 * the first missing id.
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

public final class TopPlayerRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout paperTopPlayerRowCrestContainer;

  /**
   * Same object as rootView; bind() assigns it from the root rather than finding it among the
   * children.
   */
  @NonNull
  public final RelativeLayout topPlayerContainer;

  @NonNull
  public final ImageView topPlayerCrest;

  @NonNull
  public final GoalTextView topPlayerName;

  @NonNull
  public final GoalTextView topPlayerRateLast;

  @NonNull
  public final GoalTextView topPlayerRateLastSecond;

  @NonNull
  public final GoalTextView topPlayerRateLastThird;

  private TopPlayerRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout paperTopPlayerRowCrestContainer,
      @NonNull RelativeLayout topPlayerContainer, @NonNull ImageView topPlayerCrest,
      @NonNull GoalTextView topPlayerName, @NonNull GoalTextView topPlayerRateLast,
      @NonNull GoalTextView topPlayerRateLastSecond,
      @NonNull GoalTextView topPlayerRateLastThird) {
    this.rootView = rootView;
    this.paperTopPlayerRowCrestContainer = paperTopPlayerRowCrestContainer;
    this.topPlayerContainer = topPlayerContainer;
    this.topPlayerCrest = topPlayerCrest;
    this.topPlayerName = topPlayerName;
    this.topPlayerRateLast = topPlayerRateLast;
    this.topPlayerRateLastSecond = topPlayerRateLastSecond;
    this.topPlayerRateLastThird = topPlayerRateLastThird;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPlayerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The attach below is the sole attach step and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.top_player_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPlayerRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw with id naming that view. For example, if the crest
    // image and the name are both missing, the crest container is found first and only
    // top_player_crest is reported.
    missingId: {
      id = R.id.paper_top_player_row_crest_container;
      RelativeLayout paperTopPlayerRowCrestContainer = ViewBindings.findChildViewById(rootView, id);
      if (paperTopPlayerRowCrestContainer == null) {
        break missingId;
      }

      // This cast runs only after the crest container was found. A missing crest container is
      // therefore reported before a wrong root type could throw ClassCastException.
      RelativeLayout topPlayerContainer = (RelativeLayout) rootView;

      id = R.id.top_player_crest;
      ImageView topPlayerCrest = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerCrest == null) {
        break missingId;
      }

      id = R.id.top_player_name;
      GoalTextView topPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerName == null) {
        break missingId;
      }

      id = R.id.top_player_rate_last;
      GoalTextView topPlayerRateLast = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerRateLast == null) {
        break missingId;
      }

      id = R.id.top_player_rate_last_second;
      GoalTextView topPlayerRateLastSecond = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerRateLastSecond == null) {
        break missingId;
      }

      id = R.id.top_player_rate_last_third;
      GoalTextView topPlayerRateLastThird = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerRateLastThird == null) {
        break missingId;
      }

      // Both rootView and topPlayerContainer receive the root, so code can use either one to reach
      // the row's outer layout.
      return new TopPlayerRowBinding((RelativeLayout) rootView, paperTopPlayerRowCrestContainer,
          topPlayerContainer, topPlayerCrest, topPlayerName, topPlayerRateLast,
          topPlayerRateLastSecond, topPlayerRateLastThird);
    }
    // Reached only through a break, so id is the lookup that returned null. getResourceName
    // converts it to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
