/*
 * Holds the root ConstraintLayout of the competition row widget layout together with its flag
 * image and name text view. The inflate overloads inflate the layout and delegate to bind, which
 * looks both children up by id and throws, naming the missing id, if either is absent.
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

public final class CompetitionRowWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView matchCompetitionWidgetFlag;

  @NonNull
  public final GoalTextView matchCompetitionWidgetName;

  private CompetitionRowWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView matchCompetitionWidgetFlag,
      @NonNull GoalTextView matchCompetitionWidgetName) {
    this.rootView = rootView;
    this.matchCompetitionWidgetFlag = matchCompetitionWidgetFlag;
    this.matchCompetitionWidgetName = matchCompetitionWidgetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionRowWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionRowWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root itself. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.competition_row_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionRowWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The flag is looked up before the name, so if both are missing only the flag's id appears in
    // the exception.
    missingId: {
      id = R.id.match_competition_widget_flag;
      ImageView matchCompetitionWidgetFlag = ViewBindings.findChildViewById(rootView, id);
      if (matchCompetitionWidgetFlag == null) {
        break missingId;
      }

      id = R.id.match_competition_widget_name;
      GoalTextView matchCompetitionWidgetName = ViewBindings.findChildViewById(rootView, id);
      if (matchCompetitionWidgetName == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is
      // another type.
      return new CompetitionRowWidgetBinding((ConstraintLayout) rootView,
          matchCompetitionWidgetFlag, matchCompetitionWidgetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
