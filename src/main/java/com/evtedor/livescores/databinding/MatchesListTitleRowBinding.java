/*
 * Binds matches_list_title_row, a RelativeLayout root that holds a required GoalTextView title.
 * The inflate overloads build the view tree, add it to the parent only on request, and pass it to
 * bind. bind checks for the title and builds a binding that exposes the root both through getRoot
 * and as tableRowBackground.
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

public final class MatchesListTitleRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView matchesListTitle;

  /**
   * This field holds the same object as rootView, since bind fills it from the root rather than
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout tableRowBackground;

  private MatchesListTitleRowBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView matchesListTitle, @NonNull RelativeLayout tableRowBackground) {
    this.rootView = rootView;
    this.matchesListTitle = matchesListTitle;
    this.tableRowBackground = tableRowBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchesListTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchesListTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives correct layout parameters, and the explicit addView
    // does the attaching only when the flag is true.
    View root = inflater.inflate(R.layout.matches_list_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchesListTitleRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The title is the only lookup, so any break leaves id pointing at matchesListTitle.
    missingId: {
      id = R.id.matchesListTitle;
      GoalTextView matchesListTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchesListTitle == null) {
        break missingId;
      }

      // This cast runs only after the title was found. A missing title is therefore reported
      // before a non-RelativeLayout root can throw ClassCastException.
      RelativeLayout tableRowBackground = (RelativeLayout) rootView;

      return new MatchesListTitleRowBinding((RelativeLayout) rootView, matchesListTitle,
          tableRowBackground);
    }
    // The numeric id is converted to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
