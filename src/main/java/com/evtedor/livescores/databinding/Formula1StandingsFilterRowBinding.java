/*
 * Binds the formula1_standings_filter_row layout, giving typed access to a TabLayout and two
 * TabItem entries under a RelativeLayout root. inflate builds the tree and passes its root to
 * bind. bind looks up the pilot tab, the tab layout and the team tab in that order and throws
 * naming the first id it cannot find. Only when all three are found does it cast the root and
 * build the instance.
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

public final class Formula1StandingsFilterRowBinding implements ViewBinding {

  public final TabItem standingsPilotTab;

  public final TabLayout standingsTabLayout;

  public final TabItem standingsTeamTab;

  private final RelativeLayout rootView;

  /**
   * Private; bind calls it only once all three lookups are non-null.
   */
  private Formula1StandingsFilterRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TabItem standingsPilotTab, @NonNull TabLayout standingsTabLayout,
      @NonNull TabItem standingsTeamTab) {
    this.rootView = rootView;
    this.standingsPilotTab = standingsPilotTab;
    this.standingsTabLayout = standingsTabLayout;
    this.standingsTeamTab = standingsTeamTab;
  }

  @NonNull
  public static Formula1StandingsFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Formula1StandingsFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout parameters; attaching is left to the
    // addView step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.formula1_standings_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Formula1StandingsFilterRowBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The pilot tab is looked up before the tab layout, so if both are absent the message names
      // standings_pilot_tab, not the layout.
      id = R.id.standings_pilot_tab;
      TabItem standingsPilotTab = ViewBindings.findChildViewById(rootView, id);
      if (standingsPilotTab == null) {
        break missingId;
      }

      id = R.id.standings_tab_layout;
      // Each result is cast to its declared class, so a view found with the right id but the wrong
      // type fails with a ClassCastException rather than this null check.
      TabLayout standingsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (standingsTabLayout == null) {
        break missingId;
      }

      id = R.id.standings_team_tab;
      TabItem standingsTeamTab = ViewBindings.findChildViewById(rootView, id);
      if (standingsTeamTab == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new Formula1StandingsFilterRowBinding((RelativeLayout) rootView, standingsPilotTab,
          standingsTabLayout, standingsTeamTab);
    }
    // Example: if the pilot tab and tab layout are found but standings_team_tab is not, id still
    // holds R.id.standings_team_tab, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
