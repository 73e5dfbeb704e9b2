/*
 * Wraps the team selector layout: a RelativeLayout root containing a TabLayout and two TabItem
 * views, one for away and one for home. Both inflate overloads inflate the layout and pass it to
 * bind. bind looks up the three views by id and returns a binding only if all of them are present;
 * otherwise it throws.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class BasketTeamSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabItem basketTeamSelectorTabAway;

  @NonNull
  public final TabItem basketTeamSelectorTabHome;

  @NonNull
  public final TabLayout basketTeamSelectorTabLayout;

  private BasketTeamSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TabItem basketTeamSelectorTabAway, @NonNull TabItem basketTeamSelectorTabHome,
      @NonNull TabLayout basketTeamSelectorTabLayout) {
    this.rootView = rootView;
    this.basketTeamSelectorTabAway = basketTeamSelectorTabAway;
    this.basketTeamSelectorTabHome = basketTeamSelectorTabHome;
    this.basketTeamSelectorTabLayout = basketTeamSelectorTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketTeamSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketTeamSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. It is added
    // below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.basket_team_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketTeamSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.basket_team_selector_tab_away;
      // The tab items are looked up as descendants of the root like any other view, so each id
      // must still be present on a view in the inflated tree for bind to succeed.
      TabItem basketTeamSelectorTabAway = ViewBindings.findChildViewById(rootView, id);
      if (basketTeamSelectorTabAway == null) {
        break missingId;
      }

      id = R.id.basket_team_selector_tab_home;
      TabItem basketTeamSelectorTabHome = ViewBindings.findChildViewById(rootView, id);
      if (basketTeamSelectorTabHome == null) {
        break missingId;
      }

      id = R.id.basket_team_selector_tab_layout;
      TabLayout basketTeamSelectorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketTeamSelectorTabLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new BasketTeamSelectorBinding((RelativeLayout) rootView, basketTeamSelectorTabAway,
          basketTeamSelectorTabHome, basketTeamSelectorTabLayout);
    }
    // Example: if both tab ids resolve but basket_team_selector_tab_layout does not, id holds that
    // value, and the message ends with the full name for that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
