/*
 * Wraps the competition bracket layout, whose LinearLayout root holds a single
 * TournamentBracketView, and exposes that child through a typed field. Both inflate overloads end
 * in bind, and bind can also be called on a root that is already inflated. bind either returns a
 * complete binding or throws a NullPointerException that names the missing ID.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.tournament.bracket.TournamentBracketView;

public final class FragmentCompetitionBracketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TournamentBracketView competitionBracketView;

  private FragmentCompetitionBracketBinding(@NonNull LinearLayout rootView,
      @NonNull TournamentBracketView competitionBracketView) {
    this.rootView = rootView;
    this.competitionBracketView = competitionBracketView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionBracketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionBracketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params that
    // suit parent without adding it. The root is added by hand below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_competition_bracket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionBracketBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for failure: a missing view stores its ID and breaks to the
    // throw below. On success the method returns from inside the block.
    missingId: {
      TournamentBracketView competitionBracketView = ViewBindings.findChildViewById(rootView, R.id.competition_bracket_view);
      if (competitionBracketView == null) {
        id = R.id.competition_bracket_view;
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new FragmentCompetitionBracketBinding((LinearLayout) rootView, competitionBracketView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
