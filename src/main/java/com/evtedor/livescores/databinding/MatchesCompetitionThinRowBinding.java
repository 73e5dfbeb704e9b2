/*
 * Binds matches_competition_thin_row, a ConstraintLayout root wrapping one CompetitionTitleWidget.
 * The inflate overloads inflate the layout and add it to the parent only when asked, then bind
 * finds the widget. bind returns a binding holding the root and widget, or throws with the
 * resource name of the missing id.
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
import com.evtedor.livescores.presentation.views.widget.CompetitionTitleWidget;

public final class MatchesCompetitionThinRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompetitionTitleWidget competitionTitleWidget;

  private MatchesCompetitionThinRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompetitionTitleWidget competitionTitleWidget) {
    this.rootView = rootView;
    this.competitionTitleWidget = competitionTitleWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchesCompetitionThinRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchesCompetitionThinRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent only shapes its layout parameters; addView
    // attaches it afterwards, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.matches_competition_thin_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchesCompetitionThinRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Only one lookup can fail, so a break here always leaves id set to competitionTitleWidget.
    missingId: {
      id = R.id.competitionTitleWidget;
      // The generic return type makes this assignment cast to CompetitionTitleWidget, so a
      // different view type under this id throws ClassCastException.
      CompetitionTitleWidget competitionTitleWidget = ViewBindings.findChildViewById(rootView, id);
      if (competitionTitleWidget == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new MatchesCompetitionThinRowBinding((ConstraintLayout) rootView,
          competitionTitleWidget);
    }
    // The id is turned into its resource name so the exception message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
