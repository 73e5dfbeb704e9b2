/*
 * Binds the team row of the competition stats, exposing the crest image, the name and rate texts,
 * and two container layouts as fields. inflate builds the view tree and hands it to bind. bind
 * checks five children in a fixed order and takes the sixth field from the root itself. A view
 * missing from the layout ends binding with a NullPointerException that names it, so a layout
 * change that drops or renames one of these IDs fails at the first bind.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CompetitionStatsTeamRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView competitionStatsTeamCrest;

  @NonNull
  public final GoalTextView competitionStatsTeamName;

  @NonNull
  public final GoalTextView competitionStatsTeamRate;

  @NonNull
  public final LinearLayout headerItems;

  @NonNull
  public final RelativeLayout layoutContentContainer;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout topTeamCompetitionContainer;

  private CompetitionStatsTeamRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView competitionStatsTeamCrest,
      @NonNull GoalTextView competitionStatsTeamName,
      @NonNull GoalTextView competitionStatsTeamRate, @NonNull LinearLayout headerItems,
      @NonNull RelativeLayout layoutContentContainer,
      @NonNull RelativeLayout topTeamCompetitionContainer) {
    this.rootView = rootView;
    this.competitionStatsTeamCrest = competitionStatsTeamCrest;
    this.competitionStatsTeamName = competitionStatsTeamName;
    this.competitionStatsTeamRate = competitionStatsTeamRate;
    this.headerItems = headerItems;
    this.layoutContentContainer = layoutContentContainer;
    this.topTeamCompetitionContainer = topTeamCompetitionContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionStatsTeamRowBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionStatsTeamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the call returns the row root rather than the
    // parent. When asked, attaching happens right after, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.competition_stats_team_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionStatsTeamRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is set before each one, so when a lookup returns null the
    // break exits with id still naming that view.
    missingId: {
      id = R.id.competition_stats_team_crest;
      ImageView competitionStatsTeamCrest = ViewBindings.findChildViewById(rootView, id);
      if (competitionStatsTeamCrest == null) {
        break missingId;
      }

      id = R.id.competition_stats_team_name;
      GoalTextView competitionStatsTeamName = ViewBindings.findChildViewById(rootView, id);
      if (competitionStatsTeamName == null) {
        break missingId;
      }

      id = R.id.competition_stats_team_rate;
      GoalTextView competitionStatsTeamRate = ViewBindings.findChildViewById(rootView, id);
      if (competitionStatsTeamRate == null) {
        break missingId;
      }

      id = R.id.headerItems;
      LinearLayout headerItems = ViewBindings.findChildViewById(rootView, id);
      if (headerItems == null) {
        break missingId;
      }

      id = R.id.layoutContentContainer;
      RelativeLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      // The root serves as this container, so no lookup can fail here. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout topTeamCompetitionContainer = (RelativeLayout) rootView;

      return new CompetitionStatsTeamRowBinding((RelativeLayout) rootView, competitionStatsTeamCrest,
          competitionStatsTeamName, competitionStatsTeamRate, headerItems, layoutContentContainer,
          topTeamCompetitionContainer);
    }
    // Reached only through a break. getResourceName turns the stored ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
