/*
 * Holds the views of a competition header row: a competition title widget and a sponsor image
 * under a ConstraintLayout root. inflate creates the tree from its layout and calls bind, which
 * checks for both children in order and then builds the instance. The root is stored twice, as
 * rootView and as clHeaderRow, so both fields refer to the same object.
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
import com.evtedor.livescores.presentation.views.widget.CompetitionTitleWidget;

public final class TennisMatchCompetitionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderRow;

  @NonNull
  public final CompetitionTitleWidget competitionTitleWidget;

  @NonNull
  public final ImageView ivSponsor;

  private TennisMatchCompetitionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderRow,
      @NonNull CompetitionTitleWidget competitionTitleWidget, @NonNull ImageView ivSponsor) {
    this.rootView = rootView;
    this.clHeaderRow = clHeaderRow;
    this.competitionTitleWidget = competitionTitleWidget;
    this.ivSponsor = ivSponsor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TennisMatchCompetitionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TennisMatchCompetitionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, and addView does the attaching, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tennis_match_competition_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TennisMatchCompetitionRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    missingId: {
      // The header row is the root view itself rather than a child, so it needs no lookup and no
      // null check. The cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clHeaderRow = (ConstraintLayout) rootView;

      id = R.id.competitionTitleWidget;
      CompetitionTitleWidget competitionTitleWidget = ViewBindings.findChildViewById(rootView, id);
      if (competitionTitleWidget == null) {
        break missingId;
      }

      id = R.id.iv_sponsor;
      ImageView ivSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsor == null) {
        break missingId;
      }

      return new TennisMatchCompetitionRowBinding((ConstraintLayout) rootView, clHeaderRow,
          competitionTitleWidget, ivSponsor);
    }
    // Reached only through a break. If the title widget is found but iv_sponsor is not, id is
    // R.id.iv_sponsor, and getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
