/*
 * Binds the single title text view of the top_players_team_header layout. inflate creates the
 * layout and passes its root to bind. bind finds the title by id and returns the binding, or
 * throws NullPointerException naming that id when the title is absent.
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

public final class TopPlayersTeamHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView tvTeamStatsTitle;

  /**
   * Private, so instances exist only through bind, with a non-null title.
   */
  private TopPlayersTeamHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static TopPlayersTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPlayersTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only afterwards, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.top_players_team_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPlayersTeamHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_team_stats_title;
      GoalTextView tvTeamStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamStatsTitle == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root other than ConstraintLayout throws
      // ClassCastException here.
      return new TopPlayersTeamHeaderBinding((ConstraintLayout) rootView, tvTeamStatsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
