/*
 * Holds direct references to the views of the tables_area_row layout, whose root is a CardView
 * with an arrow, a competitions label, a flag image in its own container and a name label. Both
 * inflate overloads end in bind, and bind can also be called on a root that is already inflated.
 * bind looks up each child by ID and either builds the binding or throws, naming the first ID it
 * could not find.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class TablesAreaRowBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GoalTextView tablesAreaArrow;

  @NonNull
  public final GoalTextView tablesAreaCompetitions;

  @NonNull
  public final ImageView tablesAreaFlag;

  @NonNull
  public final RelativeLayout tablesAreaFlagContainer;

  @NonNull
  public final GoalTextView tablesAreaName;

  private TablesAreaRowBinding(@NonNull CardView rootView, @NonNull GoalTextView tablesAreaArrow,
      @NonNull GoalTextView tablesAreaCompetitions, @NonNull ImageView tablesAreaFlag,
      @NonNull RelativeLayout tablesAreaFlagContainer, @NonNull GoalTextView tablesAreaName) {
    this.rootView = rootView;
    this.tablesAreaArrow = tablesAreaArrow;
    this.tablesAreaCompetitions = tablesAreaCompetitions;
    this.tablesAreaFlag = tablesAreaFlag;
    this.tablesAreaFlagContainer = tablesAreaFlagContainer;
    this.tablesAreaName = tablesAreaName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row gets no parent-specific layout params and stays detached
   * until a caller adds it.
   */
  @NonNull
  public static TablesAreaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablesAreaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent without adding the view. The add happens just below, and only on request, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tables_area_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablesAreaRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the first missing
    // view. The order of checks therefore decides which name the exception reports.
    missingId: {
      id = R.id.tables_area_arrow;
      // The lookup result is cast to the declared type, so a view that has this ID but a different
      // class fails with a ClassCastException rather than the missing-view exception.
      GoalTextView tablesAreaArrow = ViewBindings.findChildViewById(rootView, id);
      if (tablesAreaArrow == null) {
        break missingId;
      }

      id = R.id.tables_area_competitions;
      GoalTextView tablesAreaCompetitions = ViewBindings.findChildViewById(rootView, id);
      if (tablesAreaCompetitions == null) {
        break missingId;
      }

      id = R.id.tables_area_flag;
      ImageView tablesAreaFlag = ViewBindings.findChildViewById(rootView, id);
      if (tablesAreaFlag == null) {
        break missingId;
      }

      id = R.id.tables_area_flag_container;
      RelativeLayout tablesAreaFlagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tablesAreaFlagContainer == null) {
        break missingId;
      }

      id = R.id.tables_area_name;
      GoalTextView tablesAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tablesAreaName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws if the supplied root is not a
      // CardView.
      return new TablesAreaRowBinding((CardView) rootView, tablesAreaArrow, tablesAreaCompetitions,
          tablesAreaFlag, tablesAreaFlagContainer, tablesAreaName);
    }
    // id still holds the ID that failed; getResourceName turns it into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
