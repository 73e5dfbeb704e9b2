/*
 * Binds the betting layout: the inflated RelativeLayout root plus eleven IDs. Ten of these are
 * stored as views, and one is wrapped in a nested AdsBannerBinding. inflate builds the tree and
 * passes it to bind, which checks the IDs in a fixed order and hands the results to the private
 * constructor. The nested binding is created inside bind as soon as its container view is found,
 * so it exists before the later lookups run. If any view is absent, bind throws with the first
 * missing ID and returns no binding.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.tabs.TabLayout;
import com.evtedor.livescores.ads.databinding.AdsBannerBinding;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentIddaaBettingBinding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout, so another top element fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds a binding, not a view. The included layout's views are reached through it.
   * bind builds it with AdsBannerBinding.bind on the view found under dfp_ad_banner_container.
   */
  @NonNull
  public final AdsBannerBinding dfpAdBannerContainer;

  @NonNull
  public final TabLayout fragmentBettingNewTabs;

  @NonNull
  public final RecyclerView fragmentBulletinBettingRecyclerview;

  @NonNull
  public final GoalTextView fragmentIddaaBettingCalendarBack;

  @NonNull
  public final RelativeLayout fragmentIddaaBettingCalendarLayout;

  @NonNull
  public final FrameLayout fragmentIddaaBettingCalendarWrapper;

  @NonNull
  public final RecyclerView fragmentIddaaBettingRecyclerview;

  @NonNull
  public final RelativeLayout fragmentIddaaBettingSpinner;

  @NonNull
  public final LinearLayout layoutBettingTabs;

  @NonNull
  public final LinearLayout lyItems;

  @NonNull
  public final RelativeLayout rlAdBanner;

  /**
   * Only bind calls this. It supplies each argument after its null check, including the nested
   * banner binding it has already built.
   */
  private FragmentIddaaBettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AdsBannerBinding dfpAdBannerContainer,
      @NonNull TabLayout fragmentBettingNewTabs,
      @NonNull RecyclerView fragmentBulletinBettingRecyclerview,
      @NonNull GoalTextView fragmentIddaaBettingCalendarBack,
      @NonNull RelativeLayout fragmentIddaaBettingCalendarLayout,
      @NonNull FrameLayout fragmentIddaaBettingCalendarWrapper,
      @NonNull RecyclerView fragmentIddaaBettingRecyclerview,
      @NonNull RelativeLayout fragmentIddaaBettingSpinner,
      @NonNull LinearLayout layoutBettingTabs, @NonNull LinearLayout lyItems,
      @NonNull RelativeLayout rlAdBanner) {
    this.rootView = rootView;
    this.dfpAdBannerContainer = dfpAdBannerContainer;
    this.fragmentBettingNewTabs = fragmentBettingNewTabs;
    this.fragmentBulletinBettingRecyclerview = fragmentBulletinBettingRecyclerview;
    this.fragmentIddaaBettingCalendarBack = fragmentIddaaBettingCalendarBack;
    this.fragmentIddaaBettingCalendarLayout = fragmentIddaaBettingCalendarLayout;
    this.fragmentIddaaBettingCalendarWrapper = fragmentIddaaBettingCalendarWrapper;
    this.fragmentIddaaBettingRecyclerview = fragmentIddaaBettingRecyclerview;
    this.fragmentIddaaBettingSpinner = fragmentIddaaBettingSpinner;
    this.layoutBettingTabs = layoutBettingTabs;
    this.lyItems = lyItems;
    this.rlAdBanner = rlAdBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIddaaBettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the result is detached, and the root's XML layout attributes are not
    // applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIddaaBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the View handed to bind is the layout root and not
    // parent. The addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_iddaa_betting, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIddaaBettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.dfp_ad_banner_container;
      // This is looked up as a plain View because only its presence is checked here. Typed access
      // comes from the nested binding built next.
      View dfpAdBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dfpAdBannerContainer == null) {
        break missingId;
      }
      // This runs before the other ten lookups. An exception from the nested bind leaves this
      // method before those IDs are checked and does not go through the missing-ID message below.
      AdsBannerBinding binddfpAdBannerContainer = AdsBannerBinding.bind(dfpAdBannerContainer);

      id = R.id.fragment_betting_new_tabs;
      TabLayout fragmentBettingNewTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBettingNewTabs == null) {
        break missingId;
      }

      id = R.id.fragment_bulletin_betting_recyclerview;
      RecyclerView fragmentBulletinBettingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBulletinBettingRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_iddaa_betting_calendar_back;
      GoalTextView fragmentIddaaBettingCalendarBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIddaaBettingCalendarBack == null) {
        break missingId;
      }

      id = R.id.fragment_iddaa_betting_calendar_layout;
      RelativeLayout fragmentIddaaBettingCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIddaaBettingCalendarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_iddaa_betting_calendar_wrapper;
      FrameLayout fragmentIddaaBettingCalendarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIddaaBettingCalendarWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_iddaa_betting_recyclerview;
      RecyclerView fragmentIddaaBettingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIddaaBettingRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_iddaa_betting_spinner;
      RelativeLayout fragmentIddaaBettingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIddaaBettingSpinner == null) {
        break missingId;
      }

      id = R.id.layout_betting_tabs;
      LinearLayout layoutBettingTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutBettingTabs == null) {
        break missingId;
      }

      id = R.id.lyItems;
      LinearLayout lyItems = ViewBindings.findChildViewById(rootView, id);
      if (lyItems == null) {
        break missingId;
      }

      id = R.id.rl_ad_banner;
      RelativeLayout rlAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlAdBanner == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the container view. The cast requires a
      // RelativeLayout root.
      return new FragmentIddaaBettingBinding((RelativeLayout) rootView, binddfpAdBannerContainer,
          fragmentBettingNewTabs, fragmentBulletinBettingRecyclerview,
          fragmentIddaaBettingCalendarBack, fragmentIddaaBettingCalendarLayout,
          fragmentIddaaBettingCalendarWrapper, fragmentIddaaBettingRecyclerview,
          fragmentIddaaBettingSpinner, layoutBettingTabs, lyItems, rlAdBanner);
    }
    // For example, if every ID through layout_betting_tabs resolves but lyItems does not, id still
    // holds R.id.lyItems here and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
