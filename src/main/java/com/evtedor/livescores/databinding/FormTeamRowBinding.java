/*
 * Binds the form_team_row layout, giving typed access to a team's crest image and name text.
 * inflate builds the tree and calls bind. bind looks up the crest and then the name, throws naming
 * the first one absent, and casts the root to ConstraintLayout only after both are found.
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

public final class FormTeamRowBinding implements ViewBinding {

  public final ImageView formTeamCrest;

  public final GoalTextView formTeamName;

  private final ConstraintLayout rootView;

  /**
   * Private; bind calls it only after both children are found, so neither field is ever null.
   */
  private FormTeamRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView formTeamCrest,
      @NonNull GoalTextView formTeamName) {
    this.rootView = rootView;
    this.formTeamCrest = formTeamCrest;
    this.formTeamName = formTeamName;
  }

  @NonNull
  public static FormTeamRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormTeamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the addView step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.form_team_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormTeamRowBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The crest is checked first, so if both children are absent the message names
      // form_team_crest.
      id = R.id.form_team_crest;
      ImageView formTeamCrest = ViewBindings.findChildViewById(rootView, id);
      if (formTeamCrest == null) {
        break missingId;
      }

      id = R.id.form_team_name;
      GoalTextView formTeamName = ViewBindings.findChildViewById(rootView, id);
      if (formTeamName == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException only when both children are present.
      return new FormTeamRowBinding((ConstraintLayout) rootView, formTeamCrest, formTeamName);
    }
    // id holds whichever of the two ids was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
