/*
 * Holds typed references to the views of the form_tables_row_header layout, which carries the
 * column labels for the form table. inflate builds the view tree and hands its root to bind. bind
 * finds each labelled child by id in a fixed order, throws on the first one missing, and takes the
 * root itself as the background field. Two of the ids, guideline_last_matches and headerItems, are
 * the same names the row layout uses; each binding searches only inside its own root, so the two
 * never mix.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class FormTablesRowHeaderBinding implements ViewBinding {

  public final GoalTextView formTableHeaderRowForm;

  public final GoalTextView formTableHeaderRowPlayed;

  public final GoalTextView formTableHeaderRowPoints;

  public final GoalTextView formTableHeaderRowPosition;

  public final GoalTextView formTableHeaderRowTeam;

  public final Guideline guidelineLastMatches;

  public final LinearLayout headerItems;

  /**
   * Same object as rootView, because bind assigns the root itself to it.
   */
  public final ConstraintLayout tableRowBackground;

  private final ConstraintLayout rootView;

  /**
   * Private: bind is the sole caller, and only once all seven lookups have succeeded.
   */
  private FormTablesRowHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView formTableHeaderRowForm, @NonNull GoalTextView formTableHeaderRowPlayed,
      @NonNull GoalTextView formTableHeaderRowPoints,
      @NonNull GoalTextView formTableHeaderRowPosition,
      @NonNull GoalTextView formTableHeaderRowTeam, @NonNull Guideline guidelineLastMatches,
      @NonNull LinearLayout headerItems, @NonNull ConstraintLayout tableRowBackground) {
    this.rootView = rootView;
    this.formTableHeaderRowForm = formTableHeaderRowForm;
    this.formTableHeaderRowPlayed = formTableHeaderRowPlayed;
    this.formTableHeaderRowPoints = formTableHeaderRowPoints;
    this.formTableHeaderRowPosition = formTableHeaderRowPosition;
    this.formTableHeaderRowTeam = formTableHeaderRowTeam;
    this.guidelineLastMatches = guidelineLastMatches;
    this.headerItems = headerItems;
    this.tableRowBackground = tableRowBackground;
  }

  @NonNull
  public static FormTablesRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormTablesRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater shape layout parameters for it
    // without attaching; a true attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.form_tables_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormTablesRowHeaderBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported below.
    int id;
    // Any break below jumps past the return to the code that builds the exception message.
    missingId: {
      // id always holds the most recent lookup's id, which is the one reported if that lookup
      // returns null.
      id = R.id.form_table_header_row_form;
      GoalTextView formTableHeaderRowForm = ViewBindings.findChildViewById(rootView, id);
      if (formTableHeaderRowForm == null) {
        break missingId;
      }

      id = R.id.form_table_header_row_played;
      GoalTextView formTableHeaderRowPlayed = ViewBindings.findChildViewById(rootView, id);
      if (formTableHeaderRowPlayed == null) {
        break missingId;
      }

      id = R.id.form_table_header_row_points;
      GoalTextView formTableHeaderRowPoints = ViewBindings.findChildViewById(rootView, id);
      if (formTableHeaderRowPoints == null) {
        break missingId;
      }

      id = R.id.form_table_header_row_position;
      GoalTextView formTableHeaderRowPosition = ViewBindings.findChildViewById(rootView, id);
      if (formTableHeaderRowPosition == null) {
        break missingId;
      }

      id = R.id.form_table_header_row_team;
      GoalTextView formTableHeaderRowTeam = ViewBindings.findChildViewById(rootView, id);
      if (formTableHeaderRowTeam == null) {
        break missingId;
      }

      // Looked up by the same id name as in the row binding, but only below this root, so a header
      // and a row can share a parent without clashing.
      id = R.id.guideline_last_matches;
      Guideline guidelineLastMatches = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLastMatches == null) {
        break missingId;
      }

      id = R.id.headerItems;
      LinearLayout headerItems = ViewBindings.findChildViewById(rootView, id);
      if (headerItems == null) {
        break missingId;
      }

      // Unlike the row binding, the root is cast only after all children are found. A root missing
      // a child is therefore reported as a missing id, while a complete root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout tableRowBackground = (ConstraintLayout) rootView;

      return new FormTablesRowHeaderBinding((ConstraintLayout) rootView, formTableHeaderRowForm,
          formTableHeaderRowPlayed, formTableHeaderRowPoints, formTableHeaderRowPosition,
          formTableHeaderRowTeam, guidelineLastMatches, headerItems, tableRowBackground);
    }
    // Example: if the team label is absent, the first four lookups pass, id is left as
    // R.id.form_table_header_row_team, and that resource's full name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
