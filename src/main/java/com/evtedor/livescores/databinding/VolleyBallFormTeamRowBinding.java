/*
 * Binds the volley_ball_form_team_row layout, a ConstraintLayout root holding a crest ImageView
 * and a team-name GoalTextView. Each inflate overload creates the root, attaches it to a parent
 * only when asked, and calls bind. bind returns a binding only when both ids are found, and
 * otherwise throws naming the first one missing.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class VolleyBallFormTeamRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView formTeamCrest;

  @NonNull
  public final GoalTextView formTeamName;

  private VolleyBallFormTeamRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView formTeamCrest, @NonNull GoalTextView formTeamName) {
    this.rootView = rootView;
    this.formTeamCrest = formTeamCrest;
    this.formTeamName = formTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyBallFormTeamRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyBallFormTeamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so root is the row's own root. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.volley_ball_form_team_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyBallFormTeamRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.form_team_crest;
      ImageView formTeamCrest = ViewBindings.findChildViewById(rootView, id);
      if (formTeamCrest == null) {
        break missingId;
      }

      // This lookup runs only after the crest is found.
      id = R.id.form_team_name;
      GoalTextView formTeamName = ViewBindings.findChildViewById(rootView, id);
      if (formTeamName == null) {
        break missingId;
      }

      return new VolleyBallFormTeamRowBinding((ConstraintLayout) rootView, formTeamCrest,
          formTeamName);
    }
    // If the crest is missing, the name is never looked up, so only form_team_crest is reported
    // even when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
