/*
 * Binds the transfer filter row, exposing a tab layout and its two tab items through typed fields.
 * inflate creates the layout and passes its root to bind, which looks up the date tab, the tab
 * layout and the team tab in that order. The first of these not found ends binding with a
 * NullPointerException naming its resource.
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

public final class CompetitionTransferFilterRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabItem competitionTransferDateTab;

  @NonNull
  public final TabLayout competitionTransferTabLayout;

  @NonNull
  public final TabItem competitionTransferTeamTab;

  private CompetitionTransferFilterRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TabItem competitionTransferDateTab,
      @NonNull TabLayout competitionTransferTabLayout,
      @NonNull TabItem competitionTransferTeamTab) {
    this.rootView = rootView;
    this.competitionTransferDateTab = competitionTransferDateTab;
    this.competitionTransferTabLayout = competitionTransferTabLayout;
    this.competitionTransferTeamTab = competitionTransferTeamTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionTransferFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionTransferFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row root. The attachToParent flag is
    // handled after inflating and requires a non-null parent.
    View root = inflater.inflate(R.layout.competition_transfer_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionTransferFilterRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the three lookups, so if the date tab is found but the tab layout
    // is not, the break leaves id as competition_transfer_tab_layout.
    missingId: {
      id = R.id.competition_transfer_date_tab;
      TabItem competitionTransferDateTab = ViewBindings.findChildViewById(rootView, id);
      if (competitionTransferDateTab == null) {
        break missingId;
      }

      id = R.id.competition_transfer_tab_layout;
      TabLayout competitionTransferTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionTransferTabLayout == null) {
        break missingId;
      }

      id = R.id.competition_transfer_team_tab;
      TabItem competitionTransferTeamTab = ViewBindings.findChildViewById(rootView, id);
      if (competitionTransferTeamTab == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new CompetitionTransferFilterRowBinding((RelativeLayout) rootView,
          competitionTransferDateTab, competitionTransferTabLayout, competitionTransferTeamTab);
    }
    // Converts the stored ID to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
