/*
 * Binds the match_betting_top_header layout, whose root is a LinearLayout, to typed fields for a
 * switch, the RelativeLayout around it, two TabLayouts and a text view. inflate creates the tree
 * and passes it to bind. bind resolves all five children by id in a fixed order and only then
 * constructs the instance, so a returned binding never has a missing field.
 * MatchBettingTopHeaderV2Binding resolves the same switch, tab and text ids against a different
 * layout, without the container.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.tabs.TabLayout;

import perform.goal.android.ui.main.GoalTextView;

public final class MatchBettingTopHeaderBinding implements ViewBinding {
  /**
   * Unlike the V2 header, the root here is a LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat bettingTopHeaderSwitch;

  @NonNull
  public final RelativeLayout bettingTopHeaderSwitchContainer;

  @NonNull
  public final TabLayout bettingTopHeaderTabs;

  @NonNull
  public final TabLayout bettingTopHeaderTabsLive;

  @NonNull
  public final GoalTextView bettingTopHeaderTvLive;

  private MatchBettingTopHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat bettingTopHeaderSwitch,
      @NonNull RelativeLayout bettingTopHeaderSwitchContainer,
      @NonNull TabLayout bettingTopHeaderTabs, @NonNull TabLayout bettingTopHeaderTabsLive,
      @NonNull GoalTextView bettingTopHeaderTvLive) {
    this.rootView = rootView;
    this.bettingTopHeaderSwitch = bettingTopHeaderSwitch;
    this.bettingTopHeaderSwitchContainer = bettingTopHeaderSwitchContainer;
    this.bettingTopHeaderTabs = bettingTopHeaderTabs;
    this.bettingTopHeaderTabsLive = bettingTopHeaderTabsLive;
    this.bettingTopHeaderTvLive = bettingTopHeaderTvLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBettingTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBettingTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added below only on request; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.match_betting_top_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBettingTopHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order, and the first null breaks to the throw. The message therefore
    // names, for example, betting_top_header_switch_container when the switch exists but its
    // container does not.
    missingId: {
      id = R.id.betting_top_header_switch;
      SwitchCompat bettingTopHeaderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bettingTopHeaderSwitch == null) {
        break missingId;
      }

      id = R.id.betting_top_header_switch_container;
      RelativeLayout bettingTopHeaderSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (bettingTopHeaderSwitchContainer == null) {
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

      // The LinearLayout cast comes after every lookup succeeds, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new MatchBettingTopHeaderBinding((LinearLayout) rootView, bettingTopHeaderSwitch,
          bettingTopHeaderSwitchContainer, bettingTopHeaderTabs, bettingTopHeaderTabsLive,
          bettingTopHeaderTvLive);
    }
    // The failed id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
