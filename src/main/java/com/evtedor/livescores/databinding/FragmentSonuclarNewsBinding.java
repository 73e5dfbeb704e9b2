/*
 * Binds a screen layout with a top bar, a TwoTabsNavigation, a NonSwipableViewPager and a
 * FrameLayout container to typed fields. Instances come only from bind, reached directly or
 * through the inflate overloads, which looks up all eleven child views beneath the root in a fixed
 * order. The first failed lookup stops the process with an exception naming that id, and no
 * partial binding is returned.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.ui.shared.navigation.TwoTabsNavigation;
import com.evtedor.livescores.presentation.views.widget.NonSwipableViewPager;

import perform.goal.android.ui.main.GoalTextView;

/**
 * All fields are final and assigned once from bind's results, so a binding always refers to the
 * single view tree it was built from.
 */
public final class FragmentSonuclarNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id, distinct from the root. The root itself is reached only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout fragmentToolbarTitle;

  @NonNull
  public final GoalTextView hamburgerMenu;

  @NonNull
  public final ImageView ivGlobalAppLogo;

  /**
   * The only field whose id comes from a different R class than the rest. The other ImageView
   * fields use the app's own ids.
   */
  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final FrameLayout newsContainer;

  /**
   * A custom view class. The lookup casts to it, so the layout must declare this class or a
   * subclass at this id.
   */
  @NonNull
  public final TwoTabsNavigation sonuclarNewsNavigation;

  @NonNull
  public final GoalTextView sonuclarNewsTitle;

  @NonNull
  public final ConstraintLayout sonuclarNewsTopBar;

  /**
   * As with the navigation field, the cast demands a NonSwipableViewPager or a subclass at this
   * id.
   */
  @NonNull
  public final NonSwipableViewPager sonuclarNewsViewpager;

  /**
   * Held as a plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView toolbarAppLogo;

  /**
   * Private so that only bind creates instances, after it has checked all eleven lookups for null.
   */
  private FragmentSonuclarNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentToolbarTitle, @NonNull GoalTextView hamburgerMenu,
      @NonNull ImageView ivGlobalAppLogo, @NonNull ImageView navigationIcon,
      @NonNull FrameLayout newsContainer, @NonNull TwoTabsNavigation sonuclarNewsNavigation,
      @NonNull GoalTextView sonuclarNewsTitle, @NonNull ConstraintLayout sonuclarNewsTopBar,
      @NonNull NonSwipableViewPager sonuclarNewsViewpager, @NonNull View statusBarView,
      @NonNull ImageView toolbarAppLogo) {
    this.rootView = rootView;
    this.fragmentToolbarTitle = fragmentToolbarTitle;
    this.hamburgerMenu = hamburgerMenu;
    this.ivGlobalAppLogo = ivGlobalAppLogo;
    this.navigationIcon = navigationIcon;
    this.newsContainer = newsContainer;
    this.sonuclarNewsNavigation = sonuclarNewsNavigation;
    this.sonuclarNewsTitle = sonuclarNewsTitle;
    this.sonuclarNewsTopBar = sonuclarNewsTopBar;
    this.sonuclarNewsViewpager = sonuclarNewsViewpager;
    this.statusBarView = statusBarView;
    this.toolbarAppLogo = toolbarAppLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSonuclarNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSonuclarNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. A true attach flag requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_sonuclar_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only once the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSonuclarNewsBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    // Each break leaves the block with id still holding the failed lookup. Lookups run top to
    // bottom, so the earliest missing view in this order is the one reported.
    missingId: {
      id = R.id.fragment_toolbar_title;
      // The result of findChildViewById is cast to ConstraintLayout here, so a different view
      // class at this id throws ClassCastException instead of breaking out.
      ConstraintLayout fragmentToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbarTitle == null) {
        break missingId;
      }

      id = R.id.hamburger_menu;
      GoalTextView hamburgerMenu = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerMenu == null) {
        break missingId;
      }

      id = R.id.iv_global_app_logo;
      ImageView ivGlobalAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalAppLogo == null) {
        break missingId;
      }

      // This id comes from com.evtedor.livescores.ads.R, not the app R. The view in the layout
      // must carry that id for the lookup to succeed.
      id = com.evtedor.livescores.ads.R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.news_container;
      FrameLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.sonuclar_news_navigation;
      TwoTabsNavigation sonuclarNewsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sonuclarNewsNavigation == null) {
        break missingId;
      }

      id = R.id.sonuclar_news_title;
      GoalTextView sonuclarNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sonuclarNewsTitle == null) {
        break missingId;
      }

      id = R.id.sonuclar_news_top_bar;
      ConstraintLayout sonuclarNewsTopBar = ViewBindings.findChildViewById(rootView, id);
      if (sonuclarNewsTopBar == null) {
        break missingId;
      }

      id = R.id.sonuclar_news_viewpager;
      NonSwipableViewPager sonuclarNewsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (sonuclarNewsViewpager == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar_app_logo;
      ImageView toolbarAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppLogo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws. Neighbouring arguments share
      // types, such as ivGlobalAppLogo and navigationIcon, so keeping this order aligned with the
      // constructor is what places each view in the right field.
      return new FragmentSonuclarNewsBinding((ConstraintLayout) rootView, fragmentToolbarTitle,
          hamburgerMenu, ivGlobalAppLogo, navigationIcon, newsContainer, sonuclarNewsNavigation,
          sonuclarNewsTitle, sonuclarNewsTopBar, sonuclarNewsViewpager, statusBarView,
          toolbarAppLogo);
    }
    // For example, a missing sonuclar_news_viewpager yields a message ending in
    // id/sonuclar_news_viewpager. getResourceName throws Resources.NotFoundException for an
    // unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
