/*
 * Binds the match_betting_top_header_v2 layout, rooted at a ConstraintLayout, to a switch, two
 * TabLayouts and a text view. It resolves the same four ids as MatchBettingTopHeaderBinding but
 * has no switch container field, so code moving between the two must not rely on
 * bettingTopHeaderSwitchContainer. inflate builds the tree and hands it to bind, which returns
 * only when every child is present.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.tabs.TabLayout;

import perform.goal.android.ui.main.GoalTextView;

public final class MatchBettingTopHeaderV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat bettingTopHeaderSwitch;

  @NonNull
  public final TabLayout bettingTopHeaderTabs;

  @NonNull
  public final TabLayout bettingTopHeaderTabsLive;

  @NonNull
  public final GoalTextView bettingTopHeaderTvLive;

  private MatchBettingTopHeaderV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat bettingTopHeaderSwitch, @NonNull TabLayout bettingTopHeaderTabs,
      @NonNull TabLayout bettingTopHeaderTabsLive,
      @NonNull GoalTextView bettingTopHeaderTvLive) {
    this.rootView = rootView;
    this.bettingTopHeaderSwitch = bettingTopHeaderSwitch;
    this.bettingTopHeaderTabs = bettingTopHeaderTabs;
    this.bettingTopHeaderTabsLive = bettingTopHeaderTabsLive;
    this.bettingTopHeaderTvLive = bettingTopHeaderTvLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBettingTopHeaderV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBettingTopHeaderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is a separate step below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.match_betting_top_header_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBettingTopHeaderV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failed id in place; if both TabLayouts are
    // missing, only betting_top_header_tabs is reported.
    missingId: {
      id = R.id.betting_top_header_switch;
      SwitchCompat bettingTopHeaderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bettingTopHeaderSwitch == null) {
        break missingId;
      }

      id = R.id.betting_top_header_tabs;
      TabLayout bettingTopHeaderTabs = ViewBindings.findChildViewById(rootView, id);
      if (bettingTopHeaderTabs == null) {
        break missingId;
      }

      id = R.id.betting_top_header_tabs_live;
      TabLayout bettingTopHeaderTabsLive = ViewBindings.findChildViewById(rootView, id);
      if (bettingTopHeaderTabsLive == null) {
        break missingId;
      }

      id = R.id.betting_top_header_tv_live;
      GoalTextView bettingTopHeaderTvLive = ViewBindings.findChildViewById(rootView, id);
      if (bettingTopHeaderTvLive == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout here throws ClassCastException if the bound view has
      // another type, even though all four children were found.
      return new MatchBettingTopHeaderV2Binding((ConstraintLayout) rootView, bettingTopHeaderSwitch,
          bettingTopHeaderTabs, bettingTopHeaderTabsLive, bettingTopHeaderTvLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
