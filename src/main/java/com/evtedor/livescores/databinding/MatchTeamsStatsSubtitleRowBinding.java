/*
 * Binds match_teams_stats_subtitle_row, a ConstraintLayout root with one required GoalTextView
 * child. The inflate overloads create the view tree without attaching it, add it to the parent
 * only on request, and hand it to bind. bind either returns a binding holding the root and child
 * or throws with the resource name of the missing id.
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

public final class MatchTeamsStatsSubtitleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView matchTeamsStatsSubtitleName;

  private MatchTeamsStatsSubtitleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView matchTeamsStatsSubtitleName) {
    this.rootView = rootView;
    this.matchTeamsStatsSubtitleName = matchTeamsStatsSubtitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchTeamsStatsSubtitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchTeamsStatsSubtitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView lets the parent provide layout parameters
    // without the inflater attaching the view itself.
    View root = inflater.inflate(R.layout.match_teams_stats_subtitle_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchTeamsStatsSubtitleRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break from this labelled block skips the return and reaches the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.match_teams_stats_subtitle_name;
      GoalTextView matchTeamsStatsSubtitleName = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamsStatsSubtitleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind has a root other than
      // ConstraintLayout.
      return new MatchTeamsStatsSubtitleRowBinding((ConstraintLayout) rootView,
          matchTeamsStatsSubtitleName);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
