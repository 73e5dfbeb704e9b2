/*
 * Binds the dazn_banner layout, which has nine required child views: a container, two wrapper
 * RelativeLayouts, a logo, two crest images and three GoalTextViews. Unlike the other bindings,
 * inflate puts the layout's content straight into a caller's parent and binds that parent, so the
 * binding's root is the caller's ViewGroup. bind checks the children one by one in a fixed order
 * and stops at the first that is missing. It can also be called alone on a view that already holds
 * these children.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class DaznBannerBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate that is the caller's parent, so it is
   * typed as a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GoalTextView daznBannerArrow;

  @NonNull
  public final RelativeLayout daznBannerBadgesWrapper;

  @NonNull
  public final ConstraintLayout daznBannerContainer;

  @NonNull
  public final ImageView daznBannerCrestAway;

  @NonNull
  public final ImageView daznBannerCrestHome;

  @NonNull
  public final ImageView daznBannerLogo;

  @NonNull
  public final GoalTextView daznBannerMainText;

  @NonNull
  public final GoalTextView daznBannerSubText;

  @NonNull
  public final RelativeLayout daznBannerTextWrapper;

  private DaznBannerBinding(@NonNull View rootView, @NonNull GoalTextView daznBannerArrow,
      @NonNull RelativeLayout daznBannerBadgesWrapper,
      @NonNull ConstraintLayout daznBannerContainer, @NonNull ImageView daznBannerCrestAway,
      @NonNull ImageView daznBannerCrestHome, @NonNull ImageView daznBannerLogo,
      @NonNull GoalTextView daznBannerMainText, @NonNull GoalTextView daznBannerSubText,
      @NonNull RelativeLayout daznBannerTextWrapper) {
    this.rootView = rootView;
    this.daznBannerArrow = daznBannerArrow;
    this.daznBannerBadgesWrapper = daznBannerBadgesWrapper;
    this.daznBannerContainer = daznBannerContainer;
    this.daznBannerCrestAway = daznBannerCrestAway;
    this.daznBannerCrestHome = daznBannerCrestHome;
    this.daznBannerLogo = daznBannerLogo;
    this.daznBannerMainText = daznBannerMainText;
    this.daznBannerSubText = daznBannerSubText;
    this.daznBannerTextWrapper = daznBannerTextWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parent-less overload exists, because the content has to be added into an existing
   * ViewGroup.
   */
  @NonNull
  public static DaznBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check fails with a NullPointerException named "parent" before any inflation is
    // attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the content to parent and returns
    // parent, so bind is given parent. The lookups therefore search under parent, and any child
    // parent already holds with one of these ids is also a candidate.
    inflater.inflate(R.layout.dazn_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static DaznBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The nine lookups run in field order and the first null breaks out. For example, if the
      // arrow is found but the badges wrapper is not, id is dazn_banner_badges_wrapper at the
      // break, and the message names that view. Each cast throws ClassCastException if the view
      // with that id has another type.
      id = R.id.dazn_banner_arrow;
      GoalTextView daznBannerArrow = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (daznBannerArrow == null) {
        break missingId;
      }

      id = R.id.dazn_banner_badges_wrapper;
      RelativeLayout daznBannerBadgesWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (daznBannerBadgesWrapper == null) {
        break missingId;
      }

      id = R.id.dazn_banner_container;
      ConstraintLayout daznBannerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (daznBannerContainer == null) {
        break missingId;
      }

      id = R.id.dazn_banner_crest_away;
      ImageView daznBannerCrestAway = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (daznBannerCrestAway == null) {
        break missingId;
      }

      id = R.id.dazn_banner_crest_home;
      ImageView daznBannerCrestHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (daznBannerCrestHome == null) {
        break missingId;
      }

      id = R.id.dazn_banner_logo;
      ImageView daznBannerLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (daznBannerLogo == null) {
        break missingId;
      }

      id = R.id.dazn_banner_main_text;
      GoalTextView daznBannerMainText = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (daznBannerMainText == null) {
        break missingId;
      }

      id = R.id.dazn_banner_sub_text;
      GoalTextView daznBannerSubText = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (daznBannerSubText == null) {
        break missingId;
      }

      id = R.id.dazn_banner_text_wrapper;
      RelativeLayout daznBannerTextWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (daznBannerTextWrapper == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root.
      return new DaznBannerBinding(rootView, daznBannerArrow, daznBannerBadgesWrapper,
          daznBannerContainer, daznBannerCrestAway, daznBannerCrestHome, daznBannerLogo,
          daznBannerMainText, daznBannerSubText, daznBannerTextWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
