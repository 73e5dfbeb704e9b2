/*
 * Gives typed, non-null handles to the views of one inflated match-row layout. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind looks up
 * each required child by id in a fixed order and throws at the first one that is absent; when all
 * are found, it hands them to the private constructor. The object then holds only final references
 * fixed at construction, which callers read through the public fields and getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the full set of lookups.
 */
public final class BasketMatchRowWidgetBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot. bind passes the same object for
   * basketMatchRowContainer, so the two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root view into this field, so it aliases rootView rather
   * than naming a nested container.
   */
  @NonNull
  public final ConstraintLayout basketMatchRowContainer;

  @NonNull
  public final GoalTextView basketMatchWidgetAway;

  @NonNull
  public final FrameLayout basketMatchWidgetClickable;

  @NonNull
  public final ImageView basketMatchWidgetFavorite;

  @NonNull
  public final GoalTextView basketMatchWidgetHome;

  @NonNull
  public final GoalTextView basketMatchWidgetHour;

  @NonNull
  public final ImageView basketMatchWidgetIddaaCode;

  @NonNull
  public final ImageView basketMatchWidgetIvLiveIcon;

  @NonNull
  public final GoalTextView basketMatchWidgetScoreAway;

  @NonNull
  public final GoalTextView basketMatchWidgetScoreHome;

  @NonNull
  public final GoalTextView basketMatchWidgetScoreSeparator;

  @NonNull
  public final GoalTextView basketMatchWidgetStatus;

  @NonNull
  public final RelativeLayout basketMatchWidgetStatusAndHour;

  /**
   * A constraint guideline that draws nothing, yet bind still requires it; removing it from the
   * layout makes bind throw like any missing visible child.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ConstraintLayout layoutContentContainer;

  @NonNull
  public final LinearLayout layoutRightActions;

  @NonNull
  public final ConstraintLayout layoutRightFirstAction;

  @NonNull
  public final ConstraintLayout layoutRightSecondAction;

  @NonNull
  public final ImageView matchWidgetHighlightVideo;

  /**
   * Reached only from bind after every lookup returned non-null, so it simply stores the arguments
   * and does no checking of its own.
   */
  private BasketMatchRowWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout basketMatchRowContainer,
      @NonNull GoalTextView basketMatchWidgetAway,
      @NonNull FrameLayout basketMatchWidgetClickable,
      @NonNull ImageView basketMatchWidgetFavorite, @NonNull GoalTextView basketMatchWidgetHome,
      @NonNull GoalTextView basketMatchWidgetHour,
      @NonNull ImageView basketMatchWidgetIddaaCode, @NonNull ImageView basketMatchWidgetIvLiveIcon,
      @NonNull GoalTextView basketMatchWidgetScoreAway,
      @NonNull GoalTextView basketMatchWidgetScoreHome,
      @NonNull GoalTextView basketMatchWidgetScoreSeparator,
      @NonNull GoalTextView basketMatchWidgetStatus,
      @NonNull RelativeLayout basketMatchWidgetStatusAndHour, @NonNull Guideline centerGuideline,
      @NonNull ConstraintLayout layoutContentContainer, @NonNull LinearLayout layoutRightActions,
      @NonNull ConstraintLayout layoutRightFirstAction,
      @NonNull ConstraintLayout layoutRightSecondAction,
      @NonNull ImageView matchWidgetHighlightVideo) {
    this.rootView = rootView;
    this.basketMatchRowContainer = basketMatchRowContainer;
    this.basketMatchWidgetAway = basketMatchWidgetAway;
    this.basketMatchWidgetClickable = basketMatchWidgetClickable;
    this.basketMatchWidgetFavorite = basketMatchWidgetFavorite;
    this.basketMatchWidgetHome = basketMatchWidgetHome;
    this.basketMatchWidgetHour = basketMatchWidgetHour;
    this.basketMatchWidgetIddaaCode = basketMatchWidgetIddaaCode;
    this.basketMatchWidgetIvLiveIcon = basketMatchWidgetIvLiveIcon;
    this.basketMatchWidgetScoreAway = basketMatchWidgetScoreAway;
    this.basketMatchWidgetScoreHome = basketMatchWidgetScoreHome;
    this.basketMatchWidgetScoreSeparator = basketMatchWidgetScoreSeparator;
    this.basketMatchWidgetStatus = basketMatchWidgetStatus;
    this.basketMatchWidgetStatusAndHour = basketMatchWidgetStatusAndHour;
    this.centerGuideline = centerGuideline;
    this.layoutContentContainer = layoutContentContainer;
    this.layoutRightActions = layoutRightActions;
    this.layoutRightFirstAction = layoutRightFirstAction;
    this.layoutRightSecondAction = layoutRightSecondAction;
    this.matchWidgetHighlightVideo = matchWidgetHighlightVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached; the
   * caller must add it to a view group.
   */
  @NonNull
  public static BasketMatchRowWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot set to false even when attaching, so parent only supplies layout
   * params and the returned view is the layout's own root, not parent, which bind needs. Attaching
   * is done by hand with addView, which fails with a NullPointerException if attachToParent is
   * true and parent is null.
   */
  @NonNull
  public static BasketMatchRowWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_match_row_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first absent child, in the order below. For example, if the layout lacks
   * basket_match_widget_hour, the away, clickable, favorite and home lookups succeed, id is then
   * set to the hour id, the lookup returns null, and the break leads to the throw naming that id.
   */
  @NonNull
  public static BasketMatchRowWidgetBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id then holds its resource id.
    int id;
    missingId: {
      // Taken from the root directly because findChildViewById searches only beneath rootView,
      // never rootView itself. This cast runs before any lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException before a missing child can be reported.
      ConstraintLayout basketMatchRowContainer = (ConstraintLayout) rootView;

      // Each id is assigned before its lookup, so after a break it still names the failed view. If
      // rootView is not a ViewGroup, the helper returns null here and this first id is reported.
      id = R.id.basket_match_widget_away;
      GoalTextView basketMatchWidgetAway = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (basketMatchWidgetAway == null) {
        break missingId;
      }

      id = R.id.basket_match_widget_clickable;
      FrameLayout basketMatchWidgetClickable = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (basketMatchWidgetClickable == null) {
        break missingId;
      }

      id = R.id.basket_match_widget_favorite;
      ImageView basketMatchWidgetFavorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (basketMatchWidgetFavorite == null) {
        break missingId;
      }

      id = R.id.basket_match_widget_home;
      GoalTextView basketMatchWidgetHome = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (basketMatchWidgetHome == null) {
        break missingId;
      }

      id = R.id.basket_match_widget_hour;
      GoalTextView basketMatchWidgetHour = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (basketMatchWidgetHour == null) {
        break missingId;
      }

      id = R.id.basket_match_widget_iddaa_code;
      ImageView basketMatchWidgetIddaaCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (basketMatchWidgetIddaaCode == null) {
        break missingId;
      }

      id = R.id.basket_match_widget_iv_live_icon;
      ImageView basketMatchWidgetIvLiveIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (basketMatchWidgetIvLiveIcon == null) {
        break missingId;
      }

      id = R.id.basket_match_widget_score_away;
      GoalTextView basketMatchWidgetScoreAway = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (basketMatchWidgetScoreAway == null) {
        break missingId;
      }

      id = R.id.basket_match_widget_score_home;
      GoalTextView basketMatchWidgetScoreHome = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (basketMatchWidgetScoreHome == null) {
        break missingId;
      }

      id = R.id.basket_match_widget_score_separator;
      GoalTextView basketMatchWidgetScoreSeparator = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (basketMatchWidgetScoreSeparator == null) {
        break missingId;
      }

      id = R.id.basket_match_widget_status;
      GoalTextView basketMatchWidgetStatus = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (basketMatchWidgetStatus == null) {
        break missingId;
      }

      id = R.id.basket_match_widget_status_and_hour;
      RelativeLayout basketMatchWidgetStatusAndHour = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (basketMatchWidgetStatusAndHour == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.layoutContentContainer;
      ConstraintLayout layoutContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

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

      id = R.id.match_widget_highlight_video;
      ImageView matchWidgetHighlightVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchWidgetHighlightVideo == null) {
        break missingId;
      }

      // Casts the root again; both the rootView and basketMatchRowContainer parameters receive the
      // same object.
      return new BasketMatchRowWidgetBinding((ConstraintLayout) rootView, basketMatchRowContainer,
          basketMatchWidgetAway, basketMatchWidgetClickable, basketMatchWidgetFavorite,
          basketMatchWidgetHome, basketMatchWidgetHour, basketMatchWidgetIddaaCode,
          basketMatchWidgetIvLiveIcon, basketMatchWidgetScoreAway, basketMatchWidgetScoreHome,
          basketMatchWidgetScoreSeparator, basketMatchWidgetStatus, basketMatchWidgetStatusAndHour,
          centerGuideline, layoutContentContainer, layoutRightActions, layoutRightFirstAction,
          layoutRightSecondAction, matchWidgetHighlightVideo);
    }
    // getResourceName turns the failed id into a package:type/name string, for example ending in
    // id/basket_match_widget_hour, so the message names the resource and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, not a layout-specific type, so any code that guards
    // against a bad layout must catch this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
