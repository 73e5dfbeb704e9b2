/*
 * Wraps the volleyball match row layout so callers get typed, non-null references to its views
 * instead of looking each one up by id. A row is built by inflate, which hands the inflated tree
 * to bind; bind finds each required child in turn, delegates the two team sub-trees to
 * VolleyballMatchRowTeamBinding.bind, and only then calls the private constructor. If any lookup
 * fails, bind throws a NullPointerException naming the missing id, so a binding object never
 * exists with a null field. The root returned by getRoot is the same ConstraintLayout that backs
 * clRoot.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Instances are only created through bind, either directly or via inflate, because the constructor
 * is private.
 */
public final class VolleyballMatchRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayerContainer;

  /**
   * Holds the same object as rootView, since bind casts the root itself instead of searching for a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivIddaa;

  @NonNull
  public final ImageView ivIsLive;

  @NonNull
  public final ConstraintLayout layoutContentContainer;

  @NonNull
  public final LinearLayout layoutRightActions;

  @NonNull
  public final ConstraintLayout layoutRightFirstAction;

  @NonNull
  public final ConstraintLayout layoutRightSecondAction;

  /**
   * Nested binding for the first team's sub-tree; its views are reached through this object rather
   * than as fields of the row.
   */
  @NonNull
  public final VolleyballMatchRowTeamBinding player1;

  @NonNull
  public final VolleyballMatchRowTeamBinding player2;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final ImageView tennisWidgetHighlightVideo;

  @NonNull
  public final GoalTextView tvHour;

  @NonNull
  public final GoalTextView tvMatchStatus;

  @NonNull
  public final GoalTextView tvV;

  private VolleyballMatchRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlayerContainer, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivFav, @NonNull ImageView ivIddaa, @NonNull ImageView ivIsLive,
      @NonNull ConstraintLayout layoutContentContainer, @NonNull LinearLayout layoutRightActions,
      @NonNull ConstraintLayout layoutRightFirstAction,
      @NonNull ConstraintLayout layoutRightSecondAction,
      @NonNull VolleyballMatchRowTeamBinding player1,
      @NonNull VolleyballMatchRowTeamBinding player2, @NonNull LinearLayout statusContainer,
      @NonNull ImageView tennisWidgetHighlightVideo, @NonNull GoalTextView tvHour,
      @NonNull GoalTextView tvMatchStatus, @NonNull GoalTextView tvV) {
    this.rootView = rootView;
    this.clPlayerContainer = clPlayerContainer;
    this.clRoot = clRoot;
    this.ivFav = ivFav;
    this.ivIddaa = ivIddaa;
    this.ivIsLive = ivIsLive;
    this.layoutContentContainer = layoutContentContainer;
    this.layoutRightActions = layoutRightActions;
    this.layoutRightFirstAction = layoutRightFirstAction;
    this.layoutRightSecondAction = layoutRightSecondAction;
    this.player1 = player1;
    this.player2 = player2;
    this.statusContainer = statusContainer;
    this.tennisWidgetHighlightVideo = tennisWidgetHighlightVideo;
    this.tvHour = tvHour;
    this.tvMatchStatus = tvMatchStatus;
    this.tvV = tvV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyballMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout's root params are resolved against it, but attachment is
    // left false and done by hand below so bind receives the row's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.volleyball_match_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballMatchRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break out of this labelled block skips the return and falls through to the exception
    // below, with id set to the view that was not found.
    missingId: {
      id = R.id.clPlayerContainer;
      ConstraintLayout clPlayerContainer = ViewBindings.findChildViewById(rootView, R.id.clPlayerContainer);
      if (clPlayerContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only below the given
      // view; a root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, R.id.ivFav);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivIddaa;
      ImageView ivIddaa = ViewBindings.findChildViewById(rootView, R.id.ivIddaa);
      if (ivIddaa == null) {
        break missingId;
      }

      id = R.id.ivIsLive;
      ImageView ivIsLive = ViewBindings.findChildViewById(rootView, R.id.ivIsLive);
      if (ivIsLive == null) {
        break missingId;
      }

      id = R.id.layoutContentContainer;
      ConstraintLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, R.id.layoutContentContainer);
      if (layoutContentContainer == null) {
        break missingId;
      }

      id = R.id.layout_right_actions;
      LinearLayout layoutRightActions = ViewBindings.findChildViewById(rootView, R.id.layout_right_actions);
      if (layoutRightActions == null) {
        break missingId;
      }

      id = R.id.layoutRightFirstAction;
      ConstraintLayout layoutRightFirstAction = ViewBindings.findChildViewById(rootView, R.id.layoutRightFirstAction);
      if (layoutRightFirstAction == null) {
        break missingId;
      }

      id = R.id.layoutRightSecondAction;
      ConstraintLayout layoutRightSecondAction = ViewBindings.findChildViewById(rootView, R.id.layoutRightSecondAction);
      if (layoutRightSecondAction == null) {
        break missingId;
      }

      id = R.id.player1;
      View player1 = ViewBindings.findChildViewById(rootView, R.id.player1);
      if (player1 == null) {
        break missingId;
      }
      // Binding the team sub-tree can itself throw, naming a view missing inside that sub-tree
      // rather than player1.
      VolleyballMatchRowTeamBinding binding_player1 = VolleyballMatchRowTeamBinding.bind(player1);

      id = R.id.player2;
      View player2 = ViewBindings.findChildViewById(rootView, R.id.player2);
      if (player2 == null) {
        break missingId;
      }
      VolleyballMatchRowTeamBinding binding_player2 = VolleyballMatchRowTeamBinding.bind(player2);

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, R.id.status_container);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.tennis_widget_highlight_video;
      ImageView tennisWidgetHighlightVideo = ViewBindings.findChildViewById(rootView, R.id.tennis_widget_highlight_video);
      if (tennisWidgetHighlightVideo == null) {
        break missingId;
      }

      id = R.id.tvHour;
      GoalTextView tvHour = ViewBindings.findChildViewById(rootView, R.id.tvHour);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMatchStatus;
      GoalTextView tvMatchStatus = ViewBindings.findChildViewById(rootView, R.id.tvMatchStatus);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tvV;
      GoalTextView tvV = ViewBindings.findChildViewById(rootView, R.id.tvV);
      if (tvV == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so all constructor arguments are
      // non-null.
      return new VolleyballMatchRowBinding((ConstraintLayout) rootView, clPlayerContainer, clRoot,
          ivFav, ivIddaa, ivIsLive, layoutContentContainer, layoutRightActions,
          layoutRightFirstAction, layoutRightSecondAction, binding_player1, binding_player2,
          statusContainer, tennisWidgetHighlightVideo, tvHour, tvMatchStatus, tvV);
    }
    // Turns the numeric id into its resource name, so the message shows which view is missing and
    // not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
