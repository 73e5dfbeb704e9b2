/*
 * Binds the ranking filter row. inflate builds R.layout.ranking_filter_row under a RelativeLayout
 * root, and bind looks up a TabLayout and two TabItem views, club and country, by id. The three
 * views are kept in final fields for callers. bind throws if any of the three ids is not found
 * under the root.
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

public final class RankingFilterRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabItem rankingClubTab;

  @NonNull
  public final TabItem rankingCountryTab;

  @NonNull
  public final TabLayout rankingTabLayout;

  private RankingFilterRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TabItem rankingClubTab, @NonNull TabItem rankingCountryTab,
      @NonNull TabLayout rankingTabLayout) {
    this.rootView = rootView;
    this.rankingClubTab = rankingClubTab;
    this.rankingCountryTab = rankingCountryTab;
    this.rankingTabLayout = rankingTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; the optional addView below does the attaching. That step
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.ranking_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingFilterRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The tab items are checked before the TabLayout. If the club tab is found but the country tab
    // is missing, id holds R.id.ranking_country_tab when the block is left.
    missingId: {
      id = R.id.ranking_club_tab;
      TabItem rankingClubTab = ViewBindings.findChildViewById(rootView, id);
      if (rankingClubTab == null) {
        break missingId;
      }

      id = R.id.ranking_country_tab;
      TabItem rankingCountryTab = ViewBindings.findChildViewById(rootView, id);
      if (rankingCountryTab == null) {
        break missingId;
      }

      id = R.id.ranking_tab_layout;
      TabLayout rankingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingTabLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new RankingFilterRowBinding((RelativeLayout) rootView, rankingClubTab,
          rankingCountryTab, rankingTabLayout);
    }
    // The stored id becomes a resource name for the message. In the case above, the message ends
    // in id/ranking_country_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
