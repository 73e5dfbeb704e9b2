/*
 * Binds the views of the player detail stats layout to typed final fields, so screen code reaches
 * each widget through this object instead of doing its own id lookups. Both inflate methods create
 * the layout and pass its root to bind. bind finds every required child by id, wraps the included
 * toolbar in its own binding, and builds the instance only after all lookups succeed. Most text,
 * image and layout views come in pairs, one plain and one with an Rtl suffix, and both are bound;
 * nothing here picks which one is shown. A missing view stops binding with a NullPointerException
 * that names that view's id.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.imageview.ShapeableImageView;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class FragmentPlayerDetailStatsBinding implements ViewBinding {
  /**
   * The layout's outermost view, held privately and returned by getRoot; unlike the child views it
   * is not looked up by id but taken directly from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout errorCard;

  @NonNull
  public final ImageView frPlayerImage;

  @NonNull
  public final GoalTextView frPlayerNumber;

  @NonNull
  public final GoalTextView frPlayerStatsFavorite;

  /**
   * Right-to-left counterpart of frPlayerStatsFavorite; each Rtl field is looked up separately and
   * must be present in the layout for bind to succeed, even if the screen only uses one side.
   */
  @NonNull
  public final GoalTextView frPlayerStatsFavoriteRtl;

  @NonNull
  public final GoalTextView frPlayerStatsGoal;

  @NonNull
  public final GoalTextView frPlayerStatsGoalAssist;

  @NonNull
  public final GoalTextView frPlayerStatsGoalAssistRtl;

  @NonNull
  public final GoalTextView frPlayerStatsGoalRtl;

  @NonNull
  public final GoalTextView frPlayerStatsMinute;

  @NonNull
  public final GoalTextView frPlayerStatsMinuteRtl;

  @NonNull
  public final GoalTextView frPlayerStatsName;

  @NonNull
  public final GoalTextView frPlayerStatsNameRtl;

  @NonNull
  public final GoalTextView frPlayerStatsProfile;

  @NonNull
  public final GoalTextView frPlayerStatsProfileRtl;

  /**
   * Holds the binding of the included toolbar rather than a View: bind finds the included root by
   * id and passes it to NewCommonToolbarWithFavBinding.bind, so the toolbar's inner views are
   * reached through this object.
   */
  @NonNull
  public final NewCommonToolbarWithFavBinding frPlayerStatsToolbar;

  @NonNull
  public final ImageView frPlayerTeamCrest;

  @NonNull
  public final GoalTextView gtvPlayerStatsRowRating;

  @NonNull
  public final GoalTextView gtvPlayerStatsRowRatingRtl;

  @NonNull
  public final ImageView ivPlayerStatsEventView;

  @NonNull
  public final ImageView ivPlayerStatsEventViewRtl;

  @NonNull
  public final ShapeableImageView ivStatsHeader;

  @NonNull
  public final LinearLayout lyHeader;

  @NonNull
  public final LinearLayout lyHeaderRtl;

  @NonNull
  public final FrameLayout newsContainer;

  /**
   * A RelativeLayout, while its Rtl counterpart is a LinearLayout, so code that handles both sides
   * the same way has to treat them as ViewGroup or View.
   */
  @NonNull
  public final RelativeLayout rlPlayerStatsMinute;

  @NonNull
  public final LinearLayout rlPlayerStatsMinuteRtl;

  @NonNull
  public final RecyclerView rvStats;

  /**
   * Its id comes from the ads package's R class rather than the R used for the other views, so the
   * layout must contain a view that carries that ads-defined id.
   */
  @NonNull
  public final RelativeLayout spinner;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDividerRtl;

  /**
   * Receives every view that bind has already resolved, in field order; adding a view means
   * changing the field list, this parameter list and the call in bind together.
   */
  private FragmentPlayerDetailStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout errorCard, @NonNull ImageView frPlayerImage,
      @NonNull GoalTextView frPlayerNumber, @NonNull GoalTextView frPlayerStatsFavorite,
      @NonNull GoalTextView frPlayerStatsFavoriteRtl, @NonNull GoalTextView frPlayerStatsGoal,
      @NonNull GoalTextView frPlayerStatsGoalAssist, @NonNull GoalTextView frPlayerStatsGoalAssistRtl,
      @NonNull GoalTextView frPlayerStatsGoalRtl, @NonNull GoalTextView frPlayerStatsMinute,
      @NonNull GoalTextView frPlayerStatsMinuteRtl, @NonNull GoalTextView frPlayerStatsName,
      @NonNull GoalTextView frPlayerStatsNameRtl, @NonNull GoalTextView frPlayerStatsProfile,
      @NonNull GoalTextView frPlayerStatsProfileRtl,
      @NonNull NewCommonToolbarWithFavBinding frPlayerStatsToolbar,
      @NonNull ImageView frPlayerTeamCrest, @NonNull GoalTextView gtvPlayerStatsRowRating,
      @NonNull GoalTextView gtvPlayerStatsRowRatingRtl, @NonNull ImageView ivPlayerStatsEventView,
      @NonNull ImageView ivPlayerStatsEventViewRtl, @NonNull ShapeableImageView ivStatsHeader,
      @NonNull LinearLayout lyHeader, @NonNull LinearLayout lyHeaderRtl,
      @NonNull FrameLayout newsContainer, @NonNull RelativeLayout rlPlayerStatsMinute,
      @NonNull LinearLayout rlPlayerStatsMinuteRtl, @NonNull RecyclerView rvStats,
      @NonNull RelativeLayout spinner, @NonNull View statusBarView, @NonNull View vDivider,
      @NonNull View vDividerRtl) {
    this.rootView = rootView;
    this.errorCard = errorCard;
    this.frPlayerImage = frPlayerImage;
    this.frPlayerNumber = frPlayerNumber;
    this.frPlayerStatsFavorite = frPlayerStatsFavorite;
    this.frPlayerStatsFavoriteRtl = frPlayerStatsFavoriteRtl;
    this.frPlayerStatsGoal = frPlayerStatsGoal;
    this.frPlayerStatsGoalAssist = frPlayerStatsGoalAssist;
    this.frPlayerStatsGoalAssistRtl = frPlayerStatsGoalAssistRtl;
    this.frPlayerStatsGoalRtl = frPlayerStatsGoalRtl;
    this.frPlayerStatsMinute = frPlayerStatsMinute;
    this.frPlayerStatsMinuteRtl = frPlayerStatsMinuteRtl;
    this.frPlayerStatsName = frPlayerStatsName;
    this.frPlayerStatsNameRtl = frPlayerStatsNameRtl;
    this.frPlayerStatsProfile = frPlayerStatsProfile;
    this.frPlayerStatsProfileRtl = frPlayerStatsProfileRtl;
    this.frPlayerStatsToolbar = frPlayerStatsToolbar;
    this.frPlayerTeamCrest = frPlayerTeamCrest;
    this.gtvPlayerStatsRowRating = gtvPlayerStatsRowRating;
    this.gtvPlayerStatsRowRatingRtl = gtvPlayerStatsRowRatingRtl;
    this.ivPlayerStatsEventView = ivPlayerStatsEventView;
    this.ivPlayerStatsEventViewRtl = ivPlayerStatsEventViewRtl;
    this.ivStatsHeader = ivStatsHeader;
    this.lyHeader = lyHeader;
    this.lyHeaderRtl = lyHeaderRtl;
    this.newsContainer = newsContainer;
    this.rlPlayerStatsMinute = rlPlayerStatsMinute;
    this.rlPlayerStatsMinuteRtl = rlPlayerStatsMinuteRtl;
    this.rvStats = rvStats;
    this.spinner = spinner;
    this.statusBarView = statusBarView;
    this.vDivider = vDivider;
    this.vDividerRtl = vDividerRtl;
  }

  /**
   * Returns the root passed to bind, so callers attach or display this view and keep the binding
   * to reach its children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to build
   * LayoutParams from, and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static FragmentPlayerDetailStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerDetailStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent is still used to create matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_player_detail_stats, parent, false);
    // Attaching happens by hand after inflation, so a true attachToParent requires a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the returned object refers to the same views that are now
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerDetailStatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each successful lookup falls through to the return at the end of this block; any break
    // leaves the block with id still holding the id that was not found, and the code after the
    // block reports it.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest one in this sequence is named.
      id = R.id.errorCard;
      FrameLayout errorCard = ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }

      // For example, if errorCard is found but this view is not, the break below leaves id equal
      // to R.id.fr_player_image, and the exception message ends with that resource's name.
      id = R.id.fr_player_image;
      ImageView frPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerImage == null) {
        break missingId;
      }

      id = R.id.fr_player_number;
      GoalTextView frPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerNumber == null) {
        break missingId;
      }

      id = R.id.fr_player_stats_favorite;
      GoalTextView frPlayerStatsFavorite = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerStatsFavorite == null) {
        break missingId;
      }

      id = R.id.fr_player_stats_favorite_rtl;
      GoalTextView frPlayerStatsFavoriteRtl = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerStatsFavoriteRtl == null) {
        break missingId;
      }

      id = R.id.fr_player_stats_goal;
      GoalTextView frPlayerStatsGoal = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerStatsGoal == null) {
        break missingId;
      }

      id = R.id.fr_player_stats_goal_assist;
      GoalTextView frPlayerStatsGoalAssist = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerStatsGoalAssist == null) {
        break missingId;
      }

      id = R.id.fr_player_stats_goal_assist_rtl;
      GoalTextView frPlayerStatsGoalAssistRtl = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerStatsGoalAssistRtl == null) {
        break missingId;
      }

      id = R.id.fr_player_stats_goal_rtl;
      GoalTextView frPlayerStatsGoalRtl = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerStatsGoalRtl == null) {
        break missingId;
      }

      id = R.id.fr_player_stats_minute;
      GoalTextView frPlayerStatsMinute = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerStatsMinute == null) {
        break missingId;
      }

      id = R.id.fr_player_stats_minute_rtl;
      GoalTextView frPlayerStatsMinuteRtl = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerStatsMinuteRtl == null) {
        break missingId;
      }

      id = R.id.fr_player_stats_name;
      GoalTextView frPlayerStatsName = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerStatsName == null) {
        break missingId;
      }

      id = R.id.fr_player_stats_name_rtl;
      GoalTextView frPlayerStatsNameRtl = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerStatsNameRtl == null) {
        break missingId;
      }

      id = R.id.fr_player_stats_profile;
      GoalTextView frPlayerStatsProfile = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerStatsProfile == null) {
        break missingId;
      }

      id = R.id.fr_player_stats_profile_rtl;
      GoalTextView frPlayerStatsProfileRtl = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerStatsProfileRtl == null) {
        break missingId;
      }

      // The included toolbar is found by its include id as a plain View; its children are resolved
      // by the toolbar binding's own bind, not by this method.
      id = R.id.fr_player_stats_toolbar;
      View frPlayerStatsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerStatsToolbar == null) {
        break missingId;
      }
      // The constructor receives this nested binding, not the raw View, and the
      // frPlayerStatsToolbar field exposes it.
      NewCommonToolbarWithFavBinding binding_frPlayerStatsToolbar = NewCommonToolbarWithFavBinding.bind(frPlayerStatsToolbar);

      id = R.id.fr_player_team_crest;
      ImageView frPlayerTeamCrest = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerTeamCrest == null) {
        break missingId;
      }

      id = R.id.gtv_player_stats_row_rating;
      GoalTextView gtvPlayerStatsRowRating = ViewBindings.findChildViewById(rootView, id);
      if (gtvPlayerStatsRowRating == null) {
        break missingId;
      }

      id = R.id.gtv_player_stats_row_rating_rtl;
      GoalTextView gtvPlayerStatsRowRatingRtl = ViewBindings.findChildViewById(rootView, id);
      if (gtvPlayerStatsRowRatingRtl == null) {
        break missingId;
      }

      id = R.id.iv_player_stats_event_view;
      ImageView ivPlayerStatsEventView = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerStatsEventView == null) {
        break missingId;
      }

      id = R.id.iv_player_stats_event_view_rtl;
      ImageView ivPlayerStatsEventViewRtl = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerStatsEventViewRtl == null) {
        break missingId;
      }

      id = R.id.iv_stats_header;
      ShapeableImageView ivStatsHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivStatsHeader == null) {
        break missingId;
      }

      id = R.id.ly_header;
      LinearLayout lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.id.ly_header_rtl;
      LinearLayout lyHeaderRtl = ViewBindings.findChildViewById(rootView, id);
      if (lyHeaderRtl == null) {
        break missingId;
      }

      id = R.id.news_container;
      FrameLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.rl_player_stats_minute;
      RelativeLayout rlPlayerStatsMinute = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerStatsMinute == null) {
        break missingId;
      }

      id = R.id.rl_player_stats_minute_rtl;
      LinearLayout rlPlayerStatsMinuteRtl = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerStatsMinuteRtl == null) {
        break missingId;
      }

      id = R.id.rv_stats;
      RecyclerView rvStats = ViewBindings.findChildViewById(rootView, id);
      if (rvStats == null) {
        break missingId;
      }

      id = com.evtedor.livescores.ads.R.id.spinner;
      RelativeLayout spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider_rtl;
      View vDividerRtl = ViewBindings.findChildViewById(rootView, id);
      if (vDividerRtl == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast to ConstraintLayout comes after all
      // of them, so a root of the wrong type passes every lookup and then fails here with
      // ClassCastException.
      return new FragmentPlayerDetailStatsBinding((ConstraintLayout) rootView, errorCard,
          frPlayerImage, frPlayerNumber, frPlayerStatsFavorite, frPlayerStatsFavoriteRtl,
          frPlayerStatsGoal, frPlayerStatsGoalAssist, frPlayerStatsGoalAssistRtl,
          frPlayerStatsGoalRtl, frPlayerStatsMinute, frPlayerStatsMinuteRtl, frPlayerStatsName,
          frPlayerStatsNameRtl, frPlayerStatsProfile, frPlayerStatsProfileRtl,
          binding_frPlayerStatsToolbar, frPlayerTeamCrest, gtvPlayerStatsRowRating,
          gtvPlayerStatsRowRatingRtl, ivPlayerStatsEventView, ivPlayerStatsEventViewRtl,
          ivStatsHeader, lyHeader, lyHeaderRtl, newsContainer, rlPlayerStatsMinute,
          rlPlayerStatsMinuteRtl, rvStats, spinner, statusBarView, vDivider, vDividerRtl);
    }
    // getResourceName turns the numeric id into a package:type/entry string, such as one ending in
    // id/news_container, so the message names the view in readable form; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned, because a missing view always ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
