/*
 * Binds a tennis match list row. Its ConstraintLayout root holds a player container, favourite,
 * ivIddaa and live icons, content and right-hand action layouts, a status block with its text, a
 * highlight video icon, and two nested player sub-rows. inflate builds the tree from its layout
 * and passes it to bind, which resolves each child in a fixed order. bind hands each player
 * sub-row to TennisMatchRowPlayerBinding.bind, then passes everything to the private constructor.
 * The first lookup that fails ends binding with an exception, so any instance that is returned had
 * every child found.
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

public final class TennisMatchRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayerContainer;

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

  @NonNull
  public final LinearLayout llStatus;

  /**
   * player1 and player2 are bindings, not views. Each wraps an included player sub-row and gives
   * access to that row's own children, and its getRoot returns the included view.
   */
  @NonNull
  public final TennisMatchRowPlayerBinding player1;

  @NonNull
  public final TennisMatchRowPlayerBinding player2;

  @NonNull
  public final ImageView tennisWidgetHighlightVideo;

  @NonNull
  public final GoalTextView tvMatchStatus;

  private TennisMatchRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlayerContainer, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivFav, @NonNull ImageView ivIddaa, @NonNull ImageView ivIsLive,
      @NonNull ConstraintLayout layoutContentContainer,
      @NonNull LinearLayout layoutRightActions,
      @NonNull ConstraintLayout layoutRightFirstAction,
      @NonNull ConstraintLayout layoutRightSecondAction,
      @NonNull LinearLayout llStatus,
      @NonNull TennisMatchRowPlayerBinding player1, @NonNull TennisMatchRowPlayerBinding player2,
      @NonNull ImageView tennisWidgetHighlightVideo, @NonNull GoalTextView tvMatchStatus) {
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
    this.llStatus = llStatus;
    this.player1 = player1;
    this.player2 = player2;
    this.tennisWidgetHighlightVideo = tennisWidgetHighlightVideo;
    this.tvMatchStatus = tvMatchStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TennisMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TennisMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params during inflation, and attaching happens only
    // through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tennis_match_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TennisMatchRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.clPlayerContainer;
      ConstraintLayout clPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPlayerContainer == null) {
        break missingId;
      }

      // clRoot is the row root itself, so it needs no lookup or null check; it and rootView end up
      // as the same ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivIddaa;
      ImageView ivIddaa = ViewBindings.findChildViewById(rootView, id);
      if (ivIddaa == null) {
        break missingId;
      }

      id = R.id.ivIsLive;
      ImageView ivIsLive = ViewBindings.findChildViewById(rootView, id);
      if (ivIsLive == null) {
        break missingId;
      }

      id = R.id.layoutContentContainer;
      ConstraintLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      id = R.id.layout_right_actions;
      LinearLayout layoutRightActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightActions == null) {
        break missingId;
      }

      id = R.id.layoutRightFirstAction;
      ConstraintLayout layoutRightFirstAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightFirstAction == null) {
        break missingId;
      }

      id = R.id.layoutRightSecondAction;
      ConstraintLayout layoutRightSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightSecondAction == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // The included player sub-row is first found as a plain View and then bound separately, so
      // its own children are checked by TennisMatchRowPlayerBinding.bind rather than here.
      id = R.id.player1;
      View player1 = ViewBindings.findChildViewById(rootView, id);
      if (player1 == null) {
        break missingId;
      }
      // If the inner bind finds a child missing, it throws its own exception naming the inner ID.
      // That exception is not caught here, so it leaves this method before later lookups such as
      // player2 run.
      TennisMatchRowPlayerBinding binding_player1 = TennisMatchRowPlayerBinding.bind(player1);

      id = R.id.player2;
      View player2 = ViewBindings.findChildViewById(rootView, id);
      if (player2 == null) {
        break missingId;
      }
      // The second sub-row uses the same binding class as the first, so the two have identical
      // fields and differ only in which included view they wrap.
      TennisMatchRowPlayerBinding binding_player2 = TennisMatchRowPlayerBinding.bind(player2);

      id = R.id.tennis_widget_highlight_video;
      ImageView tennisWidgetHighlightVideo = ViewBindings.findChildViewById(rootView, id);
      if (tennisWidgetHighlightVideo == null) {
        break missingId;
      }

      id = R.id.tvMatchStatus;
      GoalTextView tvMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      return new TennisMatchRowBinding((ConstraintLayout) rootView, clPlayerContainer, clRoot,
          ivFav, ivIddaa, ivIsLive, layoutContentContainer, layoutRightActions,
          layoutRightFirstAction, layoutRightSecondAction, llStatus, binding_player1,
          binding_player2, tennisWidgetHighlightVideo, tvMatchStatus);
    }
    // Reached only through a break, so id names the first outer child that was not found. For
    // example, if every view up to llStatus is found and player1 is absent, the message names
    // player1's resource and no later ID is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
