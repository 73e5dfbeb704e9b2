/*
 * Holds the report_filter_row layout: a RelativeLayout containing a TabLayout and two TabItem
 * entries looked up by id. inflate creates the view tree and hands its root to bind. bind resolves
 * the three children in a fixed order and either returns a holder with all of them set or throws,
 * naming the first id it could not find.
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

public final class ReportFilterRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabItem rankingClubTab;

  @NonNull
  public final TabItem rankingCountryTab;

  @NonNull
  public final TabLayout reportTabLayout;

  private ReportFilterRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TabItem rankingClubTab, @NonNull TabItem rankingCountryTab,
      @NonNull TabLayout reportTabLayout) {
    this.rootView = rootView;
    this.rankingClubTab = rankingClubTab;
    this.rankingCountryTab = rankingCountryTab;
    this.reportTabLayout = reportTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view equal to the layout root, and parent only supplies layout
    // params. attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.report_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFilterRowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The two TabItem lookups run before the TabLayout one, so when several views are absent the
      // error names ranking_club_tab first.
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

      id = R.id.report_tab_layout;
      TabLayout reportTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportTabLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a RelativeLayout, even
      // when every child was found.
      return new ReportFilterRowBinding((RelativeLayout) rootView, rankingClubTab,
          rankingCountryTab, reportTabLayout);
    }
    // Example: if ranking_club_tab and ranking_country_tab resolve but report_tab_layout does not,
    // id still holds R.id.report_tab_layout at the break. The message therefore ends with the
    // resource name id/report_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
