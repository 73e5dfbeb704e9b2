/*
 * Wraps a small layout whose RelativeLayout root holds one required GoalTextView, and exposes both
 * through getRoot and a public field. The inflate overloads create the layout and hand it to bind.
 * bind looks the text view up by ID and throws NullPointerException naming that ID when it is
 * absent.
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

import perform.goal.android.ui.main.GoalTextView;

public final class CompetitionMatchesDateTitleRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView cardviewCompetitionDate;

  private CompetitionMatchesDateTitleRowBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView cardviewCompetitionDate) {
    this.rootView = rootView;
    this.cardviewCompetitionDate = cardviewCompetitionDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionMatchesDateTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionMatchesDateTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the RelativeLayout root that bind casts.
    // Attaching happens afterwards only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.competition_matches_date_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionMatchesDateTitleRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.cardview_competition_date;
      GoalTextView cardviewCompetitionDate = ViewBindings.findChildViewById(rootView, id);
      if (cardviewCompetitionDate == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here even though the child
      // was found.
      return new CompetitionMatchesDateTitleRowBinding((RelativeLayout) rootView,
          cardviewCompetitionDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
