/*
 * Binds the competition title widget: a navigation arrow, a badge, a flag and a name text inside a
 * header row. bind takes the header row from the root itself and looks up the other four children
 * in order. If one is missing, the last ID set names it in the thrown NullPointerException.
 * inflate builds the layout and passes it to bind, so both entry points apply the same checks.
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

public final class CompetitionTitleWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, assigned in bind from the root rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout clHeaderRow;

  @NonNull
  public final ImageView ivMatchCompetitionRowNavigation;

  @NonNull
  public final ImageView matchCompetitionBadgeFooter;

  @NonNull
  public final ImageView matchCompetitionWidgetFlag;

  @NonNull
  public final GoalTextView matchCompetitionWidgetName;

  private CompetitionTitleWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderRow, @NonNull ImageView ivMatchCompetitionRowNavigation,
      @NonNull ImageView matchCompetitionBadgeFooter, @NonNull ImageView matchCompetitionWidgetFlag,
      @NonNull GoalTextView matchCompetitionWidgetName) {
    this.rootView = rootView;
    this.clHeaderRow = clHeaderRow;
    this.ivMatchCompetitionRowNavigation = ivMatchCompetitionRowNavigation;
    this.matchCompetitionBadgeFooter = matchCompetitionBadgeFooter;
    this.matchCompetitionWidgetFlag = matchCompetitionWidgetFlag;
    this.matchCompetitionWidgetName = matchCompetitionWidgetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionTitleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionTitleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the widget root; attaching to the parent is
    // done next and only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.competition_title_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionTitleWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header row is the root. This cast runs before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException even when every child exists.
      ConstraintLayout clHeaderRow = (ConstraintLayout) rootView;
      // From here, id is set before each lookup, so a break exits with the ID of the first missing
      // child, such as match_competition_widget_flag when only the flag is absent.
      id = R.id.iv_match_competition_row_navigation;
      ImageView ivMatchCompetitionRowNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchCompetitionRowNavigation == null) {
        break missingId;
      }

      id = R.id.match_competition_badge_footer;
      ImageView matchCompetitionBadgeFooter = ViewBindings.findChildViewById(rootView, id);
      if (matchCompetitionBadgeFooter == null) {
        break missingId;
      }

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

      return new CompetitionTitleWidgetBinding((ConstraintLayout) rootView, clHeaderRow,
          ivMatchCompetitionRowNavigation, matchCompetitionBadgeFooter, matchCompetitionWidgetFlag,
          matchCompetitionWidgetName);
    }
    // Reached only through a break; the resource name makes the message identify the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
