/*
 * Resolves the widget views of an inflated match_row_widget layout into typed public fields. These
 * include a guideline, paired home and away icons, text and score views, and nested containers.
 * inflate creates the tree and passes it to bind, and bind can also wrap an existing tree. bind
 * checks each child in a fixed order and throws on the first absent one, so a returned binding
 * never has a null field. One field, matchRowContainer, is the root view itself rather than a
 * child.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class MatchRowWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is a layout helper other children are positioned against. It is
   * held here like any other view.
   */
  @NonNull
  public final Guideline centerGuideline;

  /**
   * The four AppCompatImageView icons come in away and home pairs, and each pair is looked up
   * separately.
   */
  @NonNull
  public final AppCompatImageView iconFireAway;

  @NonNull
  public final AppCompatImageView iconFireHome;

  @NonNull
  public final AppCompatImageView iconFlameAway;

  @NonNull
  public final AppCompatImageView iconFlameHome;

  /**
   * Nested containers: each must be present and of the type declared here, or bind fails.
   */
  @NonNull
  public final ConstraintLayout layoutContentContainer;

  @NonNull
  public final LinearLayout layoutRightActions;

  @NonNull
  public final ConstraintLayout layoutRightFirstAction;

  @NonNull
  public final ConstraintLayout layoutRightSecondAction;

  @NonNull
  public final ConstraintLayout llMatchWidgetAway;

  @NonNull
  public final ConstraintLayout llMatchWidgetHome;

  @NonNull
  public final GoalTextView matchRowAwayRedCard;

  /**
   * Holds the same object as rootView, so getRoot() and this field refer to one view.
   */
  @NonNull
  public final ConstraintLayout matchRowContainer;

  @NonNull
  public final GoalTextView matchRowHomeRedCard;

  @NonNull
  public final GoalTextView matchWidgetAway;

  @NonNull
  public final FrameLayout matchWidgetClickable;

  @NonNull
  public final ImageView matchWidgetFavorite;

  @NonNull
  public final ImageView matchWidgetHighlightVideo;

  @NonNull
  public final GoalTextView matchWidgetHome;

  @NonNull
  public final GoalTextView matchWidgetHour;

  @NonNull
  public final ImageView matchWidgetIddaaCode;

  @NonNull
  public final ImageView matchWidgetIvLiveIcon;

  @NonNull
  public final ImageView matchWidgetRadioLiveStatus;

  @NonNull
  public final GoalTextView matchWidgetScoreAway;

  @NonNull
  public final GoalTextView matchWidgetScoreHome;

  @NonNull
  public final GoalTextView matchWidgetScoreSeparator;

  @NonNull
  public final GoalTextView matchWidgetStatus;

  /**
   * Private; only bind calls it. The root is passed twice, once as rootView and once as
   * matchRowContainer.
   */
  private MatchRowWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull AppCompatImageView iconFireAway,
      @NonNull AppCompatImageView iconFireHome, @NonNull AppCompatImageView iconFlameAway,
      @NonNull AppCompatImageView iconFlameHome,
      @NonNull ConstraintLayout layoutContentContainer,
      @NonNull LinearLayout layoutRightActions,
      @NonNull ConstraintLayout layoutRightFirstAction,
      @NonNull ConstraintLayout layoutRightSecondAction,
      @NonNull ConstraintLayout llMatchWidgetAway, @NonNull ConstraintLayout llMatchWidgetHome,
      @NonNull GoalTextView matchRowAwayRedCard, @NonNull ConstraintLayout matchRowContainer,
      @NonNull GoalTextView matchRowHomeRedCard, @NonNull GoalTextView matchWidgetAway,
      @NonNull FrameLayout matchWidgetClickable, @NonNull ImageView matchWidgetFavorite,
      @NonNull ImageView matchWidgetHighlightVideo, @NonNull GoalTextView matchWidgetHome,
      @NonNull GoalTextView matchWidgetHour, @NonNull ImageView matchWidgetIddaaCode,
      @NonNull ImageView matchWidgetIvLiveIcon, @NonNull ImageView matchWidgetRadioLiveStatus,
      @NonNull GoalTextView matchWidgetScoreAway, @NonNull GoalTextView matchWidgetScoreHome,
      @NonNull GoalTextView matchWidgetScoreSeparator,
      @NonNull GoalTextView matchWidgetStatus) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.iconFireAway = iconFireAway;
    this.iconFireHome = iconFireHome;
    this.iconFlameAway = iconFlameAway;
    this.iconFlameHome = iconFlameHome;
    this.layoutContentContainer = layoutContentContainer;
    this.layoutRightActions = layoutRightActions;
    this.layoutRightFirstAction = layoutRightFirstAction;
    this.layoutRightSecondAction = layoutRightSecondAction;
    this.llMatchWidgetAway = llMatchWidgetAway;
    this.llMatchWidgetHome = llMatchWidgetHome;
    this.matchRowAwayRedCard = matchRowAwayRedCard;
    this.matchRowContainer = matchRowContainer;
    this.matchRowHomeRedCard = matchRowHomeRedCard;
    this.matchWidgetAway = matchWidgetAway;
    this.matchWidgetClickable = matchWidgetClickable;
    this.matchWidgetFavorite = matchWidgetFavorite;
    this.matchWidgetHighlightVideo = matchWidgetHighlightVideo;
    this.matchWidgetHome = matchWidgetHome;
    this.matchWidgetHour = matchWidgetHour;
    this.matchWidgetIddaaCode = matchWidgetIddaaCode;
    this.matchWidgetIvLiveIcon = matchWidgetIvLiveIcon;
    this.matchWidgetRadioLiveStatus = matchWidgetRadioLiveStatus;
    this.matchWidgetScoreAway = matchWidgetScoreAway;
    this.matchWidgetScoreHome = matchWidgetScoreHome;
    this.matchWidgetScoreSeparator = matchWidgetScoreSeparator;
    this.matchWidgetStatus = matchWidgetStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchRowWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchRowWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. The addView below does the
    // attaching on request, and it throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.match_row_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchRowWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block, leaving id at the view that was missing. For
    // example, if match_widget_hour is absent, every earlier lookup has succeeded, id equals
    // R.id.match_widget_hour, and the code after the block reports that resource name.
    missingId: {
      id = R.id.center_guideline;
      Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.icon_fire_away;
      AppCompatImageView iconFireAway = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFireAway == null) {
        break missingId;
      }

      id = R.id.icon_fire_home;
      AppCompatImageView iconFireHome = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFireHome == null) {
        break missingId;
      }

      id = R.id.icon_flame_away;
      AppCompatImageView iconFlameAway = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFlameAway == null) {
        break missingId;
      }

      id = R.id.icon_flame_home;
      AppCompatImageView iconFlameHome = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFlameHome == null) {
        break missingId;
      }

      id = R.id.layoutContentContainer;
      ConstraintLayout layoutContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      // This container is a LinearLayout while its neighbours are ConstraintLayouts. Each cast
      // must match the element in the layout, or ClassCastException is thrown here rather than the
      // missing-view error.
      id = R.id.layout_right_actions;
      LinearLayout layoutRightActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRightActions == null) {
        break missingId;
      }

      id = R.id.layoutRightFirstAction;
      ConstraintLayout layoutRightFirstAction = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRightFirstAction == null) {
        break missingId;
      }

      id = R.id.layoutRightSecondAction;
      ConstraintLayout layoutRightSecondAction = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRightSecondAction == null) {
        break missingId;
      }

      id = R.id.ll_match_widget_away;
      ConstraintLayout llMatchWidgetAway = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMatchWidgetAway == null) {
        break missingId;
      }

      id = R.id.ll_match_widget_home;
      ConstraintLayout llMatchWidgetHome = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMatchWidgetHome == null) {
        break missingId;
      }

      id = R.id.match_row_away_red_card;
      GoalTextView matchRowAwayRedCard = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (matchRowAwayRedCard == null) {
        break missingId;
      }

      // Taken from the root by casting instead of a lookup, since findChildViewById searches the
      // root's descendants. It is never reported missing, and id is left unchanged so a later
      // failure still names the right view. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout matchRowContainer = (ConstraintLayout) rootView;

      id = R.id.match_row_home_red_card;
      GoalTextView matchRowHomeRedCard = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (matchRowHomeRedCard == null) {
        break missingId;
      }

      id = R.id.match_widget_away;
      GoalTextView matchWidgetAway = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (matchWidgetAway == null) {
        break missingId;
      }

      // Typed as a FrameLayout; the cast requires that element type in the layout.
      id = R.id.match_widget_clickable;
      FrameLayout matchWidgetClickable = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (matchWidgetClickable == null) {
        break missingId;
      }

      id = R.id.match_widget_favorite;
      ImageView matchWidgetFavorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchWidgetFavorite == null) {
        break missingId;
      }

      id = R.id.match_widget_highlight_video;
      ImageView matchWidgetHighlightVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchWidgetHighlightVideo == null) {
        break missingId;
      }

      id = R.id.match_widget_home;
      GoalTextView matchWidgetHome = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (matchWidgetHome == null) {
        break missingId;
      }

      id = R.id.match_widget_hour;
      GoalTextView matchWidgetHour = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (matchWidgetHour == null) {
        break missingId;
      }

      // Checked like the other views: absent means an exception, so callers never null-check this
      // field.
      id = R.id.match_widget_iddaa_code;
      ImageView matchWidgetIddaaCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchWidgetIddaaCode == null) {
        break missingId;
      }

      id = R.id.match_widget_iv_live_icon;
      ImageView matchWidgetIvLiveIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchWidgetIvLiveIcon == null) {
        break missingId;
      }

      id = R.id.match_widget_radio_live_status;
      ImageView matchWidgetRadioLiveStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchWidgetRadioLiveStatus == null) {
        break missingId;
      }

      id = R.id.match_widget_score_away;
      GoalTextView matchWidgetScoreAway = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (matchWidgetScoreAway == null) {
        break missingId;
      }

      id = R.id.match_widget_score_home;
      GoalTextView matchWidgetScoreHome = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (matchWidgetScoreHome == null) {
        break missingId;
      }

      id = R.id.match_widget_score_separator;
      GoalTextView matchWidgetScoreSeparator = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (matchWidgetScoreSeparator == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all children except matchRowContainer were
      // found.
      id = R.id.match_widget_status;
      GoalTextView matchWidgetStatus = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (matchWidgetStatus == null) {
        break missingId;
      }

      // matchRowContainer is passed twice, first as the root and again in its own field position,
      // so both refer to the cast root.
      return new MatchRowWidgetBinding(matchRowContainer, centerGuideline, iconFireAway,
          iconFireHome, iconFlameAway, iconFlameHome, layoutContentContainer, layoutRightActions,
          layoutRightFirstAction, layoutRightSecondAction, llMatchWidgetAway, llMatchWidgetHome,
          matchRowAwayRedCard, matchRowContainer, matchRowHomeRedCard, matchWidgetAway,
          matchWidgetClickable, matchWidgetFavorite, matchWidgetHighlightVideo, matchWidgetHome,
          matchWidgetHour, matchWidgetIddaaCode, matchWidgetIvLiveIcon, matchWidgetRadioLiveStatus,
          matchWidgetScoreAway, matchWidgetScoreHome, matchWidgetScoreSeparator, matchWidgetStatus);
    }
    // Resolves whichever id stopped the block to its package:type/entry name for the message. Only
    // one missing view is ever reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is always a NullPointerException with this message, whichever view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
