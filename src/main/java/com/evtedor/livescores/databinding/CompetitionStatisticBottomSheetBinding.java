/*
 * Binds the statistic bottom sheet layout: a ConstraintLayout root with a close container, a
 * title, a star icon, a header row, a title container and a RecyclerView list. bind finds six
 * children by id, in a fixed order inside a labeled block, and throws naming the first one not
 * found. The seventh field, topTeamListContainer, is the root itself, so it equals getRoot. Both
 * inflate overloads funnel into bind, so every holder has all fields non-null.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CompetitionStatisticBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout closeSheetContainer;

  @NonNull
  public final GoalTextView competitionTitle;

  @NonNull
  public final LinearLayout headerItems;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final ConstraintLayout titleHeaderContainer;

  /**
   * Only bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView topTeamDataRvList;

  @NonNull
  public final ConstraintLayout topTeamListContainer;

  private CompetitionStatisticBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closeSheetContainer, @NonNull GoalTextView competitionTitle,
      @NonNull LinearLayout headerItems, @NonNull ImageView starIcon,
      @NonNull ConstraintLayout titleHeaderContainer, @NonNull RecyclerView topTeamDataRvList,
      @NonNull ConstraintLayout topTeamListContainer) {
    this.rootView = rootView;
    this.closeSheetContainer = closeSheetContainer;
    this.competitionTitle = competitionTitle;
    this.headerItems = headerItems;
    this.starIcon = starIcon;
    this.titleHeaderContainer = titleHeaderContainer;
    this.topTeamDataRvList = topTeamDataRvList;
    this.topTeamListContainer = topTeamListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionStatisticBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionStatisticBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.competition_statistic_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionStatisticBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_sheet_container;
      FrameLayout closeSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeSheetContainer == null) {
        break missingId;
      }

      id = R.id.competition_title;
      GoalTextView competitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (competitionTitle == null) {
        break missingId;
      }

      id = R.id.headerItems;
      LinearLayout headerItems = ViewBindings.findChildViewById(rootView, id);
      if (headerItems == null) {
        break missingId;
      }

      // Example: if star_icon is absent, close_sheet_container, competition_title and headerItems
      // are found first. id is then set to R.id.star_icon, the block breaks, and the exception
      // names star_icon; the views already found are discarded.
      id = R.id.star_icon;
      ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.title_header_container;
      ConstraintLayout titleHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderContainer == null) {
        break missingId;
      }

      id = R.id.top_team_data_rv_list;
      RecyclerView topTeamDataRvList = ViewBindings.findChildViewById(rootView, id);
      if (topTeamDataRvList == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it adds no failure case besides the
      // ClassCastException the cast raises for a root that is not a ConstraintLayout.
      ConstraintLayout topTeamListContainer = (ConstraintLayout) rootView;

      return new CompetitionStatisticBottomSheetBinding((ConstraintLayout) rootView,
          closeSheetContainer, competitionTitle, headerItems, starIcon, titleHeaderContainer,
          topTeamDataRvList, topTeamListContainer);
    }
    // Reached only through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
