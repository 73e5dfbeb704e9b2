/*
 * Binds R.layout.competition_stats_filter_row: a RelativeLayout root, a TabLayout and two TabItem
 * views, exposed as final fields. Both inflate methods end in bind, which finds the three views by
 * id in order and throws on the first absent one. Otherwise it returns an instance whose getRoot
 * gives the RelativeLayout.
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

/**
 * Uses the same tab ids that CompetitionStatisticLayoutBinding looks up, but each binding searches
 * only below the root it is given.
 */
public final class CompetitionStatsFilterRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabItem competitionStatsMatchTab;

  @NonNull
  public final TabItem competitionStatsPlayerTab;

  @NonNull
  public final TabLayout competitionStatsTabLayout;

  /**
   * Private; bind is the only caller and has already checked every argument against null.
   */
  private CompetitionStatsFilterRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TabItem competitionStatsMatchTab, @NonNull TabItem competitionStatsPlayerTab,
      @NonNull TabLayout competitionStatsTabLayout) {
    this.rootView = rootView;
    this.competitionStatsMatchTab = competitionStatsMatchTab;
    this.competitionStatsPlayerTab = competitionStatsPlayerTab;
    this.competitionStatsTabLayout = competitionStatsTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionStatsFilterRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionStatsFilterRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.competition_stats_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionStatsFilterRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The first id whose lookup returns null is the one reported, even when later views are also
      // absent.
      id = R.id.competition_stats_match_tab;
      TabItem competitionStatsMatchTab = ViewBindings.findChildViewById(rootView, id);
      if (competitionStatsMatchTab == null) {
        break missingId;
      }

      id = R.id.competition_stats_player_tab;
      TabItem competitionStatsPlayerTab = ViewBindings.findChildViewById(rootView, id);
      if (competitionStatsPlayerTab == null) {
        break missingId;
      }

      id = R.id.competition_stats_tab_layout;
      TabLayout competitionStatsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionStatsTabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; it runs only after
      // all three lookups succeed.
      return new CompetitionStatsFilterRowBinding((RelativeLayout) rootView,
          competitionStatsMatchTab, competitionStatsPlayerTab, competitionStatsTabLayout);
    }
    // getResourceName expands the stored int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
