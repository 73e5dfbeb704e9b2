/*
 * Gives typed access to the stats title row, whose only required child is the title text. inflate
 * builds the layout and bind checks that child, throwing with its resource name if it is absent.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CompetitionStatsTitleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView tvTeamStatsTitle;

  private CompetitionStatsTitleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView tvTeamStatsTitle) {
    this.rootView = rootView;
    this.tvTeamStatsTitle = tvTeamStatsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionStatsTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionStatsTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself, which bind needs. Attaching
    // to the parent, when asked, happens next, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.competition_stats_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionStatsTitleRowBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block exits early only when tv_team_stats_title is absent,
    // and id is left set to it for the message below.
    missingId: {
      id = R.id.tv_team_stats_title;
      GoalTextView tvTeamStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamStatsTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new CompetitionStatsTitleRowBinding((ConstraintLayout) rootView, tvTeamStatsTitle);
    }
    // Turns the stored ID into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
