/*
 * Wraps the views of the stats_filter_tab layout: a RelativeLayout root, three TabItem children
 * and a TabLayout, each found by id and kept in a final field. Both inflate overloads end in bind,
 * so every instance passes the same id checks. The private constructor is reached only after all
 * four lookups succeed.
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

public final class StatsFilterTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabItem statsMatchTab;

  @NonNull
  public final TabItem statsPlayerTab;

  @NonNull
  public final TabItem statsSessionTab;

  @NonNull
  public final TabLayout statsTabLayout;

  private StatsFilterTabBinding(@NonNull RelativeLayout rootView, @NonNull TabItem statsMatchTab,
      @NonNull TabItem statsPlayerTab, @NonNull TabItem statsSessionTab,
      @NonNull TabLayout statsTabLayout) {
    this.rootView = rootView;
    this.statsMatchTab = statsMatchTab;
    this.statsPlayerTab = statsPlayerTab;
    this.statsSessionTab = statsSessionTab;
    this.statsTabLayout = statsTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static StatsFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsFilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it, while false stops it from
    // attaching. The addView below attaches only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stats_filter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsFilterTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. The lookups run in this fixed order and stop at the first miss.
    missingId: {
      id = R.id.stats_match_tab;
      TabItem statsMatchTab = ViewBindings.findChildViewById(rootView, id);
      if (statsMatchTab == null) {
        break missingId;
      }

      id = R.id.stats_player_tab;
      TabItem statsPlayerTab = ViewBindings.findChildViewById(rootView, id);
      if (statsPlayerTab == null) {
        break missingId;
      }

      id = R.id.stats_session_tab;
      TabItem statsSessionTab = ViewBindings.findChildViewById(rootView, id);
      if (statsSessionTab == null) {
        break missingId;
      }

      id = R.id.stats_tab_layout;
      TabLayout statsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsTabLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new StatsFilterTabBinding((RelativeLayout) rootView, statsMatchTab, statsPlayerTab,
          statsSessionTab, statsTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
