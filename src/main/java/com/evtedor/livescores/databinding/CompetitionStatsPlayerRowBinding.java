/*
 * Binds R.layout.competition_stats_player_row, a RelativeLayout root, to three GoalTextView
 * fields, an ImageView, a LinearLayout and an inner RelativeLayout. Both inflate methods hand the
 * view to bind. bind first casts the root and then looks up six children by id in order, throwing
 * at the first one absent. The root is exposed twice, through getRoot and through
 * competitionStatsPlayerCompetitionContainer.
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

public final class CompetitionStatsPlayerRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child: bind assigns the root view itself, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout competitionStatsPlayerCompetitionContainer;

  @NonNull
  public final GoalTextView competitionStatsPlayerName;

  @NonNull
  public final GoalTextView competitionStatsPlayerRate;

  @NonNull
  public final ImageView competitionStatsPlayerTeamCrest;

  @NonNull
  public final GoalTextView competitionStatsPlayerTeamName;

  @NonNull
  public final LinearLayout headerItems;

  @NonNull
  public final RelativeLayout layoutContentContainer;

  /**
   * Stores the arguments as given; bind passes rootView twice, once as the root and once as the
   * competition container.
   */
  private CompetitionStatsPlayerRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout competitionStatsPlayerCompetitionContainer,
      @NonNull GoalTextView competitionStatsPlayerName,
      @NonNull GoalTextView competitionStatsPlayerRate,
      @NonNull ImageView competitionStatsPlayerTeamCrest,
      @NonNull GoalTextView competitionStatsPlayerTeamName, @NonNull LinearLayout headerItems,
      @NonNull RelativeLayout layoutContentContainer) {
    this.rootView = rootView;
    this.competitionStatsPlayerCompetitionContainer = competitionStatsPlayerCompetitionContainer;
    this.competitionStatsPlayerName = competitionStatsPlayerName;
    this.competitionStatsPlayerRate = competitionStatsPlayerRate;
    this.competitionStatsPlayerTeamCrest = competitionStatsPlayerTeamCrest;
    this.competitionStatsPlayerTeamName = competitionStatsPlayerTeamName;
    this.headerItems = headerItems;
    this.layoutContentContainer = layoutContentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionStatsPlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root RelativeLayout gets no LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionStatsPlayerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater; with a null parent
    // and a true flag, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.competition_stats_player_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. Here the cast comes before any lookup, so a wrong root type
   * throws ClassCastException even when views are also missing.
   */
  @NonNull
  public static CompetitionStatsPlayerRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // This cast runs before id is first assigned; it needs no break because casting a non-null
      // view never yields null.
      RelativeLayout competitionStatsPlayerCompetitionContainer = (RelativeLayout) rootView;

      id = R.id.competition_stats_player_name;
      GoalTextView competitionStatsPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (competitionStatsPlayerName == null) {
        break missingId;
      }

      id = R.id.competition_stats_player_rate;
      GoalTextView competitionStatsPlayerRate = ViewBindings.findChildViewById(rootView, id);
      if (competitionStatsPlayerRate == null) {
        break missingId;
      }

      id = R.id.competition_stats_player_team_crest;
      ImageView competitionStatsPlayerTeamCrest = ViewBindings.findChildViewById(rootView, id);
      if (competitionStatsPlayerTeamCrest == null) {
        break missingId;
      }

      id = R.id.competition_stats_player_team_name;
      GoalTextView competitionStatsPlayerTeamName = ViewBindings.findChildViewById(rootView, id);
      if (competitionStatsPlayerTeamName == null) {
        break missingId;
      }

      // The last two lookups find inner containers; if either is missing the row is not bound,
      // even when all four earlier child views were found.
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

      return new CompetitionStatsPlayerRowBinding((RelativeLayout) rootView,
          competitionStatsPlayerCompetitionContainer, competitionStatsPlayerName,
          competitionStatsPlayerRate, competitionStatsPlayerTeamCrest,
          competitionStatsPlayerTeamName, headerItems, layoutContentContainer);
    }
    // For example, a missing team crest leaves id at R.id.competition_stats_player_team_crest, and
    // getResourceName expands it to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
